/*
 * Screen that shows one league's fixtures from Singleton.allFixtures one match day at a time.
 * League arrows step currentLeaguePos round the list with wrap-around and reset to the day of the
 * latest started fixture; date arrows move to the neighbouring day. startEntry and finalEntry hold
 * the first and last index of the shown day in the league's fixture list, and noPast and noFuture
 * block the date arrows at either end. A shared banner ad is attached on resume and detached on
 * pause.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class ActivityLeagueFixtures : ActivityBase() {

    private var recycler: RecyclerView? = null
    private var adContainer1: FrameLayout? = null

    private var currentLeaguePos = 0
    private var startEntry = 0
    private var finalEntry = 0

    private var noPast = false
    private var noFuture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_league_fixtures)

        adContainer1 = findViewById(R.id.leagueFixturesAdViewContainerV5)

        recycler = findViewById(R.id.leagueFixturesRecyclerV5)
        recycler?.layoutManager = GridLayoutManager(
            this, resources.getInteger(R.integer.newsColumnsV5),
        )

        //Get the league to start on. If data not found, stay on the first in allFixtures
        for (x in Singleton.allFixtures) {
            if (x.id == Singleton.teamLeague.id)
                currentLeaguePos = Singleton.allFixtures.indexOf(x)
        }

        setTitleBlock()

        setListeners()

        prepareRecycler()
    }

    override fun onResume() {
        // Cleared before updateFixtures, which does nothing while the flag is set.
        isInBackground = false

        updateFixtures()

        // The banner is shown only when the ads preference is on and the test flag is off;
        // otherwise its container is hidden.
        if (AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!) {
            if (!resources.getBoolean(R.bool.showAdsTest)) {
                showAds()
            } else adContainer1?.visibility = View.GONE
        } else adContainer1?.visibility = View.GONE

        super.onResume()
    }

    override fun onPause() {
        isInBackground = true
        // Detaching the shared banner lets the next resume add it again, as a view can have only
        // one parent.
        adContainer1?.removeAllViews()

        super.onPause()
    }

    private fun showAds() {
        adContainer1?.addView(AppEx.bannerView1)
    }

    private fun setListeners() {
        val leftArrowLeague = findViewById<ImageView>(R.id.leagueFixturesLeftArrowV5)
        leftArrowLeague.setOnClickListener {
            // Wraps to the last league when stepping left from index 0.
            currentLeaguePos--
            if (currentLeaguePos < 0)
                currentLeaguePos = (Singleton.allFixtures.size - 1)
            setTitleBlock()
            prepareRecycler()
        }

        val rightArrowLeague = findViewById<ImageView>(R.id.leagueFixturesRightArrowV5)
        rightArrowLeague.setOnClickListener {
            currentLeaguePos++
            if (currentLeaguePos >= Singleton.allFixtures.size)
                currentLeaguePos = 0
            setTitleBlock()
            prepareRecycler()
        }

        val leftArrowClick = findViewById<ImageView>(R.id.leagueFixturesNavigationArrowLeftV5)
        leftArrowClick.setOnClickListener {
            if (noPast) return@setOnClickListener
            // Moves to the last fixture of the previous day; collectRecyclerData then walks back
            // to that day's first fixture.
            startEntry--
            collectRecyclerData()
        }

        val rightArrowClick = findViewById<ImageView>(R.id.leagueFixturesNavigationArrowRightV5)
        rightArrowClick.setOnClickListener {
            if (noFuture) return@setOnClickListener
            // Begins at the first fixture after the shown day, and collectRecyclerDataUp gathers
            // that day forwards.
            startEntry = finalEntry + 1
            collectRecyclerDataUp()

        }
    }

    private fun setTitleBlock() {
        val badge = findViewById<ImageView>(R.id.leagueFixturesBadgeV5)
        val name = findViewById<TextView>(R.id.leagueFixturesLeagueTitleV5)

        // Badges are read from the app's external Downloads folder as league<id>.png.
        val badgeFile = File(
            AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "league${Singleton.allFixtures[currentLeaguePos].id}.png"
        )
        MethodsAdapter.setImageViewFromFile(badge, badgeFile)
        name.text = Singleton.allFixtures[currentLeaguePos].name

    }

    private fun prepareRecycler() {
        startEntry = 0
        finalEntry = 0

        // Searches from the end for the last fixture whose timestamp, in seconds, is before now;
        // e.g. with ten fixtures and kickoff 7 still ahead, index 6 is picked. If none has
        // started, both indices stay 0.
        for (z in Singleton.allFixtures[currentLeaguePos].fixtures.size - 1 downTo 0) {
            val fixture = Singleton.allFixtures[currentLeaguePos].fixtures[z]
            if (fixture.timestamp * 1000 < System.currentTimeMillis()) {
                startEntry = z
                finalEntry = z
                break
            }
        }
        collectRecyclerData()
    }

    private fun collectRecyclerData() {
        val fixtureData = ArrayList<ClassFixture>()
        // Fixtures are grouped by the local date of their kickoff in the device's time zone.
        val leadDate = Instant
            .ofEpochSecond(Singleton.allFixtures[currentLeaguePos].fixtures[startEntry].timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // At index 0 the day is gathered forwards, as nothing lies before it, each fixture put in
        // front so that the reversing below keeps the day in order.
        if (startEntry == 0) {
            for (z in Singleton.allFixtures[currentLeaguePos].fixtures) {
                val thisDate = Instant.ofEpochSecond(z.timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                if (leadDate == thisDate) {
                    fixtureData.add(0, z)
                    finalEntry = Singleton.allFixtures[currentLeaguePos].fixtures.indexOf(z)
                } else break
            }
        } else {
            // Walks backwards from startEntry while the date matches, so q ends on the day's first
            // index; continuing the example, if 5 and 6 share a date, 4 breaks the loop, giving
            // startEntry 5 and finalEntry 6.
            finalEntry = startEntry
            var q = 0

            for (z in startEntry downTo 0) {
                val fixture = Singleton.allFixtures[currentLeaguePos].fixtures[z]
                val thisDate = Instant.ofEpochSecond(fixture.timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                if (leadDate == thisDate) {
                    fixtureData.add(fixture)
                    q = z
                } else break
            }
            startEntry = q
        }
        noPast = startEntry == 0
        noFuture = finalEntry == Singleton.allFixtures[currentLeaguePos].fixtures.size - 1

        val sendData = ArrayList<ClassFixture>()
        // The backward walk collected newest first, so reversing shows the day in list order.
        sendData.addAll(fixtureData.reversed())
        val adapter = AdapterTeamFixtures(sendData, false)
        recycler?.adapter = adapter
    }

    private fun collectRecyclerDataUp() {
        val fixtures = ArrayList<ClassFixture>()
        val leadDate = Instant
            .ofEpochSecond(Singleton.allFixtures[currentLeaguePos].fixtures[startEntry].timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // Gathers forwards from startEntry while the date matches, in list order, so no reversing
        // is needed; finalEntry ends on the day's last index.
        for (z in startEntry..Singleton.allFixtures[currentLeaguePos].fixtures.size - 1) {
            val fixture = Singleton.allFixtures[currentLeaguePos].fixtures[z]
            val thisDate = Instant.ofEpochSecond(fixture.timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            if (leadDate == thisDate) {
                fixtures.add(fixture)
                finalEntry = Singleton.allFixtures[currentLeaguePos].fixtures.indexOf(fixture)
            } else break
        }

        noPast = startEntry == 0
        noFuture = finalEntry == Singleton.allFixtures[currentLeaguePos].fixtures.size - 1

        val adapter = AdapterTeamFixtures(fixtures, false)
        recycler?.adapter = adapter
    }

    override fun updateFixtures() {
        if (!isInBackground) {
            try {
                // Redisplays the day from startEntry. If that throws, e.g. because an index is out
                // of range, the team, league and fixture data are collected again in the
                // background and this method reruns on the main thread.
                collectRecyclerDataUp()
            } catch (e: Exception) {
                executor.execute {
                    Singleton.collectTeamInfo()
                    Singleton.collectTeamLeagueInfo()
                    Singleton.collectAllFixtures()
                    handler.post { updateFixtures() }
                }
            }
        }
        super.updateFixtures()
    }
}
