/*
 * Binds a list of fixtures into match cards in a RecyclerView. Each fixture's fields are stored as
 * JSON strings and are parsed again on every bind. League and team images are read from png files
 * in the app's external Downloads folder. Each detail icon (events, stats, line-ups, injuries,
 * player stats, H2H) is hidden when its data is missing, and a tap on the card opens
 * ActivityMatchDetails only if some detail data is left. The view type picks whether the card
 * shows the score or the kick-off time, and the `team` flag turns on a background coloured by the
 * result.
 */
package development.ultimapp.footballnewsdundeeunited

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * `content` is replaced as a whole by updateData. `team` turns on the won, lost or drawn
 * background, which is judged against Singleton.teamInfo.id.
 */
class AdapterTeamFixtures(
    private var content: ArrayList<ClassFixture>,
    private val team: Boolean
) : RecyclerView.Adapter<AdapterTeamFixtures.ViewHolder>() {

    /**
     * Every view reference is nullable and is only used through safe calls, so a view missing from
     * the layout is skipped instead of crashing the bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var backgroundImage: ImageView? = view.findViewById(R.id.lastMatchBackgroundImageV5)
        var date: TextView? = view.findViewById(R.id.lastMatchDateV5)

        var events: ImageView? = view.findViewById(R.id.lastMatchStatsEventsV5)
        var stats: ImageView? = view.findViewById(R.id.lastMatchStatsMatchStatsV5)
        var lineUps: ImageView? = view.findViewById(R.id.lastMatchStatsLineUpsV5)
        var injuries: ImageView? = view.findViewById(R.id.lastMatchStatsInjuriesV5)
        var playerStats: ImageView? = view.findViewById(R.id.lastMatchStatsPlayerStatsV5)
        var h2h: ImageView? = view.findViewById(R.id.lastMatchStatsH2HV5)
        var competition: TextView? = view.findViewById(R.id.lastMatchCompetitionV5)
        var time: TextView? = view.findViewById(R.id.lastMatchTimeV5)
        var homeBadge: ImageView? = view.findViewById(R.id.lastMatchHomeBadgeV5)
        var homeTeam: TextView? = view.findViewById(R.id.lastMatchHomeNameV5)
        var homeScore: TextView? = view.findViewById(R.id.lastMatchHomeScoreTextV5)
        var awayScore: TextView? = view.findViewById(R.id.lastMatchAwayScoreTextV5)
        var awayBadge: ImageView? = view.findViewById(R.id.lastMatchAwayBadgeV5)
        var awayTeam: TextView? = view.findViewById(R.id.lastMatchAwayNameV5)
        var extraDetails: TextView? = view.findViewById(R.id.lastMatchExtraDetailsV5)
        var scoresBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchScoreBlockV5)
        var kickOffBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchKickOffBlockV5)
        var kickOffTime: TextView? = view.findViewById(R.id.lastMatchKickOffTimeV5)
        var mainBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchMainBlockV5)
    }

    // 1 = fixture started before the last current-fixtures check, 2 = later fixture
    override fun getItemViewType(position: Int): Int {
        // The timestamp is in seconds and the preference is in milliseconds, so the timestamp is
        // scaled first. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms, and the fixture
        // is type 1 if that is earlier than the stored check.
        val fixtureTime = content[position].timestamp * 1000
        // If no check was ever stored, the default of 0 makes every fixture type 2. The `!!`
        // throws if AppEx.preferences is null.
        return if (fixtureTime < AppEx.preferences?.getLong(AppEx.lastCurrentFixturesCheckName, 0)!!) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_last_match, parent, false)
        // Each row matches the parent's width and takes a fixed height from the
        // playerStatsH2hHeightV5 dimension.
        val lm = AppEx.instance?.resources?.getDimensionPixelSize(R.dimen.playerStatsH2hHeightV5)?.let {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                it
            )
        }
        view.layoutParams = lm
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fixture: ClassFixture
        try {
            // Holders are recycled, so a row hidden by an earlier failed bind must be made visible
            // again here.
            holder.itemView.visibility = View.VISIBLE
            fixture = content[position]
            // This listener is provisional. It is replaced further down once it is known whether
            // any detail data exists.
            holder.itemView.setOnClickListener {
                Singleton.setFixtureToView(fixture)
                val intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                AppEx.activity?.switchActivity(intent, null)
            }
        } catch (e: Exception) {
            // If reading the fixture fails, for example when the position is out of range, the row
            // is hidden and nothing else is bound.
            holder.itemView.visibility = View.GONE
            return
        }
        var objFixture: JSONObject
        var objLeague: JSONObject
        var objHome: JSONObject
        var objAway: JSONObject
        var objGoals: JSONObject
        var objScore: JSONObject
        var eventsArr: JSONArray?
        var statsArr: JSONArray?
        var lineUpsArr: JSONArray?
        var playerStatsArr: JSONArray?
        var injuriesArr: JSONArray?
        var h2hArr: JSONArray?
        try {
            // A malformed JSON string or a missing key anywhere in this block jumps to the final
            // catch, which hides the whole row.
            objFixture = JSONObject(fixture.fixture)
            objLeague = JSONObject(fixture.league)
            objHome = JSONObject(JSONObject(fixture.teams).getString("home"))
            objAway = JSONObject(JSONObject(fixture.teams).getString("away"))
            objGoals = JSONObject(fixture.goals)
            objScore = JSONObject(fixture.score)
            // These arrays may be reset to null by the availability checks below, and their final
            // nullness decides whether tapping the card does anything.
            eventsArr = MethodsJSON.convertStringToNullableJSONArray(fixture.events)
            statsArr = MethodsJSON.convertStringToNullableJSONArray(fixture.statistics)
            lineUpsArr = MethodsJSON.convertStringToNullableJSONArray(fixture.lineUps)
            playerStatsArr = MethodsJSON.convertStringToNullableJSONArray(fixture.playerStats)
            injuriesArr = MethodsJSON.convertStringToNullableJSONArray(fixture.injuries)
            h2hArr = MethodsJSON.convertStringToNullableJSONArray(fixture.h2h)

            // Images are read from files named league<id>.png and team<id>.png in this folder.
            val path = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            var file = File(path, "league${fixture.leagueId}.png")
            MethodsAdapter.setImageViewFromFile(holder.backgroundImage, file)

            if (team){
                // A result of -1 counts as no score. The result colour is used only when both
                // sides have a score.
                val homeGoals = MethodsJSON.getIntFromJSONString(objGoals.getString("home"))
                val awayGoals = MethodsJSON.getIntFromJSONString(objGoals.getString("away"))
                if ((homeGoals != -1) && (awayGoals != -1)){
                    if (homeGoals == awayGoals){
                        holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_draw)
                    } else {
                        // Example: the followed team is at home and the score is 1-3, so the away
                        // goals are higher and the card is "lost". Any other non-draw, including a
                        // fixture where neither id matches, falls through to "won".
                        if ((fixture.homeId == Singleton.teamInfo.id) && (awayGoals > homeGoals)){
                            holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_lost)
                        } else {
                            if ((fixture.awayId == Singleton.teamInfo.id) && (awayGoals < homeGoals)){
                                holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_lost)
                            } else {
                                holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_won)
                            }
                        }
                    }
                } else {
                    // A fixture with no score gets the neutral card colour. This is skipped if
                    // AppEx.instance is null.
                    val color = AppEx.instance?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.cardViewBackV5
                        )
                    }
                    if (color != null) {
                        holder.mainBlock?.setBackgroundColor(color)
                    }
                }
            }

            val timestamp = fixture.timestamp * 1000
            val date = Date(timestamp)
            // Type 1 puts date and time together in the date field, for example "05 Mar 15:00".
            // Type 2 splits them into "05 Mar" and a kick-off time of "15:00". Both use the device
            // locale and the default time zone.
            if (holder.itemViewType == 1) {
                val formatdate = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                holder.date?.text = formatdate.format(date)
            } else {
                val formatdateSeparated = SimpleDateFormat("dd MMM", Locale.getDefault())
                val formattime = SimpleDateFormat("HH:mm", Locale.getDefault())
                holder.date?.text = formatdateSeparated.format(date)
                holder.kickOffTime?.text = formattime.format(date)
            }

            // Icons
            MethodsJSON.checkJSONAvailable(eventsArr, holder.events)
            MethodsJSON.checkJSONAvailable(statsArr, holder.stats)
            MethodsJSON.checkJSONAvailable(lineUpsArr, holder.lineUps)
            MethodsJSON.checkJSONAvailable(injuriesArr, holder.injuries)
            MethodsJSON.checkJSONAvailable(h2hArr, holder.h2h)
            MethodsJSON.checkJSONAvailable(playerStatsArr, holder.playerStats)

            // LineUps available
            try {
                // Line-ups count only if the first entry is an object holding a startXI array. A
                // null array turns into the string "null", which fails to parse, so the icon is
                // hidden.
                JSONArray(JSONObject(lineUpsArr?.get(0).toString()).getString("startXI"))
            } catch (e: Exception) {
                holder.lineUps?.visibility = View.GONE
                lineUpsArr = null
            }

            // Data available
            try {
                // Stats count only if the first team's statistics have at least one value that is
                // not the string "null". An empty array never enters the loop, so it is hidden
                // too.
                val array = JSONArray(JSONObject(statsArr?.get(0).toString()).getString("statistics"))
                var dataAvailable = false
                for (i in 0 until array.length())
                    if (JSONObject(array.get(i).toString()).getString("value") != "null") {
                        dataAvailable = true
                        break
                    }
                if (!dataAvailable || (array.length() == 0)) {
                    holder.stats?.visibility = View.GONE
                    statsArr = null
                }
            } catch (e: Exception) {
                holder.stats?.visibility = View.GONE
                statsArr = null
            }

            // Player stats available
            try {
                // Player stats need a parsable team object and a non-empty players array in the
                // first entry.
                val obj = JSONObject(playerStatsArr?.get(0).toString())
                JSONObject(obj.getString("team"))
                val array = JSONArray(obj.getString("players"))
                if (array.length() == 0) {
                    holder.playerStats?.visibility = View.GONE
                    playerStatsArr = null
                }
            } catch (e: Exception) {
                holder.playerStats?.visibility = View.GONE
                playerStatsArr = null
            }

            // H2H available
            if (h2hArr?.length() == 0) {
                holder.h2h?.visibility = View.GONE
                h2hArr = null
            }
            try {
                val firstMatch = JSONObject(h2hArr?.get(0).toString())
                // H2H is hidden when the first match's home goals are the string "null".
                if (JSONObject(firstMatch.getString("goals")).getString("home") == "null") {
                    holder.h2h?.visibility = View.GONE
                    h2hArr = null
                }
            } catch (e: Exception) {
                holder.h2h?.visibility = View.GONE
                h2hArr = null
            }

            when {
                // Events and injuries are never reset by the checks above, so only their own
                // conversion result counts. When all six are null, the empty listener replaces the
                // provisional one and a tap does nothing.
                eventsArr == null && statsArr == null && lineUpsArr == null && injuriesArr == null && h2hArr == null &&
                        playerStatsArr == null -> {
                    holder.itemView.setOnClickListener {
                    }
                }
                else -> {
                    holder.itemView.setOnClickListener {
                        Singleton.setFixtureToView(fixture)
                        val intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                        AppEx.activity?.switchActivity(intent, null)
                    }
                }
            }
            file = File(path, "team${fixture.homeId}.png")
            // When the call returns true, the text name is hidden. Otherwise the name is shown
            // with its entities converted.
            if (MethodsAdapter.setImageViewFromFile(holder.homeBadge, file)) {
                holder.homeTeam?.visibility = View.GONE
            } else
            {
                holder.homeTeam?.text = MethodsJSON.convertEntities(objHome.getString("name"))
                holder.homeTeam?.visibility = View.VISIBLE
            }

            // The raw goal string is shown as it is, whatever its value.
            holder.homeScore?.text = objGoals.getString("home")

            file = File(path, "team${fixture.awayId}.png")
            if (MethodsAdapter.setImageViewFromFile(holder.awayBadge, file)) {
                holder.awayTeam?.visibility = View.GONE
            } else
            {
                holder.awayTeam?.text = MethodsJSON.convertEntities(objAway.getString("name"))
                holder.awayTeam?.visibility = View.VISIBLE
            }
            holder.awayScore?.text = objGoals.getString("away")
            val objStatus = JSONObject(objFixture.getString("status"))
            // For in-play statuses the elapsed minute is shown: in the active colour if it parses
            // as an integer, otherwise in the contrast colour. Any other status shows its short
            // code in the contrast colour.
            when (objStatus.getString("short")) {
                "1H", "2H", "ET" -> {
                    holder.time?.text = objStatus.getString("elapsed")
                    try {
                        Integer.parseInt(objStatus.getString("elapsed"))
                        holder.time?.setTextColor(
                            AppEx.instance?.resources?.getColor(
                                R.color.activeColorV5,
                                null
                            )!!
                        ) }
                    catch (e: Exception) {
                        holder.time?.setTextColor(
                            AppEx.instance?.resources?.getColor(
                                R.color.contrastTextColorV5,
                                null
                            )!!
                        ) }
                }
                else -> {
                    holder.time?.text = objStatus.getString("short")
                    // The `!!` here throws if AppEx.instance is null, and the outer catch then
                    // hides the row.
                    holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.contrastTextColorV5, null)!!)
                }
            }

            val penalty = JSONObject(objScore.getString("penalty"))
            // The penalty line appears when either side's string is shorter than three characters.
            // A missing value reads "null", which has four characters, so it is hidden when both
            // are null. For example, "4" and "3" give "4 - 3" above "Pens".
            if ((penalty.getString("home").length < 3) || (penalty.getString("away").length < 3)) {
                holder.extraDetails?.text = penalty.getString("home") + " - " + penalty.getString("away") + "\n" + "Pens"
                holder.extraDetails?.visibility = View.VISIBLE
            } else
                holder.extraDetails?.visibility = View.GONE

            holder.competition?.text = objLeague.getString("name")

            // This must match the date format chosen above: type 1 shows the score block and type
            // 2 shows the kick-off block.
            if (holder.itemViewType == 1) {
                holder.kickOffBlock?.visibility = View.GONE
                holder.scoresBlock?.visibility = View.VISIBLE
            } else {
                holder.kickOffBlock?.visibility = View.VISIBLE
                holder.scoresBlock?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any parse or lookup failure after the fixture was read hides the whole row.
            holder.itemView.visibility = View.GONE
        }
    }

    override fun getItemCount() = content.size

    /**
     * The new list is held by reference, not copied. The full refresh re-runs getItemViewType
     * against the current stored check time.
     */
    fun updateData(newData: ArrayList<ClassFixture>) {
        this.content = newData
        notifyDataSetChanged()
    }
}
