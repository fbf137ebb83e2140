package development.ultimapp.footballnewsdundeeunited

import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import java.io.File
import java.nio.file.Files

/** A new process for each test, and the data server's stand-in with the sample data when a test asks. */
abstract class AppTest {
    private var server: DataServer? = null

    @Before
    fun newProcess() = Host.newProcess()

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Serves the sample data unless given another folder, and remembers the server for stopping.
     */
    fun startServer(folder: File = File("stubs/data")): DataServer = DataServer(folder).start().also { server = it }

    /** A copy of the sample data that a test may change while the server serves it. */
    fun sampleDataCopy(): File = Files.createTempDirectory("data").toFile().also { File("stubs/data").copyRecursively(it) }

    fun downloaded(name: String) = File(Host.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    /** Starts the app from its launcher and follows it until it shows the screen of the given type. */
    fun <T : Activity> launchUntil(type: Class<T>): T {
        var activity = Host.launch()
        val reached = Host.idleUntil {
            Host.next(activity)?.let { activity = it }
            type.isInstance(activity)
        }
        assertTrue("${type.simpleName} not reached, stayed on $activity", reached)
        // This is reached only when the assertion held, so the cast cannot fail.
        return type.cast(activity)!!
    }

    /** The item view that the list's adapter binds at a position, as the list would show it. */
    fun item(recycler: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Builds a fresh holder outside any layout, so the position need not be on screen.
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    fun click(recycler: RecyclerView, position: Int, childId: Int? = null) {
        val view = item(recycler, position)
        (childId?.let { view.findViewById<View>(it) } ?: view).performClick()
    }

    /** Taps the cards of a list until one opens the details of the fixture, and shows them. */
    fun openFixture(from: Activity, recycler: RecyclerView, fixtureId: Int): ActivityMatchDetails {
        for (position in 0 until recycler.adapter!!.itemCount) {
            click(recycler, position)
            // Cards that start nothing are skipped.
            val intent = shadowOf(from).nextStartedActivity ?: continue
            // Several cards may open match details; only the one for the wanted fixture id is
            // shown.
            if (intent.component!!.className == ActivityMatchDetails::class.java.name && Singleton.fixtureToShow.id == fixtureId)
                return Host.start(intent) as ActivityMatchDetails
        }
        throw AssertionError("no card opens fixture $fixtureId")
    }
}
