/*
 * Tests the home screen in two ways. Some tests launch it against the sample data server and check
 * its sections, where each tap leads and how live server updates reach the open screen. Others
 * build it with homeWithStatistics from hand-set Singleton state, to check how club statistics,
 * the league title and the standings window are derived. Built homes are paused before the next is
 * built, and tap results are read one by one from the shadow's queue of started intents.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    @Test
    fun homeShowsEachSectionForTheSampleClub() {
        startServer()
        val home = launchUntil(ActivityHome::class.java)

        val texts = Host.texts(home.window.decorView)
        for (text in listOf("Tayside United", "Premier Division", "Premier Division Stats", "Main Formation: 4-4-2",
                "Biggest Win: 3-1", "Heaviest Defeat: 2-1", "Live: Tayside United in league action today",
                "Team news: two changes expected", "Remove Ads", "Official Club Website"))
            assertTrue("$text not shown", text in texts)
        // The standings list shows a window of five clubs, not the whole table.
        assertEquals(5, home.findViewById<RecyclerView>(R.id.homeRecyclerStandingsV5).adapter!!.itemCount)
        assertEquals(3 + 2, home.findViewById<RecyclerView>(R.id.recyclerLiveMatchV5).adapter!!.itemCount)
        assertTrue(home.findViewById<ViewGroup>(R.id.homeAdViewContainerV5).getChildAt(0) is AdView)
    }

    @Test
    fun statisticsPickBiggestResultsByMarginAndSplitGamesIntoShares() {
        // Wins compare 4-1 (margin 3) with 0-2 (margin 2) and defeats compare 1-2 (margin 1) with
        // 3-0 (margin 3), so the larger margin wins each time; formation 3-5-2 is chosen because
        // it was played 5 times against 3.
        val home = homeWithStatistics("""{"form":"WWDLW","fixtures":{"wins":{"home":3,"away":1},"draws":{"home":1,"away":0},
            "loses":{"home":0,"away":3}},"biggest":{"wins":{"home":"4-1","away":"0-2"},"loses":{"home":"1-2","away":"3-0"}},
            "lineups":[{"formation":"4-4-2","played":3},{"formation":"3-5-2","played":5}]}""")

        assertEquals("Biggest Win: 4-1", home.text(R.id.homeStatsBiggestWinV5))
        assertEquals("Heaviest Defeat: 3-0", home.text(R.id.homeStatsBiggestLossV5))
        assertEquals("Main Formation: 3-5-2", home.text(R.id.homeStatsFormationV5))
        // The form string WWDLW is shown with its first result in Form1 and its last in Form5, so
        // reading Form5 down to Form1 gives it reversed.
        assertEquals("WLDWW", listOf(R.id.homeStatsForm5V5, R.id.homeStatsForm4V5, R.id.homeStatsForm3V5,
            R.id.homeStatsForm2V5, R.id.homeStatsForm1V5).joinToString("") { home.text(it) })
        // Form4 holds the L, so it takes the lost colour.
        assertEquals(home.getColor(R.color.lostColorV5), home.findViewById<TextView>(R.id.homeStatsForm4V5).currentTextColor)
        val shares = listOf(R.id.homeStatsHomeWonProgressV5, R.id.homeStatsHomeDrawProgressV5, R.id.homeStatsHomeLostProgressV5,
            R.id.homeStatsAwayWonProgressV5, R.id.homeStatsAwayLostProgressV5, R.id.homeStatsWinPercentHomeProgressV5,
            R.id.homeStatsWinPercentAwayProgressV5, R.id.homeStatsDrawPercentHomeProgressV5, R.id.homeStatsLostPercentAwayProgressV5)
            .map { (home.findViewById<View>(it).layoutParams as LinearLayout.LayoutParams).weight }
        // Home games give 3 wins, 1 draw and 0 losses of 4, which is 0.75, 0.25 and 0; away games
        // give 1 win and 3 losses of 4. Of all 4 wins, 3 at home gives 0.75 and 1 away gives 0.25.
        // The only draw is at home, which gives 1, and all 3 losses are away, which also gives 1.
        assertEquals(listOf(0.75f, 0.25f, 0f, 0.25f, 0.75f, 0.75f, 0.25f, 1f, 1f), shares)
    }

    @Test
    fun statisticsBreakEqualMarginsByGoalsAndHideWhatIsUnknown() {
        // Both wins have a margin of 3, so the one with more goals, 1-4 with 5 against 3, is
        // chosen. Unknown defeats hide their line and an all-zero away record hides the away
        // block, yet the form keeps the card visible.
        val home = homeWithStatistics("""{"form":"W","fixtures":{"wins":{"home":1,"away":0},"draws":{"home":0,"away":0},
            "loses":{"home":0,"away":0}},"biggest":{"wins":{"home":"3-0","away":"1-4"},"loses":{"home":null,"away":null}},"lineups":[]}""")

        assertEquals("Biggest Win: 1-4", home.text(R.id.homeStatsBiggestWinV5))
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeStatsBiggestLossV5).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeStatAwayBlockV5).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.homeStatsCardViewV5).visibility)
    }

    @Test
    fun statisticsCardIsHiddenWhenNothingIsKnown() {
        // Empty form, all-zero records and no results, so nothing is left to show and the whole
        // card hides.
        val home = homeWithStatistics("""{"form":"","fixtures":{"wins":{"home":0,"away":0},"draws":{"home":0,"away":0},
            "loses":{"home":0,"away":0}},"biggest":{"wins":{"home":null,"away":null},"loses":{"home":null,"away":null}},"lineups":[]}""")

        assertEquals(View.GONE, home.findViewById<View>(R.id.homeStatsCardViewV5).visibility)
    }

    @Test
    fun leagueTitleIsLeftEmptyWhenTheLeagueDetailsAreEmptyOrLackTheLeague() {
        // Both an empty array and an entry with no league leave the title empty rather than
        // failing.
        val titles = listOf("[]", "[{}]").map { details -> homeWithStatistics("", details).text(R.id.homeLeagueFixtureTitleV5) }

        assertEquals(listOf("", ""), titles)
    }

    @Test
    fun standingsShowAWindowAroundTheClubThatShiftsAtTheEnds() {
        // An eight-club table with team ids 1 to 8.
        val table = ClassGroup().apply { (1..8).forEach { standings.add(ClassStanding().apply { teamId = it }) } }
        Singleton.teamLeague.standingsArray = arrayListOf(table)

        val windows = listOf(1, 4, 7, 99).map { club ->
            Singleton.teamInfo = ClassTeam().apply { id = club }
            val home = homeWithStatistics("")
            (home.findViewById<RecyclerView>(R.id.homeRecyclerStandingsV5).adapter as AdapterStandings).content.map { it.teamId }
        }

        // Club 4 sits in the middle with two clubs on each side. Club 1 and club 7 push the window
        // to the table's start and end. Club 99 is not in the table, so the window falls back to
        // the top five.
        assertEquals(listOf(listOf(1, 2, 3, 4, 5), listOf(2, 3, 4, 5, 6), listOf(4, 5, 6, 7, 8), listOf(1, 2, 3, 4, 5)), windows)
    }

    @Test
    fun eachTapOpensItsScreenOrLink() {
        startServer()
        val home = launchUntil(ActivityHome::class.java)
        // Each call takes the next started intent off the queue, so each check must follow exactly
        // one tap.
        fun opened(): Intent = shadowOf(home).nextStartedActivity
        fun screen() = opened().component!!.className.substringAfterLast('.')
        val teamFixtures = home.findViewById<RecyclerView>(R.id.recyclerLastMatchV5)
        val websites = home.findViewById<RecyclerView>(R.id.homeRecyclerWebsites)
        val news = home.findViewById<RecyclerView>(R.id.homeNewsRecyclerV5)

        // Position 0 of the team fixtures and league fixtures lists is a card whose "more" image
        // opens the full list.
        click(teamFixtures, 0, R.id.moreBackgroundImageV5)
        assertEquals("ActivityTeamFixtures", screen())
        click(home.findViewById(R.id.recyclerLeagueFixtures), 0, R.id.moreBackgroundImageV5)
        assertEquals("ActivityLeagueFixtures", screen())
        home.findViewById<View>(R.id.otherLeaguesV5).performClick()
        assertEquals("ActivityLeagueFixtures", screen())
        click(home.findViewById(R.id.homeRecyclerStandingsV5), 0)
        assertEquals("ActivityStandings", screen())
        home.findViewById<View>(R.id.homeTopArticleCardV5).performClick()
        assertEquals(Intent.ACTION_VIEW to "https://example.com/news/8", opened().let { it.action to it.dataString })
        click(news, 0)
        assertEquals("https://example.com/news/7", opened().dataString)
        // The last news item opens the news screen, while the others open their link in a browser.
        click(news, news.adapter!!.itemCount - 1)
        assertEquals("ActivityNews", screen())
        click(websites, 0)
        assertEquals("ActivityIAP", screen())
        click(websites, 1)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/tayside-united", opened().let { it.action to it.dataString })

        // The first and last positions are left out, and mapNotNull drops taps that start nothing;
        // every tap that opens something must open match details, and fixture 10061 must be among
        // them.
        val openedFixtures = (1 until teamFixtures.adapter!!.itemCount - 1).mapNotNull { position ->
            click(teamFixtures, position)
            shadowOf(home).nextStartedActivity?.let { Singleton.fixtureToShow.id to it.component!!.className.substringAfterLast('.') }
        }
        assertTrue(10061 to "ActivityMatchDetails" in openedFixtures)
        assertTrue(openedFixtures.all { it.second == "ActivityMatchDetails" })
    }

    @Test
    fun newFixturesAndNewsFromTheServerReachTheOpenHome() {
        val data = sampleDataCopy()
        val server = startServer(data)
        val home = launchUntil(ActivityHome::class.java)
        val standings = home.findViewById<RecyclerView>(R.id.homeRecyclerStandingsV5).adapter as AdapterStandings
        val clubPoints = standings.content.first { it.teamId == 501 }.points

        // Adds a news item at the head of the array; ${'$'} keeps Kotlin from treating ${NOW-1m}
        // as a template, so that text is written into the file as it is.
        File(data, "news77.json").apply { writeText(readText().replaceFirst("[", """[{"id":7799,"club_id":77,"title":"Breaking news",
            "description":"","source":"Courier","link":"https://example.com/news/99","image":"","time":${'$'}{NOW-1m}},""")) }
        // Changes one score from 0-1 to 2-1, which the test expects to cost club 501 three points
        // in the standings.
        File(data, "currentFixtures.json").apply { writeText(readText().replace(""""goals":{"home":0,"away":1}""", """"goals":{"home":2,"away":1}""")) }
        // Zeroing the two check times makes both files due at the next check.
        AppEx.preferences!!.edit().putLong(AppEx.lastNewsCheckName, 0).putLong(AppEx.lastCurrentFixturesCheckName, 0).apply()
        val fetched = server.requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Waits for both the fixtures request and a change in the club's points, because the
        // standings update follows the fetch.
        assertTrue(Host.idleUntil { "currentFixtures.json" in server.requests.drop(fetched) && standings.content.first { it.teamId == 501 }.points != clubPoints })

        assertEquals("Breaking news", home.text(R.id.homeTopNewsTitleV5))
        assertEquals(clubPoints - 3, standings.content.first { it.teamId == 501 }.points)
    }

    /**
     * The home built last, which is paused before another is built.
     */
    private var shown: ActivityController<ActivityHome>? = null

    /**
     * A home screen over the given club statistics and league details, with a league fixture so that
     * it does not reload the club from the empty database; the home shown before it is paused, as it
     * would be.
     */
    private fun homeWithStatistics(statistics: String, details: String = """[{"league":{"name":"Premier Division"}}]"""): ActivityHome {
        shown?.pause()
        downloaded(AppEx.websitesFilename).writeText("[]")
        AppEx.isBound = true
        Singleton.teamLeague.details = details
        Singleton.teamInfo.statistics = statistics
        Singleton.leagueFixtures = arrayListOf(ClassFixture())
        return Robolectric.buildActivity(ActivityHome::class.java).setup().also { shown = it }.get()
    }

    /**
     * The shown text of a view on this screen, as a plain string.
     */
    private fun ActivityHome.text(id: Int) = findViewById<TextView>(id).text.toString()
}
