/*
 * Drives the app's screens under Robolectric from the home screen onward. Most tests start the
 * data server, launch until the home screen, tap a list item through open so that Host.next builds
 * the screen it started, then read that screen's views and adapters. The standings sort test works
 * without a screen, writing a leagues file and calling ParseFile and Singleton's collectors
 * directly. Host keeps one current activity, so each screen opened pauses and stops the one before
 * it.
 */
package development.ultimapp.footballnewsdundeeunited

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {
    /** Taps an item of a home list (or the view childId in it) and shows the screen it opens. */
    private fun open(from: ActivityHome, recyclerId: Int, childId: Int? = null, position: (RecyclerView) -> Int = { 0 }): Activity {
        // position receives the same RecyclerView, so a caller can pick an item by the adapter's
        // size; Host.next gives null when the tap started nothing, and the !! turns that into a
        // failure.
        click(from.findViewById(recyclerId), position(from.findViewById(recyclerId)), childId)
        return Host.next(from)!!
    }

    /**
     * The news screen is reached by tapping the home news list's last item.
     */
    private fun openNews(from: ActivityHome) = open(from, R.id.homeNewsRecyclerV5) { it.adapter!!.itemCount - 1 } as ActivityNews

    @Test
    fun newsScreenListsNewestFirstAndOpensTheLink() {
        startServer()
        val home = launchUntil(ActivityHome::class.java)
        val news = openNews(home)
        val recycler = news.findViewById<RecyclerView>(R.id.newsRecyclerV5)
        val shown = (recycler.adapter as AdapterNews).content

        // 8 is the number of news items the sample data gives this screen; the second assert
        // checks newest-first order by time without fixing which items appear.
        assertEquals(8, shown.size)
        assertEquals(shown.map { it.time }.sortedDescending(), shown.map { it.time })
        click(recycler, 0)
        // Robolectric records the started intent instead of opening it, so its action and data can
        // be compared with the first item's link.
        val link = shadowOf(news).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to shown[0].link, link.action to link.dataString)
    }

    @Test
    fun newsScreenShowsNewsThatArrivesWhileItIsOpen() {
        // A copy of the sample data is served because the test edits currentNews77.json while the
        // screen is open.
        val data = sampleDataCopy()
        val server = startServer(data)
        val news = openNews(launchUntil(ActivityHome::class.java))
        val adapter = news.findViewById<RecyclerView>(R.id.newsRecyclerV5).adapter as AdapterNews

        // Inserts a new item at the front of the array; ${'$'} keeps ${NOW-1m} as literal text in
        // the file rather than a Kotlin template.
        File(data, "currentNews77.json").apply { writeText(readText().replaceFirst("[", """[{"id":7799,"club_id":77,"title":"Breaking news",
            "description":"","source":"Courier","link":"https://example.com/news/99","image":"","time":${'$'}{NOW-1m}},""")) }
        val now = System.currentTimeMillis()
        // Every preference whose key starts with "last" is set to now, then the news check is
        // pushed 31 seconds back, so only news should be due; the last assert confirms no other
        // data file is fetched.
        AppEx.preferences!!.edit().apply { AppEx.preferences!!.all.keys.filter { it.startsWith("last") }.forEach { putLong(it, now) } }
            .putLong(AppEx.lastNewsCheckName, now - 31_000).apply()
        val fetched = server.requests.size
        // Advancing the main looper by ten seconds lets delayed work due in that span run;
        // idleUntil then waits for work on other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertTrue(Host.idleUntil { adapter.content.firstOrNull()?.title == "Breaking news" })
        // Requests are counted before the wait so that only those made since are compared; image
        // requests are ignored.
        assertEquals(listOf("currentNews77.json"), server.requests.drop(fetched).filter { !it.startsWith("images/") })
    }

    @Test
    fun standingsSortByPointsThenGoalDifferenceThenGoalsForThenName() {
        // Rows differ only in points, goal difference, goals for and name; the team id is derived
        // from the name.
        fun row(name: String, points: Int, difference: Int, goalsFor: Int) = """{"team":{"id":${name.hashCode()},"name":"$name"},
            "points":$points,"goalsDiff":$difference,"form":"","description":null,"all":{"played":5,"win":1,"draw":1,"lose":1,
            "goals":{"for":$goalsFor,"against":1}},"home":{"played":0,"win":0,"draw":0,"lose":0,"goals":{"for":0,"against":0}},
            "away":{"played":0,"win":0,"draw":0,"lose":0,"goals":{"for":0,"against":0}}}"""
        // Worked order: Elgin leads on 12 points; among the 10-point teams Dunbar's difference of
        // 7 beats 5; of Crail, Airth and Brora, Crail's 12 goals beat 10; Airth and Brora tie on
        // all three and are ordered by name.
        val rows = listOf(row("Brora", 10, 5, 10), row("Crail", 10, 5, 12), row("Dunbar", 10, 7, 3), row("Elgin", 12, 0, 1), row("Airth", 10, 5, 10))
        downloaded(AppEx.leaguesFilename).writeText("""[{"id":7,"season":2026,"type":"League","details":[{"league":{"name":"Test"}}],
            "standings":[{"league":{"standings":[[${rows.joinToString(",")}]]}}]}]""")

        ParseFile.parseLeaguesFile()
        Singleton.collectAllLeagueInfo()
        Singleton.collectAllStandings()

        val table = Singleton.leagues.single().standingsArray[0].standings
        assertEquals(listOf("Elgin", "Dunbar", "Crail", "Airth", "Brora"), table.map { it.teamName })
        // Ranks are renumbered 1 to 5 after sorting.
        assertEquals(listOf(1, 2, 3, 4, 5), table.map { it.rank })
    }

    @Test
    fun standingsArrowsStepThroughTheLeaguesAndWrapAround() {
        startServer()
        val standings = open(launchUntil(ActivityHome::class.java), R.id.homeRecyclerStandingsV5) as ActivityStandings
        val title = standings.findViewById<TextView>(R.id.standingsLeagueTitleV5)
        val titles = mutableListOf(title.text.toString())
        // Right, right, left from the first league: with two tables the second right wraps back to
        // Premier Division and the left wraps again to First Division.
        for (arrow in listOf(R.id.standingsRightArrowV5, R.id.standingsRightArrowV5, R.id.standingsLeftArrowV5)) {
            standings.findViewById<View>(arrow).performClick()
            titles.add(title.text.toString())
        }

        assertEquals(listOf("Premier Division", "First Division", "Premier Division", "First Division"), titles)
        // The First Division table, shown last, has 4 rows.
        assertEquals(4, standings.findViewById<RecyclerView>(R.id.standingsRecyclerV5).adapter!!.itemCount)
    }

    @Test
    fun standingsOpenWithoutATableOrWithoutAnyLeague() {
        startServer()
        launchUntil(ActivityHome::class.java)
        fun open() = Host.start(Intent(Host.app, ActivityStandings::class.java))
        // Empties each league's table, both the raw text and the parsed list, before the screen is
        // opened.
        Singleton.leagues.forEach { it.standings = "[]"; it.standingsArray = ArrayList() }
        val withoutTable = open()

        assertEquals("Premier Division", withoutTable.findViewById<TextView>(R.id.standingsLeagueTitleV5).text.toString())
        assertEquals(0, withoutTable.findViewById<RecyclerView>(R.id.standingsRecyclerV5).adapter!!.itemCount)
        // Dropping every league whose type is "league", in any case, leaves no table, and the
        // screen then sets no adapter.
        Singleton.leagues = ArrayList(Singleton.leagues.filter { !it.type.equals("league", ignoreCase = true) })
        assertNull(open().findViewById<RecyclerView>(R.id.standingsRecyclerV5).adapter)
    }

    @Test
    fun leagueFixturesPageByDayAndStopAtEitherEnd() {
        startServer()
        // The tap goes to the moreBackgroundImageV5 view inside the first item, not to the item
        // itself.
        val screen = open(launchUntil(ActivityHome::class.java), R.id.recyclerLeagueFixtures, R.id.moreBackgroundImageV5) as ActivityLeagueFixtures
        val recycler = screen.findViewById<RecyclerView>(R.id.leagueFixturesRecyclerV5)
        // Days are compared as "dd MMM" in the default locale, the same six characters taken from
        // each item's date text.
        val format = SimpleDateFormat("dd MMM", Locale.getDefault())
        // Fixture timestamps are in seconds, hence the times 1000.
        fun day(time: Long) = format.format(Date(time * 1000))
        fun shownDays() = (0 until recycler.adapter!!.itemCount).map { item(recycler, it).findViewById<TextView>(R.id.lastMatchDateV5).text.take(6).toString() }.toSet()
        fun press(arrow: Int, times: Int) = repeat(times) { screen.findViewById<View>(arrow).performClick() }
        val fixtures = Singleton.allFixtures.first { it.id == 1000 }.fixtures
        val days = fixtures.map { day(it.timestamp) }.distinct()
        // The starting day is that of the last fixture of league 1000 already begun, found among
        // the distinct days; the test takes the fixtures to be in time order.
        val today = days.indexOf(day(fixtures.last { it.timestamp * 1000 < System.currentTimeMillis() }.timestamp))

        assertEquals("Premier Division", screen.findViewById<TextView>(R.id.leagueFixturesLeagueTitleV5).text.toString())
        assertEquals(setOf(days[today]), shownDays())
        press(R.id.leagueFixturesNavigationArrowLeftV5, 1)
        assertEquals(setOf(days[today - 1]), shownDays())
        // Pressing as many times as there are days is more than enough to reach either end, where
        // the screen is expected to stay rather than wrap.
        press(R.id.leagueFixturesNavigationArrowLeftV5, days.size)
        assertEquals(setOf(days.first()), shownDays())
        press(R.id.leagueFixturesNavigationArrowRightV5, days.size)
        assertEquals(setOf(days.last()), shownDays())

        // The league arrow, unlike the day arrows, wraps: three presses from Premier Division pass
        // First Division and Heather Cup and come back.
        val leagues = (1..3).map { screen.findViewById<View>(R.id.leagueFixturesRightArrowV5).performClick(); screen.findViewById<TextView>(R.id.leagueFixturesLeagueTitleV5).text.toString() }
        assertEquals(listOf("First Division", "Heather Cup", "Premier Division"), leagues)
    }

    @Test
    fun teamFixturesListTheSeasonAndOpenMatchDetails() {
        startServer()
        val home = launchUntil(ActivityHome::class.java)
        // The more view of the last match item opens the team's fixtures.
        val screen = open(home, R.id.recyclerLastMatchV5, R.id.moreBackgroundImageV5) as ActivityTeamFixtures
        val recycler = screen.findViewById<RecyclerView>(R.id.teamFixturesRecyclerV5)

        assertEquals(Singleton.teamFixtures.size, recycler.adapter!!.itemCount)
        // Fixtures of league 1002 are expected in the team's list too, so it spans more than one
        // competition.
        assertTrue(Singleton.teamFixtures.any { it.leagueId == 1002 })
        // openFixture taps the item of fixture 10051, and the tap is expected to set
        // Singleton.fixtureToShow.
        assertEquals(10051, openFixture(screen, recycler, 10051).let { Singleton.fixtureToShow.id })
    }
}
