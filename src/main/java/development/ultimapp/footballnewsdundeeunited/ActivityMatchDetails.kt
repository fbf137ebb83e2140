/*
 * Shows one fixture's details. A header is built from the JSON strings in Singleton.fixtureToShow,
 * with league and team images read from the app's external downloads folder. Below it is a tabbed
 * pager whose tabs depend on which Singleton lists hold data. onCreate binds views, fills the
 * header and builds the pager, and updateFixtures later reloads the fixture from the database,
 * refreshes visible fragments and rebuilds the header. The banner ad is attached in onResume and
 * detached in onPause, and isInBackground decides whether a refresh runs.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class ActivityMatchDetails: ActivityBase() {
    private var backgroundImage: ImageView? = null
    private var dateView: TextView? = null
    private var kickOffView: TextView? = null
    private var homeBadgeView: ImageView? = null
    private var homeNameView: TextView? = null
    private var homeScoreView: TextView? = null
    private var awayBadgeView: ImageView? = null
    private var awayNameView: TextView? = null
    private var awayScoreView: TextView? = null
    private var timeView: TextView? = null
    private var extraDetailsView: TextView? = null
    private var competitionView: TextView? = null
    private var kickOffBlock: ConstraintLayout? = null
    private var scoresBlock: ConstraintLayout? = null

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var adContainer1: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_details)
        // A JSON field missing from the fixture aborts the header, but the pager is still set.
        try {
            // Views must be bound first, because setTitle and setPager read these fields.
            setViews()
            try { setTitle() } catch (_: Exception) {}
            setPager()
        } catch (_: Exception) {} //Ignore errors from incomplete fixture data.
    }

    override fun onResume() {
        // Cleared before updateFixtures is called, so that its refresh branch runs when the
        // activity returns to the foreground.
        isInBackground = false

        updateFixtures()

        // The preference defaults to true, and the !! throws if AppEx.preferences is null. A true
        // showAdsTest resource hides the container even when the preference allows ads.
        val showAds = AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!
        if (showAds && !resources.getBoolean(R.bool.showAdsTest))
            showAds()
        else adContainer1?.visibility = View.GONE

        super.onResume()
    }

    override fun onPause() {
        isInBackground = true

        // Detaching the banner lets showAds add the same AppEx.bannerView1 again later; Android's
        // addView throws if the view still has a parent.
        adContainer1?.removeAllViews()

        super.onPause()
    }

    private fun showAds() {
        adContainer1?.addView(AppEx.bannerView1)
    }

    private fun setViews() {
        backgroundImage = findViewById(R.id.matchStatsTitleBackgroundImageV5)
        dateView = findViewById(R.id.matchStatsTitleDateV5)
        kickOffView = findViewById(R.id.matchStatsKickOffTimeV5)
        homeBadgeView = findViewById(R.id.matchStatsHomeBadgeV5)
        homeNameView = findViewById(R.id.matchStatsHomeNameV5)
        homeScoreView = findViewById(R.id.matchStatsHomeScoreTextV5)
        awayBadgeView = findViewById(R.id.matchStatsAwayBadgeV5)
        awayNameView = findViewById(R.id.matchStatsAwayNameV5)
        awayScoreView = findViewById(R.id.matchStatsAwayScoreTextV5)
        timeView = findViewById(R.id.matchStatsTimeV5)
        extraDetailsView = findViewById(R.id.matchStatsExtraDetailsV5)
        competitionView = findViewById(R.id.matchStatsCompetitionV5)
        kickOffBlock = findViewById(R.id.matchStatsKickOffBlockV5)
        scoresBlock = findViewById(R.id.matchStatsScoreBlockV5)
        tabLayout = findViewById(R.id.matchStatsTabLayoutV5)
        viewPager = findViewById(R.id.matchStatsViewPagerV5)
        adContainer1 = findViewById(R.id.matchStatsAdViewContainerV5)
    }

    private fun setTitle() {
        // Each fixture field is stored as a JSON string and parsed here. A getString on a missing
        // key throws JSONException, which leaves the header only partly filled.
        val jsonFixture = JSONObject(Singleton.fixtureToShow.fixture)
        val jsonLeague = JSONObject(Singleton.fixtureToShow.league)
        val jsonTeams = JSONObject(Singleton.fixtureToShow.teams)
        val jsonHome = JSONObject(jsonTeams.getString("home"))
        val jsonAway = JSONObject(jsonTeams.getString("away"))
        val jsonGoals = JSONObject(Singleton.fixtureToShow.goals)
        val jsonScore = JSONObject(Singleton.fixtureToShow.score)

        //Set league background image.
        val backgroundFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league" + Singleton.fixtureToShow.leagueId + ".png")
        // League art is looked up as league<leagueId>.png in the external downloads directory.
        MethodsAdapter.setImageViewFromFile(backgroundImage, backgroundFile)

        //Set date of game depending on whether it has been played yet or not.
        val timestamp = Singleton.fixtureToShow.timestamp * 1000L
        // The stored timestamp is in seconds. For example, 1700000000 becomes 1700000000000 ms for
        // Date and for the comparison with currentTimeMillis.
        val dateGame = Date(timestamp)
        // A game whose kick-off has passed shows date and time in one view; an upcoming game
        // splits them across dateView and kickOffView.
        if (timestamp < System.currentTimeMillis()) {
            val formatDateGame = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
            dateView?.text = formatDateGame.format(dateGame)
        } else {
            val formatDateGame = SimpleDateFormat("dd MMM", Locale.getDefault())
            val formatKickOffTime = SimpleDateFormat("HH:mm", Locale.getDefault())
            dateView?.text = formatDateGame.format(dateGame)
            kickOffView?.text = formatKickOffTime.format(dateGame)
        }

        //Set home team badge.
        val homeBadgeFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.fixtureToShow.homeId + ".png")
        // When setImageViewFromFile returns false, the team name, with entities converted, is
        // shown in place of a badge; otherwise the name is hidden.
        if (!MethodsAdapter.setImageViewFromFile(homeBadgeView, homeBadgeFile)) {
            homeNameView?.text = MethodsJSON.convertEntities(jsonHome.getString("name"))
            homeNameView?.visibility = View.VISIBLE
        } else homeNameView?.visibility = View.GONE
        homeScoreView?.text = jsonGoals.getString("home")

        //Set away team badge.
        val awayBadgeFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.fixtureToShow.awayId + ".png")
        if (!MethodsAdapter.setImageViewFromFile(awayBadgeView, awayBadgeFile)) {
            awayNameView?.text = MethodsJSON.convertEntities(jsonAway.getString("name"))
            awayNameView?.visibility = View.VISIBLE
        } else awayNameView?.visibility = View.GONE
        awayScoreView?.text = jsonGoals.getString("away")

        //Set timer or string played depending on fixture status.
        val jsonStatus = JSONObject(jsonFixture.getString("status"))
        // Only these live statuses show the elapsed minute; every other status shows its short
        // code.
        val playedStatusList = listOf("1H", "2H", "ET")
        if (playedStatusList.contains(jsonStatus.getString("short"))) {
            timeView?.text = jsonStatus.getString("elapsed")
            try {
                // The value is parsed only to test whether it is a number: a numeric minute gets
                // the active colour, anything else the contrast colour.
                jsonStatus.getString("elapsed").toInt()
                timeView?.setTextColor(AppEx.instance?.resources?.getColor(
                    R.color.activeColorV5, null)!!)
            } catch (_: Exception) { //Elapsed time isn't a number.
                timeView?.setTextColor(AppEx.instance?.resources?.getColor(
                    R.color.contrastTextColorV5, null)!!)
            }
        } else timeView?.text = jsonStatus.getString("short")

        //Set penalties score details.
        val jsonPenalties = JSONObject(jsonScore.getString("penalty"))
        // The block is shown when either side's value is shorter than three characters. For
        // example, "4" and "3" give "4 - 3\nPens", while two four-character values such as "null"
        // hide it.
        if (jsonPenalties.getString("home").length < 3
            || jsonPenalties.getString("away").length < 3) {
            extraDetailsView?.text = jsonPenalties.getString("home") +
                    " - " + jsonPenalties.getString("away") + "\nPens"
            extraDetailsView?.visibility = View.VISIBLE
        } else
            extraDetailsView?.visibility = View.GONE

        //Set competition.
        competitionView?.text = jsonLeague.getString("name")

        //Set visibility.
        if (timestamp < System.currentTimeMillis()) {
            // A past game shows the score block and an upcoming one the kick-off block, using the
            // same threshold as the date formatting above.
            kickOffBlock?.visibility = View.GONE
            scoresBlock?.visibility = View.VISIBLE
        } else {
            kickOffBlock?.visibility = View.VISIBLE
            scoresBlock?.visibility = View.GONE
        }
    }

    private fun setPager() {
        // pagerSize is only used to hide the ad container when no tab has data.
        var pagerSize = 0
        // Icons are added in page order. TabLayoutMediator indexes this list by position, so its
        // order and length must match the pages AdapterMatchDetails supplies.
        val tabIconsList = mutableListOf<Int>()

        if (!Singleton.eventsToShow.isNullOrEmpty()) {
            tabIconsList.add(R.drawable.ic_events)
            pagerSize ++
        }
        // Line-ups and player stats need both teams' lists, whereas injuries need only one.
        if (!Singleton.homeLineUpStartingXI.isNullOrEmpty()
            && !Singleton.awayLineUpStartingXI.isNullOrEmpty()) {
            tabIconsList.add(R.drawable.ic_line_ups)
            pagerSize ++
        }
        if (!Singleton.matchStatsToShow.isNullOrEmpty()) {
            for (stat in Singleton.matchStatsToShow!!) {
                // Stats count only if at least one entry has a value other than the string "null";
                // break keeps it to a single icon.
                if (stat.homeValue != "null" || stat.awayValue != "null") {
                    tabIconsList.add(R.drawable.ic_stats)
                    pagerSize ++
                    break
                }
            }

        }
        if (!Singleton.homePlayerStats.isNullOrEmpty()
            && !Singleton.awayPlayerStats.isNullOrEmpty()) {
            tabIconsList.add(R.drawable.ic_player_stats)
            pagerSize ++
        }
        if (!Singleton.h2hToShow.isNullOrEmpty()) {
            tabIconsList.add(R.drawable.ic_h2h)
            pagerSize ++
        }
        if (!Singleton.homeInjuries.isNullOrEmpty() || !Singleton.awayInjuries.isNullOrEmpty()) {
            tabIconsList.add(R.drawable.ic_injury2)
            pagerSize ++
        }

        if (pagerSize == 0)
            adContainer1?.visibility = View.GONE

        val adapter = AdapterMatchDetails(this)
        viewPager?.adapter = adapter
        // The !! throws if the layout lacks either view, and the outer catch in onCreate then
        // swallows it.
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position ->
            tab.setIcon(tabIconsList[position])
        }.attach()
    }

    override fun updateFixtures() {
        if (!isInBackground) {
            // Reloads the fixture by id; the !! throws if the database or its result is null.
            Singleton.setFixtureToView(AppEx.database?.getFixturesById(Singleton.fixtureToShow.id)!!)
            supportFragmentManager.fragments.forEach {
                // Every visible fragment is cast to FragmentBase, so any other fragment type
                // throws ClassCastException here.
                if (!it.isHidden) (it as FragmentBase).update()
            }

            //Ignore errors from incomplete fixture data.
            try {
                // Rebuilds the header from the reloaded fixture.
                setTitle()
            } catch (_: Exception) {}
        }

        super.updateFixtures()
    }
}
