/*
 * Tests the match details screen, opened from the home screen's team fixtures list for three
 * sample fixtures: one with full data, one with partial data and one live. details() lets a test
 * rewrite the stored fixture's JSON before opening it, and tab() switches the pager and returns
 * the visible tab's view. The tab positions used below follow the order of tabs the full fixture
 * shows. Assertions compare drawable resource ids, texts, colours and layout weights, and the last
 * test edits the served file to check a live refresh.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest : AppTest() {
    private val full = 10051
    private val partial = 10041
    private val live = 10061

    private fun details(fixtureId: Int, change: (ClassFixture) -> Unit = {}): ActivityMatchDetails {
        val home = launchUntil(ActivityHome::class.java)
        // The fixture is read, changed and stored again before the tap, so the screen reads the
        // changed version; addFixtures replaces the row with the same id.
        val fixture = AppEx.database!!.getFixturesById(fixtureId)
        change(fixture)
        AppEx.database!!.addFixtures(arrayListOf(fixture))
        // Taps each card of the team fixtures list until one opens this fixture.
        return openFixture(home, home.findViewById(R.id.recyclerLastMatchV5), fixtureId)
    }

    /** The content of a tab, once the pager shows it. */
    private fun ActivityMatchDetails.tab(position: Int): View {
        // Jumps without animation, and idle() lets the page's fragment start; the pager keeps
        // other pages' fragments alive, so the fragment picked is the one that is resumed and
        // shown.
        findViewById<ViewPager2>(R.id.matchStatsViewPagerV5).setCurrentItem(position, false)
        Host.idle()
        return supportFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }.requireView()
    }

    /**
     * The resource id Robolectric recorded for a drawable, or null when there is no drawable.
     */
    private fun resId(drawable: Drawable?) = drawable?.let { shadowOf(it).createdFromResId }

    private fun texts(view: View) = Host.texts(view)

    @Test
    fun fullAndPartialFixturesShowTheTabsTheirDataAllows() {
        startServer()
        val tabIcons = listOf(full, partial).map { id ->
            val details = details(id)
            val tabs = details.findViewById<TabLayout>(R.id.matchStatsTabLayoutV5)
            (0 until tabs.tabCount).map { resId(tabs.getTabAt(it)!!.icon) }
        }

        // The full fixture has six tabs in this order, while the partial one has only events and
        // stats.
        assertEquals(listOf(R.drawable.ic_events, R.drawable.ic_line_ups, R.drawable.ic_stats, R.drawable.ic_player_stats,
            R.drawable.ic_h2h, R.drawable.ic_injury2), tabIcons[0])
        assertEquals(listOf(R.drawable.ic_events, R.drawable.ic_stats), tabIcons[1])
    }

    @Test
    fun eventsShowTimeWithAddedTimeOnTheirSideAndMarkTheirKind() {
        startServer()
        // Turns one goal in the stored events into a VAR event with a cancelled goal, so the list
        // also holds that kind.
        val recycler = details(full) { fixture ->
            fixture.events = fixture.events.replace(""""N. Moncur"},"assist":{"id":50409,"name":"K. Skene"},"type":"Goal","detail":"Normal Goal"""",
                """"N. Moncur"},"assist":{"id":50409,"name":"K. Skene"},"type":"Var","detail":"Goal cancelled"""")
        }.tab(0).findViewById<RecyclerView>(R.id.eventRecyclerV5)

        val rows = (0 until recycler.adapter!!.itemCount).map { item(recycler, it) }.map { row ->
            val text = listOf(R.id.eventsHomeTextV5, R.id.eventsAwayTextV5).map { row.findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE }
            // Bold is detected either from the typeface style or from fake-bold paint.
            Triple(text.text.toString(), resId(row.findViewById<ImageView>(R.id.eventsImageV5).drawable), text.typeface?.style == Typeface.BOLD || text.paint.isFakeBoldText)
        }

        // Home-side rows put the time before the name, while away-side rows put it after, with a
        // trailing space.
        assertEquals(Triple("(12) T. Callander", R.drawable.ic_goal, true), rows[0])
        assertEquals(Triple("R. Abernethy (28) ", R.drawable.yellow_card, false), rows[1])
        assertEquals(Triple("M. Kinnaird (og) (34) ", R.drawable.ic_goal, true), rows[2])
        // Added time is shown as the minute plus the extra minutes, here 45+2.
        assertEquals("(45+2) E. Tosh", rows[3].first)
        // A substitution takes two lines, the player coming on and then the player going off, with
        // the time on the side's usual end.
        assertEquals(Triple("S. Ogilvie on (60)\nR. Spence off", R.drawable.ic_sub, false), rows[5])
        assertEquals(Triple("(63) K. Skene on\nC. Tolmie off", R.drawable.ic_sub, false), rows[6])
        assertEquals(Triple("S. Ogilvie (p) (71) ", R.drawable.blank_background, false), rows[7])
        assertEquals(R.drawable.red_card, rows[9].second)
        assertEquals(Triple("(90+3) K. Skene (p)", R.drawable.ic_goal, true), rows[10])
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds row 1 and then row 4 into one holder, as recycling would; the second bind must
        // clear the icon when row 4's kind has none.
        val recycled = adapter.createViewHolder(recycler, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1); adapter.bindViewHolder(it, 4) }
        assertNull("a row for another kind of event shows no icon", recycled.itemView.findViewById<ImageView>(R.id.eventsImageV5).drawable)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun lineUpsPlacePlayersByGridAndKeepNumbersReadableAndNamesNoLargerThanTheirStyle() {
        startServer()
        val details = details(full) { fixture ->
            fixture.lineUps = fixture.lineUps.replace("\"number\":\"1A1A1A\"", "\"number\":\"F9A050\"")
        }
        val pitch = details.tab(1)

        fun rows(id: Int) = pitch.findViewById<LinearLayout>(id).let { side -> (0 until side.childCount).map { side.getChildAt(it) as LinearLayout } }
        fun players(row: LinearLayout) = (0 until row.childCount).map { (row.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
        val home = rows(R.id.homeLinearLayoutV5)
        val away = rows(R.id.awayLinearLayoutV5)

        // Each side is one row per line of the formation grid, with the goalkeeper first for home
        // and last for away.
        assertEquals(listOf(1, 4, 4, 2), home.map { it.childCount })
        assertEquals(listOf(3, 3, 4, 1), away.map { it.childCount })
        // Players within a row run in opposite grid order on the two sides.
        assertEquals(listOf("5", "4", "3", "2"), players(home[1]).map { it.text.toString() })
        assertEquals(listOf("2", "3", "4", "5"), players(away[2]).map { it.text.toString() })
        assertEquals(Color.BLACK, players(home[1])[0].currentTextColor)
        assertEquals(Color.WHITE, players(home[0])[0].currentTextColor)
        assertEquals(Color.WHITE, players(away[0])[0].currentTextColor)
        fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, details.resources.displayMetrics)
        fun largest(names: List<TextView>) = names.maxOf { TextViewCompat.getAutoSizeMaxTextSize(it) }.toFloat()
        fun subs(id: Int) = pitch.findViewById<LinearLayout>(id).let { side -> (0 until side.childCount).map { side.getChildAt(it) as TextView } }
        fun names(rows: List<LinearLayout>) = rows.flatMap { row -> (0 until row.childCount).map { (row.getChildAt(it) as ViewGroup).getChildAt(1) as TextView } }
        // Names are capped at 12 sp on the pitch and substitutes at 10 sp.
        assertEquals(listOf(sp(12f), sp(12f), sp(10f), sp(10f)),
            listOf(largest(names(home)), largest(names(away)), largest(subs(R.id.homeSubsLayoutV5)), largest(subs(R.id.awaySubsLayoutV5))))
    }

    @Test
    fun statsSplitEachBarByShareAndLeaveOutEmptyOrNonIntegerRows() {
        startServer()
        val details = details(full) { fixture ->
            fixture.statistics = JSONArray(listOf(501 to listOf(6, "60%", "1.45", 0), 504 to listOf(2, "40%", "0.80", 0)).map { (team, values) ->
                mapOf("team" to mapOf("id" to team), "statistics" to listOf("Shots", "Possession", "Expected Goals", "Red Cards")
                    .zip(values).map { (type, value) -> mapOf("type" to type, "value" to value) })
            }).toString()
        }
        val rows = details.tab(2).findViewById<LinearLayout>(R.id.matchStatsLinearLayoutV5)

        fun weight(row: View, id: Int) = (row.findViewById<View>(id).layoutParams as LinearLayout.LayoutParams).weight
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.map { row ->
            listOf(row.findViewById<TextView>(R.id.statTitleV5).text, weight(row, R.id.homeStatPercentageViewV5), weight(row, R.id.awayStatBlockerViewV5))
        }
        // Shots give 6 of 8, or 0.75, and Possession gives 60 of 100, or 0.6, with the away
        // blocker weighted the same. Expected Goals is dropped for not being an integer and Red
        // Cards for being 0 on both sides.
        assertEquals(listOf(listOf("Shots", 0.75f, 0.75f), listOf("Possession", 0.6f, 0.6f)), shown)
    }

    @Test
    fun headToHeadListsEarlierMeetingsNewestFirstWithoutTheMatchItself() {
        startServer()
        val details = details(full)
        val recycler = details.tab(4).findViewById<RecyclerView>(R.id.h2hRecyclerV5)

        // The earlier meetings come newest first, and the fixture being shown is not among them.
        assertEquals(listOf(8101, 8102, 8103), Singleton.h2hToShow!!.map { it.id })
        // The only one-character texts in the first row are the two scores.
        assertEquals(listOf("2", "2"), texts(item(recycler, 0)).filter { it.length == 1 })
        click(recycler, 0)
        // Tapping a meeting that has no details must start no screen.
        assertNull("a meeting without details opens nothing", shadowOf(details).nextStartedActivity)
    }

    @Test
    fun injuriesListBothSidesWithTheirOwnBadgesEachTimeTheTabIsShown() {
        startServer()
        val details = details(full)
        val recycler = details.tab(5).findViewById<RecyclerView>(R.id.injuriesRecyclerV5)

        assertEquals(listOf("S. Pitcairn", "D. Haldane"), Singleton.homeInjuries!!.take(2).map { it.name })
        assertEquals(listOf("K. Ogilvie"), Singleton.awayInjuries!!.map { it.name })
        // Each row gives the player and the reason joined by " - ", then the status.
        assertEquals(listOf("S. Pitcairn - Knee Injury", "Missing Fixture", "D. Haldane - Hamstring", "Questionable",
            "K. Ogilvie - Suspended", "Missing Fixture"), (0 until recycler.adapter!!.itemCount).flatMap { texts(item(recycler, it)) })
        (0..3).forEach { details.tab(it) }
        assertEquals(3, details.tab(5).findViewById<RecyclerView>(R.id.injuriesRecyclerV5).adapter!!.itemCount)
    }

    @Test
    fun fixturesUpdateRefreshesTheOpenHeaderAndEvents() {
        val data = sampleDataCopy()
        val server = startServer(data)
        val details = details(live)
        val events = details.tab(0).findViewById<RecyclerView>(R.id.eventRecyclerV5)
        assertEquals(2, events.adapter!!.itemCount)

        // Makes the live score 1-1 and appends a goal event at 44 minutes, which should give three
        // events after the refresh.
        File(data, "currentFixtures.json").apply { writeText(readText().replace(""""goals":{"home":0,"away":1}""", """"goals":{"home":1,"away":1}""")
            .replace(""""comments":"Foul"}]""", """"comments":"Foul"},{"time":{"elapsed":44,"extra":null},"team":{"id":503},
                "player":{"id":50309,"name":"A. Leven"},"assist":{"id":null,"name":null},"type":"Goal","detail":"Normal Goal","comments":null}]""")) }
        // A check time of 0 makes the current fixtures due at the next check.
        AppEx.preferences!!.edit().putLong(AppEx.lastCurrentFixturesCheckName, 0).apply()
        val fetched = server.requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Waits for both the request and the open events list reaching 3 items, because the screen
        // refreshes only after the fetch.
        assertTrue(Host.idleUntil { "currentFixtures.json" in server.requests.drop(fetched) && events.adapter!!.itemCount == 3 })

        assertEquals("1", details.findViewById<TextView>(R.id.matchStatsHomeScoreTextV5).text.toString())
    }
}
