package development.ultimapp.footballnewsdundeeunited

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.DataServer
import java.io.File

/**
 * The app's start (README): the data server's stand-in and the app under Robolectric, from the
 * manifest's launcher to the home screen. Each screen shown is saved as target/screens/N-name.png
 * and its texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {
    /**
     * Numbers the saved screenshots from 1 in the order the screens are shown.
     */
    private var shown = 0

    @Test
    fun start() {
        val server = DataServer(File("stubs/data")).start()
        try {
            Host.newProcess()
            var activity: Activity = Host.launch()
            show(activity)
            while (activity !is ActivityHome) {
                var next: Activity? = null
                // next is caught inside the condition because Host.next both reads and starts the
                // activity; a second call would find nothing.
                if (!Host.idleUntil(120_000) { Host.next(activity)?.also { next = it } != null }) {
                    println("No further screen within two minutes; the last one stays.")
                    show(activity)
                    return
                }
                activity = next!!
                show(activity)
            }
        } finally {
            // Runs even when the launch throws, so the server does not outlive the run.
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        val file = File("target/screens/${++shown}-$name.png")
        Host.screenshot(activity, file)
        println("== $name (${file.path})")
        Host.texts(activity.window.decorView).forEach { println("  $it") }
    }
}
