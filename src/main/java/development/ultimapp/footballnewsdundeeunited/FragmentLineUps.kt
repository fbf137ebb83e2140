/*
 * Builds a line-ups screen: the pitch height comes from AppEx.frameWidth and the pitch drawable's
 * aspect ratio, and each half of it is split into one row per entry of the home or away starting
 * XI held in Singleton. Sizes for the player circles, name labels and gaps are worked out once
 * from both teams, so the two halves share the same circle size, name height and margins. Each
 * player gets a vertical cell holding a numbered circle in shirt colours and a name label, and the
 * substitutes are listed in two side columns. Singleton's four line-up lists must be filled before
 * onCreateView runs.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat

class FragmentLineUps : FragmentBase() {

    /**
     * Pitch height in pixels for the current frame width; set in onCreateView before any other
     * size is derived from it.
     */
    private var layoutHeight: Int = 0

    /**
     * Returns (L(background)+0.05)/(L(text)+0.05) without ordering the two, so the result is below
     * 1 when the text is the brighter colour. For example, equal colours give exactly 1, and white
     * on black gives 0.05/1.05, about 0.048.
     */
    fun calculateContrastRatio(background: Int, text: Int): Double {
        val l1 = ColorUtils.calculateLuminance(background) + 0.05
        val l2 = ColorUtils.calculateLuminance(text) + .05
        return l1/l2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_line_ups, container, false)

        // The drawable is read only for its intrinsic size; a missing context leaves it null and
        // the !! below throws.
        val pitchDrawable =
            context?.let { ContextCompat.getDrawable(it, R.drawable.pitch_portrait_long) }
        // Scales the drawable's height by frameWidth over its intrinsic width, dividing as floats
        // before truncating. For example, a frame 1080 wide and a 540 by 1620 drawable give
        // 1080/540*1620 = 3240.
        layoutHeight =
            (AppEx.frameWidth.toFloat() / pitchDrawable!!.intrinsicWidth * pitchDrawable.intrinsicHeight).toInt()

        // Home and away each get half the pitch; 3240 gives 1620 per team.
        val halfLayoutHeight = layoutHeight / 2

        val homeLinearLayoutV5 = view.findViewById<LinearLayout>(R.id.homeLinearLayoutV5)
        val awayLinearLayoutV5 = view.findViewById<LinearLayout>(R.id.awayLinearLayoutV5)

        // One row per inner list, so five rows in a half of 1620 are 324 pixels each. A null list
        // gives null here, which fails at the !! on the next size, and an empty list divides by
        // zero.
        val homeRowHeight: Int? = (Singleton.homeLineUpStartingXI?.size)?.let { halfLayoutHeight / it }
        val awayRowHeight: Int? = (Singleton.awayLineUpStartingXI?.size)?.let { halfLayoutHeight / it }

        // Depends only on the half height, never on row counts: 1620/6 = 270, and 270*0.6 = 162
        // pixels wide and high.
        val playerNumberSize: Int = ((halfLayoutHeight / 6) * 0.6).toInt()
        // Uses the tighter team's row height, capped at a fifth of the half. With 324 home and 405
        // away rows, min(324, 405, 324)*0.3 = 97.
        val playerNameSize: Int = (minOf(homeRowHeight!!, awayRowHeight!!, halfLayoutHeight / 5) * 0.3).toInt()

        // Space left in the tighter row after the circle and name is split 3:1 between the two top
        // margins. With 324-162-97 = 65 pixels, this gives 48 and the next line gives 16.
        val playerNumberTopMargin: Int = ((minOf(homeRowHeight, awayRowHeight) - playerNumberSize - playerNameSize) * 0.75f).toInt()
        val playerNameTopMargin: Int = ((minOf(homeRowHeight, awayRowHeight) - playerNumberSize - playerNameSize) * 0.25f).toInt()

        // Rows are added top to bottom in list order, and the players in a row are added left to
        // right.
        for (row in Singleton.homeLineUpStartingXI!!){

            val homeRowLayoutV5 = LinearLayout(context)
            homeRowLayoutV5.orientation = LinearLayout.HORIZONTAL
            homeRowLayoutV5.id = View.generateViewId()
            // Every home row takes the same height, so all rows fill the home half.
            val homeRowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                homeRowHeight
            )
            homeRowLayoutV5.layoutParams = homeRowLayoutParams
            homeLinearLayoutV5.addView(homeRowLayoutV5)

            // Integer division drops leftover pixels: 1080 over 7 players gives 154 each and
            // leaves 2 unused. An empty row divides by zero.
            val playerWidth = AppEx.frameWidth / row.size

            for (player in row) {
                val playerLayoutV5 = LinearLayout(context)
                playerLayoutV5.id = View.generateViewId()
                val layoutParams = LinearLayout.LayoutParams(
                    playerWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                playerLayoutV5.layoutParams = layoutParams
                playerLayoutV5.gravity = Gravity.CENTER
                playerLayoutV5.orientation = LinearLayout.VERTICAL
                homeRowLayoutV5.addView(playerLayoutV5)

                val playerNumber = TextView(context)
                playerNumber.id = View.generateViewId()
                // The number view is a fixed square so the oval background below draws as a
                // circle.
                val playerNumberLayoutParams =
                    LinearLayout.LayoutParams(playerNumberSize, playerNumberSize)
                playerNumberLayoutParams.topMargin = playerNumberTopMargin
                playerNumber.layoutParams = playerNumberLayoutParams

                playerNumber.text = player.number.toString()
                playerNumber.gravity = Gravity.CENTER
                playerNumber.setTextAppearance(R.style.LargeTextV5)
                playerNumber.typeface = Typeface.DEFAULT_BOLD
                playerNumber.setTextColor(player.numberColor)
                // When the number colour is too close to the shirt colour, use black or white instead
                val numberContrast = calculateContrastRatio(player.primaryColor, player.numberColor)
                // A ratio between 0.5 and 2 in either direction means shirt and number luminances
                // are close. The number text then switches to black or white, while the circle's
                // stroke below keeps the original number colour.
                if (numberContrast > 0.5 && numberContrast < 2.0){
                    // For a shirt of luminance 0.2, this is 0.05/0.25 = 0.2 and the white value is
                    // 0.25/1.05, about 0.24, so black text is picked.
                    val blackContrast = calculateContrastRatio(Color.BLACK, player.primaryColor)
                    val whiteContrast =  calculateContrastRatio(player.primaryColor, Color.WHITE)
                    // blackContrast is black over the shirt, so it stays at or below 1.
                    // whiteContrast is the shirt over white, so it also stays at or below 1. A
                    // smaller blackContrast means the shirt sits further from black in luminance,
                    // so black text is chosen; otherwise white is.
                    if (blackContrast < whiteContrast){
                        playerNumber.setTextColor(Color.BLACK)
                    } else {
                        playerNumber.setTextColor(Color.WHITE)
                    }
                }

                // The background is a fresh drawable for each player because each one carries that
                // player's own shirt and number colours.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.OVAL
                gradientDrawable.setColor(player.primaryColor)
                // Stroke width scales with the circle: 162/15 gives a 10 pixel ring.
                gradientDrawable.setStroke(playerNumberSize / 15, player.numberColor)
                playerNumber.background = gradientDrawable

                playerLayoutV5.addView(playerNumber)

                val playerName = TextView(context)
                playerName.id = View.generateViewId()
                // Only the height is fixed, so auto-size can shrink the text to fit, while the
                // width follows the name.
                val playerNameLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    playerNameSize
                )
                playerNameLayoutParams.topMargin = playerNameTopMargin
                playerName.layoutParams = playerNameLayoutParams
                playerName.gravity = Gravity.CENTER
                playerName.text = player.playerName
                playerName.setTextAppearance(R.style.MediumDarkTextV5)
                // Padding is applied on all four sides from one dimension, before auto-size reads
                // the text size.
                playerName.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingMainLineUpsV5))
                playerName.background = ContextCompat.getDrawable(requireContext(), R.drawable.name_background)
                // Auto-size shrinks long names down to the minimum integer and never goes above
                // the size the text appearance already set. That size has to be applied before
                // this call, because textSize is read here. textSize is in pixels, so it is turned
                // back into SP.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(playerName, resources.getInteger(R.integer.minimumTextSizeV5), (playerName.textSize / resources.displayMetrics.scaledDensity).toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
                playerLayoutV5.addView(playerName)
            }
        }

        // Mirrors the home loop for the away half, using awayRowHeight. The padding here is set
        // after auto-size is configured instead of before.
        for (row in Singleton.awayLineUpStartingXI!!){

            val awayRowLayoutV5 = LinearLayout(context)
            awayRowLayoutV5.orientation = LinearLayout.HORIZONTAL
            awayRowLayoutV5.id = View.generateViewId()
            val awayRowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                awayRowHeight
            )
            awayRowLayoutV5.layoutParams = awayRowLayoutParams
            awayLinearLayoutV5.addView(awayRowLayoutV5)

            // Same per-player width rule as the home side, based on this row's own player count.
            val playerWidth = AppEx.frameWidth / row.size

            for (player in row) {
                val playerLayoutV5 = LinearLayout(context)
                playerLayoutV5.id = View.generateViewId()
                val layoutParams = LinearLayout.LayoutParams(
                    playerWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                playerLayoutV5.layoutParams = layoutParams
                playerLayoutV5.gravity = Gravity.CENTER
                playerLayoutV5.orientation = LinearLayout.VERTICAL
                awayRowLayoutV5.addView(playerLayoutV5)

                val playerNumber = TextView(context)
                playerNumber.id = View.generateViewId()
                val playerNumberLayoutParams =
                    LinearLayout.LayoutParams(playerNumberSize, playerNumberSize)
                playerNumberLayoutParams.topMargin = playerNumberTopMargin
                playerNumber.layoutParams = playerNumberLayoutParams

                playerNumber.text = player.number.toString()
                playerNumber.gravity = Gravity.CENTER
                playerNumber.setTextAppearance(R.style.LargeTextV5)
                playerNumber.typeface = Typeface.DEFAULT_BOLD
                playerNumber.setTextColor(player.numberColor)

                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.OVAL
                gradientDrawable.setColor(player.primaryColor)
                // When the number colour is too close to the shirt colour, use black or white instead
                val numberContrast = calculateContrastRatio(player.primaryColor, player.numberColor)
                // Same luminance-closeness test as the home side. Here it runs after the circle's
                // fill is set, but it only changes the text colour, not the drawable.
                if (numberContrast > 0.5 && numberContrast < 2.0){
                    val blackContrast = calculateContrastRatio(Color.BLACK, player.primaryColor)
                    val whiteContrast =  calculateContrastRatio(player.primaryColor, Color.WHITE)
                    if (blackContrast < whiteContrast){
                        playerNumber.setTextColor(Color.BLACK)
                    } else {
                        playerNumber.setTextColor(Color.WHITE)
                    }
                }
                // The ring uses player.numberColor even when the text was just switched to black
                // or white.
                gradientDrawable.setStroke(playerNumberSize / 15, player.numberColor)
                playerNumber.background = gradientDrawable

                playerLayoutV5.addView(playerNumber)

                val playerName = TextView(context)
                playerName.id = View.generateViewId()
                val playerNameLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    playerNameSize
                )
                playerNameLayoutParams.topMargin = playerNameTopMargin
                playerName.layoutParams = playerNameLayoutParams
                playerName.gravity = Gravity.CENTER
                playerName.text = player.playerName
                playerName.setTextAppearance(R.style.MediumDarkTextV5)
                playerName.background = ContextCompat.getDrawable(requireContext(), R.drawable.name_background)
                // The upper auto-size limit is the text appearance's size in SP, read back from
                // pixels.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(playerName, resources.getInteger(R.integer.minimumTextSizeV5), (playerName.textSize / resources.displayMetrics.scaledDensity).toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
                playerName.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingMainLineUpsV5))
                playerLayoutV5.addView(playerName)
            }
        }

        // Substitutes have no number circle, only a name label per player stacked in the home
        // column. A null list throws at the !!.
        for (player in Singleton.homeLineUpSubs!!) {
            // The same container is looked up again on every pass; all labels go into it in list
            // order.
            val homeLineUpSubsLayout = view.findViewById<LinearLayout>(R.id.homeSubsLayoutV5)

            val homeLineUpSubText = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // No left margin, so home labels sit flush against the column's left edge.
            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5))
            homeLineUpSubText.layoutParams = layoutParams
            homeLineUpSubText.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5))
            homeLineUpSubText.setTextAppearance(R.style.SmallDarkTextV5)
            homeLineUpSubText.background = ContextCompat.getDrawable(requireContext(), R.drawable.home_sub_background)
            // Auto-size runs before the text is set, using the SmallDarkTextV5 size as its upper
            // limit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(homeLineUpSubText, resources.getInteger(R.integer.minimumTextSizeV5), (homeLineUpSubText.textSize / resources.displayMetrics.scaledDensity).toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
            // Home names are right-aligned, toward the pitch centre line.
            homeLineUpSubText.gravity = Gravity.END
            homeLineUpSubText.text = player.playerName
            homeLineUpSubsLayout.addView(homeLineUpSubText)
        }

        // Mirrors the home substitutes for the away column, with margins and alignment flipped.
        for (player in Singleton.awayLineUpSubs!!) {
            val awayLineUpSubsLayout = view.findViewById<LinearLayout>(R.id.awaySubsLayoutV5)

            val awayLineUpSubText = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // No right margin here, the mirror of the home column's zero left margin.
            layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5), 0, resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5))
            awayLineUpSubText.layoutParams = layoutParams
            awayLineUpSubText.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5), resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5))
            awayLineUpSubText.setTextAppearance(R.style.SmallDarkTextV5)
            awayLineUpSubText.background = ContextCompat.getDrawable(requireContext(), R.drawable.away_sub_background)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(awayLineUpSubText, resources.getInteger(R.integer.minimumTextSizeV5), (awayLineUpSubText.textSize / resources.displayMetrics.scaledDensity).toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
            // Away names are left-aligned, the opposite of the home column's END gravity.
            awayLineUpSubText.gravity = Gravity.START
            awayLineUpSubText.text = player.playerName
            awayLineUpSubsLayout.addView(awayLineUpSubText)
        }

        // All rows and labels are added before the view is returned, so the layout is complete on
        // first display.
        return view
    }
}
