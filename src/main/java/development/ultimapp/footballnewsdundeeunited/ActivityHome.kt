/*
 * Fills a home screen from the shared Singleton data: the team's fixtures around the present, a
 * slice of the league table, league fixtures near the present, season statistics, current
 * fixtures, news and websites. onCreate looks up the views and builds every section once. onResume
 * refreshes sections through the update* overrides, which push recomputed lists into the existing
 * adapters. When that throws, they hide the section, fetch data on the executor and rebuild the
 * section on the handler. The isInBackground flag, set in onResume and onPause, stops refresh work
 * while the screen is not shown.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

/**
 * Each fixture strip centres one card by scrolling to an index computed from the fields below,
 * with an offset that puts the card in the middle of the frame.
 */
class ActivityHome : ActivityBase() {
    private var adContainer1: FrameLayout? = null
    private var teamFixtureRecycler: RecyclerView? = null
    private var standingsRecycler: RecyclerView? = null
    private var leagueFixturesRecycler: RecyclerView? = null
    private var newsRecycler: RecyclerView? = null
    private var liveScoreRecycler: RecyclerView? = null
    private var websiteRecycler: RecyclerView? = null
    /**
     * Index, within the team fixture window, of the fixture nearest now, as set by
     * getTeamFixtures. setCurrentFixtures reuses the same field for the index of the nearest
     * current fixture.
     */
    private var countTeamFixtures: Int = 0
    /**
     * Number of league fixtures the scan in getLeagueFixtures accepted before the distance to now
     * stopped shrinking; it is the centre of the league fixture window.
     */
    private var countLeagueFixtures: Int = 0
    /**
     * Index in Singleton.leagueFixtures of the last fixture in the league window;
     * setLeagueFixtures uses it to turn the centre into a position inside the window.
     */
    private var leagueFixturesUpperPosition: Int = 0

