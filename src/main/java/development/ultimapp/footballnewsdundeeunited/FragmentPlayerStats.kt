/*
 * Builds a match's player-statistics screen entirely from values held in Singleton. It shows two
 * team badges read from image files, team names parsed from the fixture's teams JSON, and two
 * collapsible player lists, one for home and one for away. Each list is filled once, when the view
 * is created, by walking that side's player-stat list and inflating one row per player, with a
 * bold substitutes header placed before the first substitute. Tapping a team header shows or hides
 * that side's whole list. Tapping a player row builds, fills and attaches a detailed stat block on
 * the first expand, and on later taps only shows or hides that block. Singleton.fixtureToShow and
 * both player-stat lists must be set before the view is created, since nothing here reloads them.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import org.json.JSONObject

/**
 * Holds no state of its own: all data comes from Singleton, and all per-row state lives in the
 * inflated views and in the click listeners that capture them.
 */
class FragmentPlayerStats : FragmentBase() {

    /**
     * Builds and returns the whole view tree in one pass. The listeners set here close over
     * returnView, inflater and each player object, so later taps work on the same views and data
     * without reading Singleton again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val returnView = inflater.inflate(R.layout.fragment_player_stats, container, false)

        val homeBadge = returnView.findViewById<ImageView>(R.id.playerStatsHomeBadgeV5)
        val awayBadge = returnView.findViewById<ImageView>(R.id.playerStatsAwayBadgeV5)

        val homePlayerStatsLinearLayout = returnView.findViewById<LinearLayout>(
            R.id.playerStatsHomePlayerListV5
        )
        val awayPlayerStatsLinearLayout = returnView.findViewById<LinearLayout>(
            R.id.playerStatsAwayPlayerListV5
        )

        // The badge file name is "team" plus the fixture's home id plus ".png", so id 42 gives
        // team42.png, inside the app's external Downloads directory. This code only reads the file
        // and does not create it.
        MethodsAdapter.setImageViewFromFile(
            homeBadge,
            File(
                AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "team" + Singleton.fixtureToShow.homeId + ".png"
            )
        )

        // Same naming rule as the home badge, using the away id.
        MethodsAdapter.setImageViewFromFile(
            awayBadge,
            File(
                AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "team" + Singleton.fixtureToShow.awayId + ".png"
            )
        )

        // Both names are parsed before either title is set, so any exception in the JSON chain
        // leaves both titles at their layout defaults rather than showing only one.
        try {
            // The teams text is a JSON object whose home and away entries are themselves JSON
            // text. That is why each entry is read with getString and parsed again before its name
            // is read.
            val fixtureTeamsJSON = JSONObject(Singleton.fixtureToShow.teams)
            val homeTeam = MethodsJSON.convertEntities(
                JSONObject(fixtureTeamsJSON.getString("home")).getString("name")
            )
            val awayTeam = MethodsJSON.convertEntities(
                JSONObject(fixtureTeamsJSON.getString("away")).getString("name")
            )

            val homeTeamTitle = returnView.findViewById<TextView>(R.id.playerStatsHomeTeamTitleV5)
            val awayTeamTitle = returnView.findViewById<TextView>(R.id.playerStatsAwayTeamTitleV5)

            homeTeamTitle.text = homeTeam
            awayTeamTitle.text = awayTeam
        } catch (e: Exception) {}

        val homeConstraintLayout = returnView.findViewById<ConstraintLayout>(
            R.id.playerStatsHomeConstraintLayoutV5
        )

        // The list's own visibility is the only toggle state. GONE means collapsed and any other
        // value counts as expanded, so the first tap expands the list only if the layout starts it
        // as GONE.
        homeConstraintLayout.setOnClickListener {
            if (homePlayerStatsLinearLayout.visibility == View.GONE) {
                homePlayerStatsLinearLayout.visibility = View.VISIBLE
                val dropdownArrow = returnView.findViewById<ImageView>(
                    R.id.playerStatsHomeDropdownV5
                )

                dropdownArrow.setImageResource(
                    R.drawable.baseline_arrow_drop_up_24
                )
            } else {
                // Every state other than GONE lands here, so an INVISIBLE list is also collapsed
                // and its arrow pointed down.
                homePlayerStatsLinearLayout.visibility = View.GONE
                val dropdownArrow = returnView.findViewById<ImageView>(
                    R.id.playerStatsHomeDropdownV5
                )
                dropdownArrow.setImageResource(
                    R.drawable.baseline_arrow_drop_down_24
                )
            }
        }

        val awayConstraintLayout = returnView.findViewById<ConstraintLayout>(
            R.id.playerStatsAwayConstraintLayoutV5
        )

        // The same toggle as the home header, driven by the away list's visibility and using the
        // away arrow.
        awayConstraintLayout.setOnClickListener {
            if (awayPlayerStatsLinearLayout.visibility == View.GONE) {
                awayPlayerStatsLinearLayout.visibility = View.VISIBLE
                val dropdownArrow = returnView.findViewById<ImageView>(
                    R.id.playerStatsAwayDropdownV5
                )

                dropdownArrow.setImageResource(
                    R.drawable.baseline_arrow_drop_up_24
                )
            } else {
                awayPlayerStatsLinearLayout.visibility = View.GONE
                val dropdownArrow = returnView.findViewById<ImageView>(
                    R.id.playerStatsAwayDropdownV5
                )
                dropdownArrow.setImageResource(
                    R.drawable.baseline_arrow_drop_down_24
                )
            }
        }

        // Becomes true once the substitutes header row has been added, so each team list gets at
        // most one header. It is cleared again before the away list is built.
        var substitutesTitleDisplayed = false

        // A null home list adds no rows at all; otherwise players are added in list order.
        Singleton.homePlayerStats?.let {
            for (i in it) {
                // The header goes in just before the first substitute met in list order. Any
                // non-substitute that comes later in the list therefore shows below the header.
                if (i.substitute) {
                    if (!substitutesTitleDisplayed) {
                        // The header reuses the player row layout. Its name field holds the
                        // substitutes title in bold and its dropdown image is blanked. It gets no
                        // click listener, so tapping it opens nothing.
                        val playerView = inflater.inflate(
                            R.layout.player_stats_holder,
                            homePlayerStatsLinearLayout,
                            false
                        )

                        val playerName = playerView.findViewById<TextView>(
                            R.id.playerStatsPlayerNameV5
                        )

                        playerName.text = this.resources.getString(
                            R.string.playerStatsSubstitutesTitleV5
                        )

                        playerName.typeface = Typeface.DEFAULT_BOLD

                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.blank_background
                        )

                        // The header is added before this substitute's own row is appended below,
                        // so it sits directly above that row.
                        homePlayerStatsLinearLayout.addView(
                            playerView
                        )

                        substitutesTitleDisplayed = true
                    }
                }

                // Every player gets a row, substitute or not. Inflating against the list without
                // attaching gives the row the list's layout params; it is attached by addView at
                // the end of this iteration.
                val playerView = inflater.inflate(
                    R.layout.player_stats_holder,
                    homePlayerStatsLinearLayout,
                    false
                )

                val playerName = playerView.findViewById<TextView>(
                    R.id.playerStatsPlayerNameV5
                )
                playerName.text = i.name

                // The rating is compared with the literal text "null", which marks a player with
                // no rating. In that case the rating view keeps its layout default and the
                // dropdown arrow is blanked, but the row still gets the tap listener below.
                if (i.rating != "null") {
                    val playerRating = playerView.findViewById<TextView>(
                        R.id.playerStatsPlayerRatingV5
                    )
                    playerRating.text = i.rating
                } else {
                    val playerDropdown = playerView.findViewById<ImageView>(
                        R.id.playerStatsPlayerDropdownV5
                    )
                    playerDropdown.setImageResource(
                        R.drawable.blank_background
                    )
                }

                // Each row's listener captures its own player i, so the stat block always shows
                // that player's values no matter when it is tapped.
                playerView.setOnClickListener { _ ->
                    val playerHolder = playerView.findViewById<LinearLayout>(
                        R.id.playerStatsHolderLayoutV5
                    )

                    // The stat block is looked up by id inside the row's holder. It is null until
                    // the first expand attaches one, so this lookup records whether the block was
                    // already built.
                    var newLayout = playerHolder.findViewById<
                            ConstraintLayout>(
                        R.id.playerStatsStatBlockV5
                    )
                    val newLayoutExists: Boolean

                    // On the first tap a new block is inflated against the holder, which gives it
                    // layout params, but it is not attached yet. It is attached only after all its
                    // fields are filled.
                    if (newLayout == null) {
                        newLayout = inflater.inflate(
                            R.layout.holder_player_stats,
                            playerHolder,
                            false
                        ).findViewById(
                            R.id.playerStatsStatBlockV5
                        )

                        newLayoutExists = false
                    } else {
                        newLayoutExists = true
                    }

                    // Only a GONE block is shown. A freshly inflated block is therefore filled and
                    // attached only if its layout marks it GONE; otherwise the first tap takes the
                    // collapse branch instead.
                    if (newLayout?.visibility == View.GONE) {
                        newLayout.visibility = View.VISIBLE
                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.baseline_arrow_drop_up_24_transparent
                        )

                        // Values are written only into a new block. A block that already exists
                        // keeps the values from its first fill and is simply made visible again.
                        if (!newLayoutExists) {
                            val goals = newLayout.findViewById<TextView>(
                                R.id.playerStatsGoalsValueV5
                            )

                            val assists = newLayout.findViewById<TextView>(
                                R.id.playerStatsAssistsValueV5
                            )

                            val conceded = newLayout.findViewById<TextView>(
                                R.id.playerStatsConcededValueV5
                            )

                            val saves = newLayout.findViewById<TextView>(
                                R.id.playerStatsSavesValueV5
                            )

                            // Counts go through toString, so a zero count shows as 0 rather than
                            // leaving the field blank.
                            goals.text = i.goals.toString()
                            assists.text = i.assists.toString()
                            // Only a player whose position is exactly "G" shows goals conceded and
                            // saves. For anyone else both values and their titles are hidden, so
                            // the block loses those two lines.
                            if (i.position == "G") {
                                conceded.text = i.conceded.toString()
                                saves.text = i.saves.toString()
                            } else {
                                conceded.visibility = View.GONE
                                saves.visibility = View.GONE
                                val concededTitle = newLayout.findViewById<TextView>(
                                    R.id.playerStatsConcededTotalV5
                                )
                                val savesTitle = newLayout.findViewById<TextView>(
                                    R.id.playerStatsSavesTotalV5
                                )

                                concededTitle.visibility = View.GONE
                                savesTitle.visibility = View.GONE
                            }

                            val shotsOnTarget = newLayout.findViewById<TextView>(
                                R.id.playerStatsShotsOnTargetValueV5
                            )

                            val shotsTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsShotsTotalValueV5
                            )

                            val passesKey = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesKeyValueV5
                            )

                            val passesTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesTotalValueV5
                            )

                            val passesAccuracy = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesAccuracyValueV5
                            )

                            val dribblesSuccess = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesSucceededValueV5
                            )

                            val dribblesAttempted = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesAttemptedValueV5
                            )

                            val dribblesPast = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesPastValueV5
                            )

                            val duelsWon = newLayout.findViewById<TextView>(
                                R.id.playerStatsDuelsWonValueV5
                            )

                            val duelsTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsDuelsTotalValueV5
                            )

                            val tacklesMade = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesMadeValueV5
                            )

                            val tacklesBlocks = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesBlocksValueV5
                            )

                            val tacklesInterceptions = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesInterceptionsValueV5
                            )

                            val foulsEarned = newLayout.findViewById<TextView>(
                                R.id.playerStatsFoulsDrawnValueV5
                            )

                            val foulsCommitted = newLayout.findViewById<TextView>(
                                R.id.playerStatsFoulsCommittedValueV5
                            )

                            val offsides = newLayout.findViewById<TextView>(
                                R.id.playerStatsOffsidesValueV5
                            )

                            // Each remaining stat is copied into its matching field by name. Drawn
                            // fouls go into the view named for fouls earned, and total duels into
                            // the duels total.
                            shotsOnTarget.text = i.shotsOnTarget.toString()
                            shotsTotal.text = i.shotsTotal.toString()
                            passesKey.text = i.keyPasses.toString()
                            passesTotal.text = i.totalPasses.toString()
                            // Pass accuracy is already text and is shown as given, with no
                            // toString.
                            passesAccuracy.text = i.completedPassesPercentage
                            dribblesSuccess.text = i.dribblesSuccess.toString()
                            dribblesAttempted.text = i.dribblesAttempted.toString()
                            dribblesPast.text = i.dribblesPast.toString()
                            duelsWon.text = i.duelsWon.toString()
                            duelsTotal.text = i.duels.toString()
                            tacklesMade.text = i.tackles.toString()
                            tacklesBlocks.text = i.blocks.toString()
                            tacklesInterceptions.text = i.interceptions.toString()
                            foulsEarned.text = i.foulsDrawn.toString()
                            foulsCommitted.text = i.foulsCommitted.toString()
                            offsides.text = i.offsides.toString()

                            // Only the matching card icons are made visible here. A yellow count
                            // of 1 shows the first icon and 2 shows both; any other count, such as
                            // 0 or 3, shows none. For example, 2 yellows and 1 red shows all three
                            // icons.
                            if (i.cardsYellow == 1) {
                                val card1Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard1V5
                                )
                                card1Yellow.visibility = View.VISIBLE
                            }

                            if (i.cardsYellow == 2) {
                                val card1Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard1V5
                                )
                                card1Yellow.visibility = View.VISIBLE

                                val card2Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard2V5
                                )
                                card2Yellow.visibility = View.VISIBLE
                            }

                            // Only a red count of exactly 1 shows the red icon.
                            if (i.cardsRed == 1) {
                                val red = newLayout.findViewById<ImageView>(
                                    R.id.playerStatRedCard1V5
                                )
                                red.visibility = View.VISIBLE
                            }

                            // Attached last, after every field is set, so the next tap finds this
                            // block through the lookup above and skips the fill.
                            playerHolder.addView(newLayout)
                        }
                    } else {
                        // Collapsing hides the block but leaves it in the holder, so reopening
                        // reuses the same filled views.
                        newLayout?.visibility = View.GONE
                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.baseline_arrow_drop_down_24_transparent
                        )
                    }
                }

                // The row is appended after any header added above for this player, which keeps
                // the header directly above the first substitute.
                homePlayerStatsLinearLayout.addView(playerView)
            }
        }

        // Cleared so the away list gets its own substitutes header, independent of whether the
        // home list showed one.
        substitutesTitleDisplayed = false

        // The away list is built the same way as the home list, and a null away list likewise adds
        // nothing.
        Singleton.awayPlayerStats?.let {
            for (i in it) {
                if (i.substitute) {
                    // As with the home list, only the first substitute met in list order triggers
                    // the header.
                    if (!substitutesTitleDisplayed) {
                        val playerView = inflater.inflate(
                            R.layout.player_stats_holder,
                            awayPlayerStatsLinearLayout,
                            false
                        )

                        val playerName = playerView.findViewById<TextView>(
                            R.id.playerStatsPlayerNameV5
                        )

                        playerName.text = this.resources.getString(
                            R.string.playerStatsSubstitutesTitleV5
                        )

                        playerName.typeface = Typeface.DEFAULT_BOLD

                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.blank_background
                        )

                        // The away header is appended before this substitute's row, which follows
                        // at the end of the iteration.
                        awayPlayerStatsLinearLayout.addView(
                            playerView
                        )

                        substitutesTitleDisplayed = true
                    }
                }

                val playerView = inflater.inflate(
                    R.layout.player_stats_holder,
                    homePlayerStatsLinearLayout,
                    false
                )

                val playerName = playerView.findViewById<TextView>(
                    R.id.playerStatsPlayerNameV5
                )
                playerName.text = i.name

                // Uses the same "null" rating rule as the home rows: no rating text and a blanked
                // arrow, though the row can still be tapped.
                if (i.rating != "null") {
                    val playerRating = playerView.findViewById<TextView>(
                        R.id.playerStatsPlayerRatingV5
                    )
                    playerRating.text = i.rating
                } else {
                    val playerDropdown = playerView.findViewById<ImageView>(
                        R.id.playerStatsPlayerDropdownV5
                    )
                    playerDropdown.setImageResource(
                        R.drawable.blank_background
                    )
                }

                // Each away row gets the same lazily built stat block, capturing its own player i.
                playerView.setOnClickListener { _ ->
                    val playerHolder = playerView.findViewById<LinearLayout>(
                        R.id.playerStatsHolderLayoutV5
                    )

                    var newLayout = playerHolder.findViewById<
                            ConstraintLayout>(
                        R.id.playerStatsStatBlockV5
                    )
                    val newLayoutExists: Boolean

                    // A missing block means this is the row's first expand, so a detached block is
                    // inflated to be filled below.
                    if (newLayout == null) {
                        newLayout = inflater.inflate(
                            R.layout.holder_player_stats,
                            playerHolder,
                            false
                        ).findViewById(
                            R.id.playerStatsStatBlockV5
                        )

                        newLayoutExists = false
                    } else {
                        newLayoutExists = true
                    }

                    // A GONE block is shown and the arrow flips up; a block in any other state is
                    // hidden.
                    if (newLayout?.visibility == View.GONE) {
                        newLayout.visibility = View.VISIBLE
                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.baseline_arrow_drop_up_24_transparent
                        )

                        // A new block is filled once here, and later expands reuse whatever it
                        // already holds.
                        if (!newLayoutExists) {
                            val goals = newLayout.findViewById<TextView>(
                                R.id.playerStatsGoalsValueV5
                            )

                            val assists = newLayout.findViewById<TextView>(
                                R.id.playerStatsAssistsValueV5
                            )

                            val conceded = newLayout.findViewById<TextView>(
                                R.id.playerStatsConcededValueV5
                            )

                            val saves = newLayout.findViewById<TextView>(
                                R.id.playerStatsSavesValueV5
                            )

                            goals.text = i.goals.toString()
                            assists.text = i.assists.toString()
                            // Conceded and saves, and their titles, stay visible only for a player
                            // whose position is "G".
                            if (i.position == "G") {
                                conceded.text = i.conceded.toString()
                                saves.text = i.saves.toString()
                            } else {
                                conceded.visibility = View.GONE
                                saves.visibility = View.GONE
                                val concededTitle = newLayout.findViewById<TextView>(
                                    R.id.playerStatsConcededTotalV5
                                )
                                val savesTitle = newLayout.findViewById<TextView>(
                                    R.id.playerStatsSavesTotalV5
                                )

                                concededTitle.visibility = View.GONE
                                savesTitle.visibility = View.GONE
                            }

                            val shotsOnTarget = newLayout.findViewById<TextView>(
                                R.id.playerStatsShotsOnTargetValueV5
                            )

                            val shotsTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsShotsTotalValueV5
                            )

                            val passesKey = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesKeyValueV5
                            )

                            val passesTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesTotalValueV5
                            )

                            val passesAccuracy = newLayout.findViewById<TextView>(
                                R.id.playerStatsPassesAccuracyValueV5
                            )

                            val dribblesSuccess = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesSucceededValueV5
                            )

                            val dribblesAttempted = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesAttemptedValueV5
                            )

                            val dribblesPast = newLayout.findViewById<TextView>(
                                R.id.playerStatsDribblesPastValueV5
                            )

                            val duelsWon = newLayout.findViewById<TextView>(
                                R.id.playerStatsDuelsWonValueV5
                            )

                            val duelsTotal = newLayout.findViewById<TextView>(
                                R.id.playerStatsDuelsTotalValueV5
                            )

                            val tacklesMade = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesMadeValueV5
                            )

                            val tacklesBlocks = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesBlocksValueV5
                            )

                            val tacklesInterceptions = newLayout.findViewById<TextView>(
                                R.id.playerStatsTacklesInterceptionsValueV5
                            )

                            val foulsEarned = newLayout.findViewById<TextView>(
                                R.id.playerStatsFoulsDrawnValueV5
                            )

                            val foulsCommitted = newLayout.findViewById<TextView>(
                                R.id.playerStatsFoulsCommittedValueV5
                            )

                            val offsides = newLayout.findViewById<TextView>(
                                R.id.playerStatsOffsidesValueV5
                            )

                            shotsOnTarget.text = i.shotsOnTarget.toString()
                            shotsTotal.text = i.shotsTotal.toString()
                            passesKey.text = i.keyPasses.toString()
                            passesTotal.text = i.totalPasses.toString()
                            passesAccuracy.text = i.completedPassesPercentage
                            dribblesSuccess.text = i.dribblesSuccess.toString()
                            dribblesAttempted.text = i.dribblesAttempted.toString()
                            dribblesPast.text = i.dribblesPast.toString()
                            duelsWon.text = i.duelsWon.toString()
                            duelsTotal.text = i.duels.toString()
                            tacklesMade.text = i.tackles.toString()
                            tacklesBlocks.text = i.blocks.toString()
                            tacklesInterceptions.text = i.interceptions.toString()
                            foulsEarned.text = i.foulsDrawn.toString()
                            foulsCommitted.text = i.foulsCommitted.toString()
                            offsides.text = i.offsides.toString()

                            // Uses the same card rule as the home rows: exact counts of 1 or 2
                            // yellows and exactly 1 red choose which icons appear.
                            if (i.cardsYellow == 1) {
                                val card1Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard1V5
                                )
                                card1Yellow.visibility = View.VISIBLE
                            }

                            if (i.cardsYellow == 2) {
                                val card1Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard1V5
                                )
                                card1Yellow.visibility = View.VISIBLE

                                val card2Yellow = newLayout.findViewById<ImageView>(
                                    R.id.playerStatsYellowCard2V5
                                )
                                card2Yellow.visibility = View.VISIBLE
                            }

                            if (i.cardsRed == 1) {
                                val red = newLayout.findViewById<ImageView>(
                                    R.id.playerStatRedCard1V5
                                )
                                red.visibility = View.VISIBLE
                            }

                            // Attaching the block makes it findable by the lookup on the next tap,
                            // which then only toggles it.
                            playerHolder.addView(newLayout)
                        }
                    } else {
                        // The block stays attached while hidden, so its values are kept for the
                        // next expand.
                        newLayout?.visibility = View.GONE
                        val playerDropdown = playerView.findViewById<ImageView>(
                            R.id.playerStatsPlayerDropdownV5
                        )
                        playerDropdown.setImageResource(
                            R.drawable.baseline_arrow_drop_down_24_transparent
                        )
                    }
                }

                // Each away row is appended in list order, after any header added for it.
                awayPlayerStatsLinearLayout.addView(playerView)
            }
        }

        // Both lists are complete at this point; later taps only change visibility or add stat
        // blocks.
        return returnView
    }
}
