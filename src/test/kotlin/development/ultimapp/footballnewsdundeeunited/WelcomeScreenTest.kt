/*
 * Checks a first launch in a fresh process: Host.newProcess clears the kept state before the test,
 * then the launcher should show the welcome screen with its first-run text visible and the data
 * service bound.
 */
package development.ultimapp.footballnewsdundeeunited

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {
    @Before
    fun newProcess() = Host.newProcess()

    @Test
    fun launcherShowsWelcomeScreenWithFirstRunText() {
        val activity = Host.launch()

        assertTrue(activity.application is AppEx)
        assertTrue(activity is ActivityWelcomeScreen)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.firstRunTextV5).visibility)
        assertTrue(AppEx.isBound)
    }
}