    /**
     * The order matters. setViews must run first because every other step reads the recycler
     * fields it fills. setTeamFixtures must scroll before setCurrentFixtures overwrites
     * countTeamFixtures.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppEx.isRunning = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        this.setViews()
        this.setTeamFixtures()
        this.setStandings()
        this.setLeagueFixtures()
        this.setStatistics()
        this.setCurrentFixtures()
        this.setNews()
    }

    /**
     * Each resume recomputes fixtures, standings and news, rebuilds the websites list and decides
     * on ads.
     */
    override fun onResume() {
        isInBackground = false
        updateNews()
        updateFixtures()
        updateStandings()
        setWebsites()
        // The ad preference defaults to true. The banner is added only when it is on and the
        // showAdsTest resource is false; otherwise the container is removed from layout.
        val showAds = AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)
        if (showAds!! && !resources.getBoolean(R.bool.showAdsTest)) {
            this.showAds()
        } else {
            this.adContainer1?.visibility = View.GONE
        }
        // setWebsites above has just installed an AdapterHomeWebsites, which the cast on the next
        // line depends on; without it the cast of a null adapter would throw.
        ParseFile.parseWebsitesFile()
        (websiteRecycler?.adapter as AdapterHomeWebsites).updateData(Singleton.websites)
        super.onResume()
    }

    /**
     * The banner view is shared through AppEx, and an Android view can have only one parent.
     * Detaching it here lets showAds add it again on the next resume without an
     * IllegalStateException.
     */
    override fun onPause() {
        adContainer1?.removeAllViews()
        isInBackground = true
        super.onPause()
    }

    private fun showAds() {
        // AppEx.bannerView1 is added as is; onPause must have removed it from any earlier parent.
        adContainer1?.addView(AppEx.bannerView1)
    }

    /**
     * websiteRecycler is not looked up here; setWebsites does that on every resume.
     */
    private fun setViews() {
        teamFixtureRecycler = findViewById(R.id.recyclerLastMatchV5)
        standingsRecycler = findViewById(R.id.homeRecyclerStandingsV5)
        leagueFixturesRecycler = findViewById(R.id.recyclerLeagueFixtures)
        liveScoreRecycler = findViewById(R.id.recyclerLiveMatchV5)
        newsRecycler = findViewById(R.id.homeNewsRecyclerV5)
        adContainer1 = findViewById(R.id.homeAdViewContainerV5)

        val otherLeaguesTitle = findViewById<TextView>(R.id.otherLeaguesV5)
        otherLeaguesTitle.setOnClickListener {
            val intent = Intent(AppEx.instance, ActivityLeagueFixtures::class.java)
            switchActivity(intent, null)
        }
    }

    /**
     * Builds the horizontal team fixture strip and scrolls it so the fixture nearest now sits in
     * the centre. Any exception hides the strip.
     */
    private fun setTeamFixtures() {
        try {
            teamFixtureRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            teamFixtureRecycler?.adapter = AdapterHomeFixtures(getTeamFixtures(), true)
            // Centring offset is half the space left beside one card and its two margins. For
            // example, a frame width of 1080 px, a card width of 600 px and a margin of 20 px give
            // (1080 - 600 - 40) / 2 = 220 px.
            val paddingOffset = (AppEx.frameWidth - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5) - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5) * 2) / 2
            // A count of 0 is raised to 1, so the scroll target below is index 1 unless the
            // resource integer is smaller.
            if (countTeamFixtures == 0) {
                countTeamFixtures = 1
            }
            (teamFixtureRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(min(countTeamFixtures, resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5)), paddingOffset)
            teamFixtureRecycler?.visibility = View.VISIBLE
        } catch (e: Exception) {
            teamFixtureRecycler?.visibility = View.GONE
        }
    }

    /**
     * getStandings reads standingsArray[0], so an empty standings array throws here and the table
     * is hidden.
     */
    private fun setStandings() {
        standingsRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        try {
            standingsRecycler?.adapter = AdapterStandings(getStandings())
            standingsRecycler?.visibility = View.VISIBLE
        } catch (e: Exception) {
            standingsRecycler?.visibility = View.GONE
        }


    }

    /**
     * The title and strip are shown or hidden by whether any league fixtures exist at all. The try
     * block below can still hide the strip if building the window fails.
     */
    private fun setLeagueFixtures() {
        val leagueTitle = findViewById<TextView>(R.id.homeLeagueFixtureTitleV5)
        if (Singleton.leagueFixtures.isEmpty()) {
            leagueTitle.visibility = View.GONE
            leagueFixturesRecycler?.visibility = View.GONE
        } else {
            leagueTitle.visibility = View.VISIBLE
            leagueFixturesRecycler?.visibility = View.VISIBLE
        }
        // details is parsed as an array. The "league" object in its first element provides the
        // title name; without one the title is left empty.
        leagueTitle.text = MethodsJSON.convertStringToNullableJSONObject(
                MethodsJSON.convertStringToNullableJSONArray(Singleton.teamLeague.details)?.opt(0).toString()
        )?.optString("league")
                ?.let { MethodsJSON.convertStringToNullableJSONObject(it) }
                ?.getString("name")
        // getLeagueFixtures indexes the list directly and throws on an empty list, which lands in
        // the catch and hides the strip.
        try {
            val leagueFixtures = getLeagueFixtures()
            leagueFixturesRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            leagueFixturesRecycler?.adapter = AdapterHomeFixtures(leagueFixtures, false)
            if (countLeagueFixtures == 0) {
                countLeagueFixtures = 1
            }
            // The scroll index size - 1 - (upper - count) equals count - lowerPosition, the
            // centre's place inside the window. For example, a window from index 10 to 20 (size
            // 11) with count 16 gives 10 - 4 = 6 = 16 - 10. It is clamped at 0.
            val paddingOffset = (AppEx.frameWidth - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5) - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5) * 2) / 2
            (leagueFixturesRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(Math.max((leagueFixtures.size - 1 - (leagueFixturesUpperPosition - countLeagueFixtures)), 0), paddingOffset)
            leagueFixturesRecycler?.visibility = View.VISIBLE
        } catch (e: Exception) {
            leagueFixturesRecycler?.visibility = View.GONE
        }
    }

    /**
     * Fills the statistics card from the JSON in Singleton.teamInfo.statistics. Every block that
     * has data sets hide to false, and the card is hidden at the end only if no block did.
     */
    private fun setStatistics() {
        if (Singleton.teamInfo.statistics.isEmpty()) {
            findViewById<CardView>(R.id.homeStatsCardViewV5).visibility = View.GONE
            return
        }
        // Any parse failure outside the inner try blocks ends the method in the empty outer catch.
        // The remaining blocks are then left as the layout defines them, and the card is not
        // hidden.
        try {
            val stats = JSONObject(Singleton.teamInfo.statistics)
            val form = stats.getString("form")
            val biggest = JSONObject(stats.getString("biggest"))
            val lineups = MethodsJSON.convertStringToNullableJSONArray(stats.getString("lineups"))
            val fixtures = JSONObject(stats.getString("fixtures"))
            // A missing or empty details array makes this JSONObject construction throw, which
            // skips the rest of the method through the outer catch.
            val league = JSONObject(MethodsJSON.convertStringToNullableJSONArray(Singleton.teamLeague.details)?.get(0).toString()).getString("league")
            val currentLeague = JSONObject(league).getString("name")
            val leagueTitle = "$currentLeague Stats"
            findViewById<TextView>(R.id.homeStatsTitleV5).text = leagueTitle
            // Starts true and becomes false as soon as any section has something to show.
            var hide = true
            // if form not empty. Run through form
            if (form.isNotEmpty() && form != "null") {
                var j = 0
                // Characters are read from the end of form. For form "WWDLW", the reversed order
                // W, L, D, W, W fills homeStatsForm5V5 through homeStatsForm1V5. W gets the won
                // colour, L the lost colour and any other character the draw colour.
                for (i in form.reversed()) {
                    // only the last five results are shown
                    if (j == 5) {
                        break
                    }
                    var color = resources.getColor(R.color.drawColorV5, null)
                    when (i.toString()) {
                        "W" -> {
                            color = resources.getColor(R.color.wonColorV5, null)
                        }
                        "L" -> {
                            color = resources.getColor(R.color.lostColorV5, null)
                        }
                    }
                    // j is capped at 5 by the break above, so the else branch is only a fallback
                    // for the when expression.
                    val textView: TextView? = when (j) {
                        0 -> findViewById(R.id.homeStatsForm5V5)
                        1 -> findViewById(R.id.homeStatsForm4V5)
                        2 -> findViewById(R.id.homeStatsForm3V5)
                        3 -> findViewById(R.id.homeStatsForm2V5)
                        4 -> findViewById(R.id.homeStatsForm1V5)
                        else -> {
                            null
                        }
                    }
                    textView?.text = i.toString()
                    textView?.setTextColor(color)
                    j++
                }
                hide = false
            }

            val homeWon = findViewById<TextView>(R.id.homeStatsHomeWonProgressV5)
            val homeDraw = findViewById<TextView>(R.id.homeStatsHomeDrawProgressV5)
            val homeLost = findViewById<TextView>(R.id.homeStatsHomeLostProgressV5)
            val awayWon = findViewById<TextView>(R.id.homeStatsAwayWonProgressV5)
            val awayDraw = findViewById<TextView>(R.id.homeStatsAwayDrawProgressV5)
            val awayLost = findViewById<TextView>(R.id.homeStatsAwayLostProgressV5)
            val winHome = findViewById<TextView>(R.id.homeStatsWinPercentHomeProgressV5)
            val winAway = findViewById<TextView>(R.id.homeStatsWinPercentAwayProgressV5)
            val drawHome = findViewById<TextView>(R.id.homeStatsDrawPercentHomeProgressV5)
            val drawAway = findViewById<TextView>(R.id.homeStatsDrawPercentAwayProgressV5)
            val lostHome = findViewById<TextView>(R.id.homeStatsLostPercentHomeProgressV5)
            val lostAway = findViewById<TextView>(R.id.homeStatsLostPercentAwayProgressV5)

            // The casts require each progress view to sit in a LinearLayout, because its weight
            // sets its share of the bar.
            val homeWonParams = homeWon.layoutParams as LinearLayout.LayoutParams
            val homeDrawParams = homeDraw.layoutParams as LinearLayout.LayoutParams
            val homeLostParams = homeLost.layoutParams as LinearLayout.LayoutParams
            val awayWonParams = awayWon.layoutParams as LinearLayout.LayoutParams
            val awayDrawParams = awayDraw.layoutParams as LinearLayout.LayoutParams
            val awayLostParams = awayLost.layoutParams as LinearLayout.LayoutParams
            val winHomeParams = winHome.layoutParams as LinearLayout.LayoutParams
            val winAwayParams = winAway.layoutParams as LinearLayout.LayoutParams
            val drawHomeParams = drawHome.layoutParams as LinearLayout.LayoutParams
            val drawAwayParams = drawAway.layoutParams as LinearLayout.LayoutParams
            val lostHomeParams = lostHome.layoutParams as LinearLayout.LayoutParams
            val lostAwayParams = lostAway.layoutParams as LinearLayout.LayoutParams

            // wins, draws and loses are nested JSON strings, each with integer home and away
            // counts; a missing key throws into the outer catch.
            val wins = JSONObject(fixtures.getString("wins"))
            val draws = JSONObject(fixtures.getString("draws"))
            val loses = JSONObject(fixtures.getString("loses"))

            val winsHome = wins.getInt("home")
            val drawsHome = draws.getInt("home")
            val losesHome = loses.getInt("home")
            val winsAway = wins.getInt("away")
            val drawsAway = draws.getInt("away")
            val losesAway = loses.getInt("away")

            // The home bar splits home games by result. For example, 6 wins, 2 draws and 2 losses
            // give weights 0.6, 0.2 and 0.2. A block with no games is hidden, which also avoids
            // dividing by a zero total.
            if (winsHome == 0 && drawsHome == 0 && losesHome == 0) {
                findViewById<ConstraintLayout>(R.id.homeStatHomeBlockV5).visibility = View.GONE
            } else {
                hide = false
                val totalGames = (winsHome + drawsHome + losesHome).toFloat()
                homeWonParams.weight = if (winsHome == 0) {
                    0f
                } else {
                    winsHome / totalGames
                }
                homeDrawParams.weight = if (drawsHome == 0) {
                    0f
                } else {
                    drawsHome / totalGames
                }
                homeLostParams.weight = if (losesHome == 0) {
                    0f
                } else {
                    losesHome / totalGames
                }
                // Setting the params back makes the view request a new layout with the changed
                // weight.
                homeWon.layoutParams = homeWonParams
                homeDraw.layoutParams = homeDrawParams
                homeLost.layoutParams = homeLostParams
            }

            // Same split as the home bar, applied to away games.
            if (winsAway == 0 && drawsAway == 0 && losesAway == 0) {
                findViewById<ConstraintLayout>(R.id.homeStatAwayBlockV5).visibility = View.GONE
            } else {
                hide = false
                val totalGames = (winsAway + drawsAway + losesAway).toFloat()
                awayWonParams.weight = if (winsAway == 0) {
                    0f
                } else {
                    winsAway / totalGames
                }
                awayDrawParams.weight = if (drawsAway == 0) {
                    0f
                } else {
                    drawsAway / totalGames
                }
                awayLostParams.weight = if (losesAway == 0) {
                    0f
                } else {
                    losesAway / totalGames
                }
                awayWon.layoutParams = awayWonParams
                awayDraw.layoutParams = awayDrawParams
                awayLost.layoutParams = awayLostParams
            }

            // Compares home against away wins. For example, 6 home wins and 3 away wins give
            // weights of about 0.667 and 0.333. The block is hidden when both are 0.
            if (winsHome == 0 && winsAway == 0) {
                findViewById<ConstraintLayout>(R.id.homeStatWinPercentBlockV5).visibility = View.GONE
            } else {
                hide = false
                val totalGames = (winsHome + winsAway).toFloat()
                winHomeParams.weight = if (winsHome == 0) {
                    0f
                } else {
                    winsHome / totalGames
                }
                winAwayParams.weight = if (winsAway == 0) {
                    0f
                } else {
                    winsAway / totalGames
                }
                winHome.layoutParams = winHomeParams
                winAway.layoutParams = winAwayParams
            }

            // Same home-against-away split for draws.
            if (drawsHome == 0 && drawsAway == 0) {
                findViewById<ConstraintLayout>(R.id.homeStatDrawPercentBlockV5).visibility = View.GONE
            } else {
                hide = false
                val totalGames = (drawsHome + drawsAway).toFloat()
                drawHomeParams.weight = if (drawsHome == 0) {
                    0f
                } else {
                    drawsHome / totalGames
                }
                drawAwayParams.weight = if (drawsAway == 0) {
                    0f
                } else {
                    drawsAway / totalGames
                }
                drawHome.layoutParams = drawHomeParams
                drawAway.layoutParams = drawAwayParams
            }

            // Same home-against-away split for losses.
            if (losesHome == 0 && losesAway == 0) {
                findViewById<ConstraintLayout>(R.id.homeStatLostPercentBlockV5).visibility = View.GONE
            } else {
                hide = false
                val totalGames = (losesHome + losesAway).toFloat()
                lostHomeParams.weight = if (losesHome == 0) {
                    0f
                } else {
                    losesHome / totalGames
                }
                lostAwayParams.weight = if (losesAway == 0) {
                    0f
                } else {
                    losesAway / totalGames
                }
                lostHome.layoutParams = lostHomeParams
                lostAway.layoutParams = lostAwayParams

            }

            // Picks the lineup with the highest played count. The strict > keeps the first of any
            // tie, and lineups with 0 played are never chosen. A null lineups array makes the !!
            // throw into the outer catch, which also skips the biggest win and defeat.
            var mainFormation = ""
            var mostPlayed = 0
            var formation: JSONObject
            for (i in 0 until lineups!!.length()) {
                formation = JSONObject(lineups[i].toString())
                if (formation.getInt("played") > mostPlayed) {
                    mostPlayed = formation.getInt("played")
                    mainFormation = formation.getString("formation")
                }

            }
            // If no lineup has been played, the formation text keeps its layout value.
            if (mainFormation.isNotEmpty()) {
                val mainFormationTitle = "Main Formation: $mainFormation"
                findViewById<TextView>(R.id.homeStatsFormationV5).text = mainFormationTitle
            }

            // The home and away biggest wins are score strings split on "-". A string that does
            // not parse into two integers counts as 0-0.
            var homeWinHomeGoals: Int
            var homeWinAwayGoals: Int
            var awayWinHomeGoals: Int
            var awayWinAwayGoals: Int
            try {
                val wins = JSONObject(biggest.getString("wins"))
                var biggestWinHome = wins.getString("home")
                var biggestWinAway = wins.getString("away")
                try {
                    homeWinHomeGoals = biggestWinHome.split("-").map { it.toInt() }[0]
                    homeWinAwayGoals = biggestWinHome.split("-").map { it.toInt() }[1]
                } catch (e: Exception) {
                    homeWinHomeGoals = 0
                    homeWinAwayGoals = 0
                }
                try {
                    awayWinHomeGoals = biggestWinAway.split("-").map { it.toInt() }[0]
                    awayWinAwayGoals = biggestWinAway.split("-").map { it.toInt() }[1]
                } catch (e: Exception) {
                    awayWinHomeGoals = 0
                    awayWinAwayGoals = 0
                }
                // The larger margin is shown. On equal margins the score with the higher single
                // goal count wins, and otherwise the home one stays. For example, "3-1" against
                // "0-2" ties on a margin of 2, and max 3 beats 2, so "3-1" is shown.
                if (homeWinHomeGoals != 0 || homeWinAwayGoals != 0 || awayWinHomeGoals != 0 || awayWinAwayGoals != 0) {
                    val homeWinMargin = Math.abs(homeWinHomeGoals - homeWinAwayGoals)
                    val awayWinMargin = Math.abs(awayWinHomeGoals - awayWinAwayGoals)
                    if (homeWinMargin < awayWinMargin) {
                        biggestWinHome = biggestWinAway
                    }
                    if (homeWinMargin == awayWinMargin) {
                        if (Math.max(homeWinAwayGoals, homeWinHomeGoals) < Math.max(awayWinHomeGoals, awayWinAwayGoals)) {
                            biggestWinHome = biggestWinAway
                        }
                    }
                    val biggestWinTitle = "Biggest Win: $biggestWinHome"
                    findViewById<TextView>(R.id.homeStatsBiggestWinV5).text = biggestWinTitle
                    hide = false

                } else {
                    // Both scores parsed as zeros, so there is nothing to show.
                    findViewById<TextView>(R.id.homeStatsBiggestWinV5).visibility = View.GONE
                }
            } catch (e: Exception) {
                // A missing biggest.wins object hides only this line; the statistics card
                // continues.
                findViewById<TextView>(R.id.homeStatsBiggestWinV5).visibility = View.GONE
            }

            // Mirrors the biggest win logic for defeats: parse both scores, take the larger
            // margin, break ties on the higher goal count, and hide the line when both are 0-0 or
            // the object is missing.
            try {
                val loses = JSONObject(biggest.getString("loses"))
                var biggestLossHome = loses.getString("home")
                var biggestLossAway = loses.getString("away")
                var homeLossHomeGoals: Int
                var homeLossAwayGoals: Int
                var awayLossHomeGoals: Int
                var awayLossAwayGoals: Int
                try {
                    homeLossHomeGoals = biggestLossHome.split("-").map { it.toInt() }[0]
                    homeLossAwayGoals = biggestLossHome.split("-").map { it.toInt() }[1]
                } catch (e: Exception) {
                    homeLossHomeGoals = 0
                    homeLossAwayGoals = 0
                }
                try {
                    awayLossHomeGoals = biggestLossAway.split("-").map { it.toInt() }[0]
                    awayLossAwayGoals = biggestLossAway.split("-").map { it.toInt() }[1]
                } catch (e: Exception) {
                    awayLossHomeGoals = 0
                    awayLossAwayGoals = 0
                }
                if (homeLossHomeGoals != 0 || homeLossAwayGoals != 0 || awayLossHomeGoals != 0 || awayLossAwayGoals != 0) {
                    val homeLossMargin = Math.abs(homeLossHomeGoals - homeLossAwayGoals)
                    val awayLossMargin = Math.abs(awayLossHomeGoals - awayLossAwayGoals)
                    if (homeLossMargin < awayLossMargin) {
                        biggestLossHome = biggestLossAway
                    }
                    if (homeLossMargin == awayLossMargin) {
                        if (Math.max(homeLossAwayGoals, homeLossHomeGoals) < Math.max(awayLossHomeGoals, awayLossAwayGoals)) {
                            biggestLossHome = biggestLossAway
                        }
                    }
                    val biggestLossTitle = "Heaviest Defeat: $biggestLossHome"
                    findViewById<TextView>(R.id.homeStatsBiggestLossV5).text = biggestLossTitle
                    hide = false
                } else {
                    findViewById<TextView>(R.id.homeStatsBiggestLossV5).visibility = View.GONE
                }
            } catch (e: Exception) {
                findViewById<TextView>(R.id.homeStatsBiggestLossV5).visibility = View.GONE
            }
            // Reached only when no form, bar, win or defeat block had data.
            if (hide) {

                findViewById<CardView>(R.id.homeStatsCardViewV5).visibility = View.GONE
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Shows the current fixtures strip and scrolls it to just after the fixture whose timestamp is
     * nearest now.
     */
    private fun setCurrentFixtures() {
        if (Singleton.currentFixtures.isEmpty()) {
            liveScoreRecycler?.visibility = View.GONE
            return
        }
        liveScoreRecycler?.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        liveScoreRecycler?.layoutManager = layoutManager
        liveScoreRecycler?.adapter = AdapterHomeFixtures(Singleton.currentFixtures, false)
        // This overwrites the team fixture count, which setTeamFixtures has already used for its
        // scroll during onCreate.
        countTeamFixtures = 0
        // The starting value is the current time in milliseconds, far larger than any distance in
        // seconds, so the first fixture always qualifies.
        var closestTime = System.currentTimeMillis().toDouble()
        for ((count, fixture) in Singleton.currentFixtures.withIndex()) {
            // Timestamps are in seconds, so now is divided by 1000 before taking the distance.
            val time = Math.abs(System.currentTimeMillis() / 1000 - fixture.timestamp)
            // The 1.01 factor lets a later fixture within 1 % of the best distance so far take
            // over. For example, distances 100 then 100 select the second, while 100 then 101 keep
            // the first, since 101 < 101.0 is false.
            if (time < closestTime * 1.01) {
                closestTime = time.toDouble()
                countTeamFixtures = count
            }
        }
        // Scrolls one past the nearest fixture, capped at the list size, with the same centring
        // offset as the other strips.
        val paddingOffset = (AppEx.frameWidth - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5) - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5) * 2) / 2
        (liveScoreRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(min((countTeamFixtures + 1), Singleton.currentFixtures.size), paddingOffset)
    }

    /**
     * processNews reads teamNews[0], so an empty news list throws here and hides both the top card
     * and the strip.
     */
    private fun setNews() {
        newsRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        try {
            newsRecycler?.adapter = AdapterHomeNews(processNews())
            newsRecycler?.visibility = View.VISIBLE
            findViewById<CardView>(R.id.homeTopArticleCardV5).visibility = View.VISIBLE
        } catch (e: Exception) {
            findViewById<CardView>(R.id.homeTopArticleCardV5).visibility = View.GONE
            newsRecycler?.visibility = View.GONE
        }

    }

    /**
     * A new adapter is created on every call; onResume then feeds it the parsed websites.
     */
    private fun setWebsites(){
        websiteRecycler = findViewById(R.id.homeRecyclerWebsites)
        websiteRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        websiteRecycler?.adapter = AdapterHomeWebsites(Singleton.websites)
    }

    /**
     * Returns the team fixtures around the one nearest now, with up to
     * numberOfAdditionalFixturesHomeV5 on each side, and sets countTeamFixtures to that fixture's
     * index in the result.
     */
    private fun getTeamFixtures(): ArrayList<ClassFixture> {
        var closestTime = System.currentTimeMillis().toDouble()
        var count = 0
        for (fixture in Singleton.teamFixtures) {
            // Timestamps are in seconds and are scaled to milliseconds to compare with now.
            val time = Math.abs(System.currentTimeMillis().toDouble() - fixture.timestamp * 1000)
            if (time < closestTime) {
                // For fixtures before now this signed difference equals the distance, so count
                // keeps rising while past fixtures get closer to now.
                closestTime = System.currentTimeMillis() - fixture.timestamp * 1000.toDouble()
                count += 1
            } else {
                break
            }
        }
        val upcomingFixtures = ArrayList<ClassFixture>()
        countTeamFixtures = 0
        // Window bounds are clamped to the list. For example, N = 3, count = 5 and 20 fixtures
        // give indices 2 to 8. Indices 2, 3 and 4 are below count, so countTeamFixtures ends at 3,
        // which is index 5 in the original list. An empty list gives the range 0..-1, so the
        // result is empty.
        for (i in max(0, (count - resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5)))..min(Singleton.teamFixtures.size - 1, (count + resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5)))) {
            if (i < count) {
                countTeamFixtures += 1
            }
            upcomingFixtures.add(Singleton.teamFixtures[i])

        }

        return upcomingFixtures
    }

    /**
     * Returns the league table rows around the team, with numberOfStandingsEitherSideToShowHomeV5
     * rows on each side. The window is shifted rather than cut when it would run past either end.
     */
    private fun getStandings(): ArrayList<ClassStanding> {
        var teamPosition = 0
        // Only the first standings table is searched; an empty standingsArray throws here for the
        // caller to catch.
        for (team in Singleton.teamLeague.standingsArray[0].standings) {
            if (team.teamId == Singleton.teamInfo.id) {
                break
            } else {
                teamPosition += 1
            }
        }
        // team not in the table: start from the top
        if (teamPosition == Singleton.teamLeague.standingsArray[0].standings.size) {
            teamPosition = 0
        }
        // With E rows on each side and 20 teams, a team at index 0 gives -2 to 2, shifted to 0 to
        // 4. A team at index 19 gives 17 to 21, shifted to 15 to 19.
        var minPos = teamPosition - resources.getInteger(R.integer.numberOfStandingsEitherSideToShowHomeV5)
        var maxPos = teamPosition + resources.getInteger(R.integer.numberOfStandingsEitherSideToShowHomeV5)
        if (minPos < 0) {
            val abs = Math.abs(minPos)
            minPos = 0
            maxPos += abs
        }
        if (maxPos > Singleton.teamLeague.standingsArray[0].standings.size - 1) {
            val numberOver = maxPos - (Singleton.teamLeague.standingsArray[0].standings.size - 1)
            minPos -= numberOver
            maxPos = Singleton.teamLeague.standingsArray[0].standings.size - 1
        }
        // The final clamps cover tables shorter than 2E + 1 rows. For example, 3 rows with E = 2
        // and the team at index 1 end at 0 to 2.
        if (minPos < 0) {
            minPos = 0
        }
        if (maxPos > Singleton.teamLeague.standingsArray[0].standings.size - 1) {
            maxPos = Singleton.teamLeague.standingsArray[0].standings.size - 1
        }
        val standing = ArrayList<ClassStanding>()
        for (i in minPos..maxPos) {
            standing.add(Singleton.teamLeague.standingsArray[0].standings[i])
        }
        return standing
    }

    /**
     * Returns league fixtures around the present, widened at both ends to whole groups of fixtures
     * that lie within 12 hours of the window edges. It also sets countLeagueFixtures and
     * leagueFixturesUpperPosition.
     */
    private fun getLeagueFixtures(): ArrayList<ClassFixture> {
        // get last game time
        var closestTime = System.currentTimeMillis().toDouble()
        // The scan below uses the same 1 % tolerance as setCurrentFixtures, so near-equal
        // distances move the centre forward.
        countLeagueFixtures = 0
        for (fixture in Singleton.leagueFixtures) {
            val time = Math.abs(System.currentTimeMillis().toDouble() - fixture.timestamp * 1000)
            if (time < closestTime * 1.01) {
                closestTime = time
                countLeagueFixtures += 1
            } else {
                break
            }
        }
        // The lower anchor is N fixtures before the centre. An empty fixture list throws on the
        // indexing below.
        var lowerPosition = max(countLeagueFixtures - resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5), 0)
        val lowerTime = Singleton.leagueFixtures[lowerPosition].timestamp
        var lowerCheck = false
        for (i in lowerPosition downTo 0) {
            // 43200 seconds is 12 hours. Walking back from the anchor, the window starts just
            // after the first fixture more than 12 hours older than the anchor. If no such fixture
            // exists, the window starts at 0.
            if (Singleton.leagueFixtures[i].timestamp < lowerTime - 43200) {
                lowerPosition = i + 1
                lowerCheck = true
                break
            }
        }
        if (!lowerCheck) {
            lowerPosition = 0
        }


        var upperPosition = lowerPosition
        // The upper anchor is N fixtures after the centre, capped at the last index.
        val upperTime = Singleton.leagueFixtures[min(countLeagueFixtures + resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5), (Singleton.leagueFixtures.size - 1))].timestamp
        var upperCheck = false
        leagueFixturesUpperPosition = Singleton.leagueFixtures.size - 1
        // The scan starts at the lower anchor. The window ends just before the first fixture more
        // than 12 hours after the upper anchor's time; otherwise it ends at the last fixture,
        // which is also the field's default.
        for (i in max(countLeagueFixtures - resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5), 0) until Singleton.leagueFixtures.size) {
            if (Singleton.leagueFixtures[i].timestamp > upperTime + 43200) {
                upperPosition = i - 1
                leagueFixturesUpperPosition = upperPosition
                upperCheck = true
                break
            }
        }
        if (!upperCheck) {
            upperPosition = Singleton.leagueFixtures.size - 1
        }
        val leagueFixtures = ArrayList<ClassFixture>()
        // lowerPosition..upperPosition is inclusive, so the result has upperPosition -
        // lowerPosition + 1 fixtures.
        for (i in lowerPosition..upperPosition) {
            leagueFixtures.add(Singleton.leagueFixtures[i])
        }

        return leagueFixtures
    }

    /**
     * Fills the top article card from teamNews[0] and returns the articles for the strip. Because
     * of the direct indexing, an empty news list throws.
     */
    private fun processNews(): ArrayList<ClassNews> {
        val topArticle: ClassNews = Singleton.teamNews[0]
        // The no-image view always shows the team image stored as team<id>.png in the app's
        // external downloads directory.
        MethodsAdapter.setImageViewFromFile(findViewById(R.id.homeTopNewsImageNoImageV5), File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.teamInfo.id}.png"))
        // With an image URL, Glide loads it fitted into the front view and a blurred copy into the
        // back view; without one, both views are removed from layout.
        if (topArticle.image.isNotEmpty()) {
            findViewById<ImageView>(R.id.homeTopNewsImageV5).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.homeTopNewsImageBackV5).visibility = View.VISIBLE
            Glide.with(findViewById<ImageView>(R.id.homeTopNewsImageV5)).load(topArticle.image).fitCenter().into(findViewById<ImageView>(R.id.homeTopNewsImageV5))
            Glide.with(findViewById<ImageView>(R.id.homeTopNewsImageBackV5)).load(topArticle.image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(BlurTransformation(10, 2))).into(findViewById<ImageView>(R.id.homeTopNewsImageBackV5))
        } else {
            findViewById<ImageView>(R.id.homeTopNewsImageV5).visibility = View.GONE
            findViewById<ImageView>(R.id.homeTopNewsImageBackV5).visibility = View.GONE
        }
        findViewById<TextView>(R.id.homeTopNewsTitleV5).text = topArticle.title
        findViewById<TextView>(R.id.homeTopNewsSourceV5).text = topArticle.source
        // Tapping the card opens the trimmed article link with ACTION_VIEW through switchActivity.
        findViewById<CardView>(R.id.homeTopArticleCardV5).setOnClickListener{
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(topArticle.link.trim()))
            switchActivity(intent, null)
        }
        findViewById<RecyclerView>(R.id.homeNewsRecyclerV5).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val homeNews = ArrayList<ClassNews>()
        // The strip takes articles from index 1 up to numberOfNewsArticlesOnHomeV5, skipping the
        // top article. For example, a limit of 5 with 3 articles gives indices 1 and 2, and a
        // single article gives the range 1..0, so an empty list.
        for (i in 1..min(resources.getInteger(R.integer.numberOfNewsArticlesOnHomeV5), Singleton.teamNews.size - 1)) {
            homeNews.add(Singleton.teamNews[i])
        }

        return homeNews
    }

    /**
     * Refreshes each fixture strip in place. It does not re-scroll; only the set* methods scroll.
     */
    override fun updateFixtures() {
        if (!isInBackground) {
            // Casting a null adapter with as throws, as does a failing window computation. Either
            // way, the catch fetches team fixtures off the main thread and rebuilds the strip on
            // the handler.
            try {
                (teamFixtureRecycler?.adapter as AdapterHomeFixtures).updateData(getTeamFixtures())
                teamFixtureRecycler?.visibility = View.VISIBLE
            } catch (e: Exception) {
                teamFixtureRecycler?.visibility = View.GONE
                executor.execute {
                    Singleton.collectTeamFixtures()
                    handler.post {
                        this.setTeamFixtures()
                    }
                }
            }
            try {
                (leagueFixturesRecycler?.adapter as AdapterHomeFixtures).updateData(getLeagueFixtures())
                leagueFixturesRecycler?.visibility = View.VISIBLE
            } catch (e: Exception) {
                leagueFixturesRecycler?.visibility = View.GONE
                // The league window needs team info, league info and both fixture lists, so all
                // four are collected before setLeagueFixtures runs.
                executor.execute {
                    Singleton.collectTeamInfo()
                    Singleton.collectTeamLeagueInfo()
                    Singleton.collectTeamFixtures()
                    Singleton.collectLeagueFixtures()
                    handler.post {
                        this.setLeagueFixtures()
                    }
                }
            }
            if (Singleton.currentFixtures.isEmpty()) {
                liveScoreRecycler?.visibility = View.GONE
            } else {
                liveScoreRecycler?.visibility = View.VISIBLE
                // The adapter may be missing if setCurrentFixtures returned early on an empty list
                // during onCreate.
                if (liveScoreRecycler?.adapter == null) {
                    liveScoreRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    liveScoreRecycler?.adapter = AdapterHomeFixtures(Singleton.currentFixtures, false)
                } else {
                    (liveScoreRecycler?.adapter as AdapterHomeFixtures).updateData(Singleton.currentFixtures)
                }
            }
        }
        // Runs even when in the background, so the base class always gets the call.
        super.updateFixtures()
    }

    override fun updateStandings() {
        if (!isInBackground) {
            // A missing adapter or failing getStandings lands in the catch, which collects team
            // info and standings before rebuilding the table.
            try {
                standingsRecycler?.visibility = View.VISIBLE
                (standingsRecycler?.adapter as AdapterStandings).updateData(getStandings())
            } catch (e: Exception) {
                standingsRecycler?.visibility = View.GONE
                executor.execute {
                    Singleton.collectTeamInfo()
                    Singleton.collectTeamStandings()
                    handler.post {
                        this.setStandings()
                    }
                }
            }
        }
        super.updateStandings()
    }

    override fun updateNews() {
        if (!isInBackground) {
            // processNews is called again here, so the top article card is refreshed as well as
            // the strip.
            try {
                newsRecycler?.visibility = View.VISIBLE
                findViewById<CardView>(R.id.homeTopArticleCardV5).visibility = View.VISIBLE
                (newsRecycler?.adapter as AdapterHomeNews).updateData(processNews())
            } catch (e: Exception) {
                newsRecycler?.visibility = View.GONE
                findViewById<CardView>(R.id.homeTopArticleCardV5).visibility = View.GONE
                // Collects news on the executor, then setNews rebuilds the adapter and card on the
                // main thread through the handler.
                executor.execute {
                    Singleton.collectTeamNews()
                    handler.post {
                        this.setNews()
                    }
                }
            }
        }
        // Like the other update overrides, the base call runs whether or not the screen is in the
        // background.
        super.updateNews()
    }
}
