package development.ultimapp.footballnewsdundeeunited

import android.app.Activity
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import standin.DataServer
import java.io.File

/** A new process for each test, and the data server's stand-in with the sample data when a test asks. */
abstract class AppTest {
    private var server: DataServer? = null

    @Before
    fun newProcess() = Host.newProcess()

    @After
    fun stopServer() {
        server?.stop()
    }

    fun startServer(folder: File = File("stubs/data")): DataServer = DataServer(folder).start().also { server = it }

    fun downloaded(name: String) = File(Host.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    /** Starts the app from its launcher and follows it until it shows the screen of the given type. */
    fun <T : Activity> launchUntil(type: Class<T>): T {
        var activity = Host.launch()
        val reached = Host.idleUntil {
            Host.next(activity)?.let { activity = it }
            type.isInstance(activity)
        }
        assertTrue("${type.simpleName} not reached, stayed on $activity", reached)
        return type.cast(activity)!!
    }
}
