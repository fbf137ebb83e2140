/*
 * Draws one comparison row per match statistic in Singleton.matchStatsToShow. Each row shows the
 * raw home and away values as text and splits each side's bar by that side's share of the combined
 * total. Rows where both values are zero, or where either value parses to -1, are skipped.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class FragmentStats : FragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val returnView = inflater.inflate(R.layout.fragment_stats, container, false)

        val matchStatsLinearLayout = returnView.findViewById<LinearLayout>(
            R.id.matchStatsLinearLayoutV5
        )

        // The stat list must be set before this view is created. Each entry produces at most one
        // row, in list order.
        Singleton.matchStatsToShow!!.let {
            for (i in it) {
                // The percent sign is stripped before parsing, so a value such as 55% is weighed
                // as 55 while the displayed text keeps the sign.
                var homeTotal = MethodsJSON.getIntFromJSONString(
                    i.homeValue.replace("%", "")
                )

                var awayTotal = MethodsJSON.getIntFromJSONString(
                    i.awayValue.replace("%", "")
                )

                // The text "null" is counted as 0, both for weighing here and in the displayed
                // value below.
                if (i.homeValue == "null") {
                    homeTotal = 0
                }

                if (i.awayValue == "null") {
                    awayTotal = 0
                }

                // A row is drawn only if at least one side is non-zero and neither parsed value is
                // -1. Skipping the both-zero case also keeps the division below from working with
                // a zero total.
                if ((homeTotal == 0 && awayTotal == 0) || homeTotal == -1 || awayTotal == -1) {
                    continue
                }
                val matchStatsView = inflater.inflate(
                    R.layout.match_stat_view,
                    matchStatsLinearLayout,
                    false
                )

                // The row is attached before it is filled; the weights below are set on its
                // existing layout params.
                matchStatsLinearLayout.addView(matchStatsView)

                val statTitle = matchStatsView.findViewById<TextView>(
                    R.id.statTitleV5
                )

                statTitle.text = i.type

                // For example, home 6 and away 4 give a total of 10, so the home share is 0.6 and
                // the away share is 0.4.
                val totalWeight = (homeTotal + awayTotal).toFloat()

                val homePercentage = homeTotal / totalWeight

                val awayPercentage = awayTotal / totalWeight

                val homeStatValueView = matchStatsView.findViewById<TextView>(
                    R.id.homeStatValueV5
                )

                val awayStatValueView = matchStatsView.findViewById<TextView>(
                    R.id.awayStatValueV5
                )

                val homeStatPercentageView = matchStatsView.findViewById<TextView>(
                    R.id.homeStatPercentageViewV5
                )

                val awayStatPercentageView = matchStatsView.findViewById<TextView>(
                    R.id.awayStatPercentageViewV5
                )

                val homeStatBlockerView = matchStatsView.findViewById<TextView>(
                    R.id.homeStatBlockerViewV5
                )

                val awayStatBlockerView = matchStatsView.findViewById<TextView>(
                    R.id.awayStatBlockerViewV5
                )

                homeStatValueView.text = if(i.homeValue == "null") "0" else i.homeValue
                awayStatValueView.text = if(i.awayValue == "null") "0" else i.awayValue

                val homePercentageLayoutParams = homeStatPercentageView.layoutParams as
                        LinearLayout.LayoutParams
                // Each side's bar is a filled view plus a blocker that gets the remaining weight,
                // so each pair sums to 1. With the 6 to 4 example, home gets 0.6 filled and 0.4
                // blocked, and away gets 0.4 filled and 0.6 blocked.
                homePercentageLayoutParams.weight = homePercentage

                val homeBlockerLayoutParams = homeStatBlockerView.layoutParams as
                        LinearLayout.LayoutParams
                homeBlockerLayoutParams.weight = 1 - homePercentage

                val awayPercentageLayoutParams = awayStatPercentageView.layoutParams as
                        LinearLayout.LayoutParams
                awayPercentageLayoutParams.weight = awayPercentage

                val awayBlockerLayoutParams = awayStatBlockerView.layoutParams as
                        LinearLayout.LayoutParams
                awayBlockerLayoutParams.weight = 1 - awayPercentage

                // Home and away get their own drawables so the two bars can be told apart.
                homeStatPercentageView.background = ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.home_background)

                awayStatPercentageView.background = ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.away_background)
            }
        }

        return returnView
    }
}
