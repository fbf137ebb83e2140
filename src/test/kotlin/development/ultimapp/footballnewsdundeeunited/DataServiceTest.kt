/*
 * Checks how the app fetches data from the sample data server: a first run that stores everything,
 * later starts and background checks that fetch only what is due, a destroyed service that stops
 * checking, and a first run with no server. Whether a file is due depends on the preference
 * timestamps whose keys start with "last". The server's request log is the main evidence: a test
 * notes its size before acting, then inspects only later requests, with image requests filtered
 * out.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DataServiceTest : AppTest() {
    @Test
    fun firstRunReachesHomeWithSampleDataStored() {
        startServer()
        launchUntil(ActivityHome::class.java)

        // The first-run flag is cleared only once the first run finishes, and the team, league
        // fixtures, news and downloaded badge checked below are what it stored.
        assertFalse(AppEx.preferences!!.getBoolean("firstRunV5", true))
        assertEquals(1000, AppEx.database!!.getTeamByTeamId(501).leagueId)
        assertEquals("Premier Division", Singleton.allFixtures.first { it.id == 1000 }.name)
        assertTrue(Singleton.teamFixtures.size > 8)
        assertTrue(Singleton.teamNews.isNotEmpty())
        assertTrue(downloaded("team501.png").length() > 10)
    }

    @Test
    fun laterStartFetchesOnlyTheMissingFile() {
        val server = startServer()
        launchUntil(ActivityHome::class.java)
        // Marks every file as just checked, so after the restart the deleted teams file should be
        // the only one due.
        markAllChecked(System.currentTimeMillis())
        downloaded(AppEx.teamsFilename).delete()
        val fetched = server.requests.size

        // The restart keeps files and preferences, so only the missing file should be requested.
        Host.newProcess()
        Host.launch()
        assertTrue(Host.idleUntil { AppEx.dataCheck })

        assertEquals(listOf("teams.json"), server.requests.drop(fetched).filter { !it.startsWith("images/") })
        assertTrue(downloaded(AppEx.teamsFilename).exists())
    }

    @Test
    fun backgroundCheckFetchesOnlyFilesPastTheirGapAndSwitchesToFullNews() {
        val server = startServer()
        launchUntil(ActivityHome::class.java)
        val now = System.currentTimeMillis()
        markAllChecked(now)
        // News and fixtures are set back far enough that the test expects both to be due, while
        // every other file stays marked as checked now.
        AppEx.preferences!!.edit()
            .putLong(AppEx.lastFixturesCheckName, now - 61_000)
            .putLong(AppEx.lastNewsCheckName, now - 601_000).apply()
        val fetched = server.requests.size

        // Advances the main looper clock so the scheduled check runs, then waits in real time for
        // its fetch; news is expected to be requested before fixtures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Host.idleUntil(10_000) { "fixtures.json" in server.requests.drop(fetched) }

        assertEquals(listOf("news77.json", "fixtures.json"), server.requests.drop(fetched).filter { !it.startsWith("images/") })
    }

    @Test
    fun destroyedServiceChecksNoMore() {
        val server = startServer()
        launchUntil(ActivityHome::class.java)
        // The condition is never true, so this only waits the full 500 ms.
        Host.idleUntil(500) { false } // lets the check that began with the service finish
        Host.service!!.destroy()
        // Marks every file as never checked, so any check still running would fetch; none may
        // arrive during 20 s of looper time plus 3 s of waiting.
        markAllChecked(0)
        val fetched = server.requests.size

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        assertFalse(Host.idleUntil(3_000) { server.requests.size > fetched })
    }

    private fun markAllChecked(time: Long) {
        val prefs = AppEx.preferences!!
        // Rewrites only the keys that already exist with the "last" prefix; keys that were never
        // written stay absent.
        prefs.edit().apply { prefs.all.keys.filter { it.startsWith("last") }.forEach { putLong(it, time) } }.apply()
    }

    @Test
    fun firstRunWithoutServerRetriesAndAsksToCheckTheConnection() {
        // With no server every fetch fails; after its retries the app shows the connection toast
        // within 15 s and leaves the first-run state in place.
        val welcome = Host.launch()

        assertTrue(Host.idleUntil(15_000) { ShadowToast.getLatestToast() != null })
        assertEquals(welcome.getString(R.string.checkInternetConnectionFirstRunV5), ShadowToast.getTextOfLatestToast())
        assertFalse(AppEx.dataCheck)
        assertTrue(AppEx.firstRun)
    }
}
