package development.ultimapp.footballnewsdundeeunited

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File

/**
 * The host's part that Android does for the app and Robolectric does not: a new process for each
 * start, the bound data service, the launcher, and moving on to the activity that one starts.
 */
object Host {
    var service: ServiceController<ServiceDataCollection>? = null
        private set
    private var current: ActivityController<out Activity>? = null

    val app: AppEx get() = RuntimeEnvironment.getApplication() as AppEx

    /** Clears what a process keeps in AppEx and Singleton between starts, and stops the previous start's service. */
    fun newProcess() {
        // Shuts down the previous start's executor so its queued work does not keep running into
        // the next start.
        service?.let { stopService(it.get()) }
        service = null
        current = null
        // These statics survive between tests in one JVM, so they are reset as a new process would
        // start them.
        AppEx.isRunning = false
        AppEx.isBound = false
        AppEx.gdprCheck = false
        AppEx.dataCheck = false
        AppEx.activity = null
        AppEx.serviceDataCollection = null
        AppEx.adCount = 0
        Singleton.teamInfo = ClassTeam()
        Singleton.teamLeague = ClassLeague()
        Singleton.teamFixtures = ArrayList()
        Singleton.leagueFixtures = ArrayList()
        Singleton.currentFixtures = ArrayList()
        Singleton.teamNews = ArrayList()
        Singleton.leagues = ArrayList()
        Singleton.allFixtures = ArrayList()
        Singleton.websites = ArrayList()
    }

    /** Creates the data service, as bindService would, and hands its binder to the app's connection. */
    private fun provideDataService() {
        val intent = Intent(app, ServiceDataCollection::class.java)
        val controller = Robolectric.buildService(ServiceDataCollection::class.java, intent).create()
        // Registers the binder so that the app's own bindService call receives it and its
        // connection is called.
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(app, ServiceDataCollection::class.java), controller.get().onBind(intent))
        service = controller
    }

    /** Starts the manifest's launcher activity, the data service bound as it resumes. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Builds and shows the activity that an intent names, pausing and stopping the one before, as Android does. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val previous = current
        // The previous activity is paused before the next is created and stopped only once the
        // next is visible, the order Android uses.
        previous?.pause()
        val controller = Robolectric.buildActivity(type, intent).create().start()
        // The service has to exist before postCreate and resume, where the app binds it.
        if (service == null) provideDataService()
        controller.postCreate(null).resume().visible()
        previous?.stop()
        current = controller
        // Runs what the new activity posted on the main looper before handing it back.
        idle()
        return controller.get()
    }

    /** Runs what is due on the main looper, then waits for work from other threads until the condition holds. */
    fun idleUntil(timeoutMs: Long = 60_000, condition: () -> Boolean): Boolean {
        // nanoTime, unlike currentTimeMillis, does not jump when the wall clock changes.
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (System.nanoTime() < end) {
            idle()
            if (condition()) return true
            // idle runs only what is already queued, so the sleep gives background threads time to
            // post their results.
            Thread.sleep(50)
        }
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity that this one has started, if any, shown in its turn. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Saves the activity's window as a PNG; a screen that scrolls as a whole is laid out at its full height. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val screen = activity.resources.displayMetrics
        // Only a ScrollView as the content's first child counts as scrolling as a whole.
        val scrolls = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ScrollView
        // An UNSPECIFIED height lets the scrolled content measure at its full length.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            if (scrolls) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        val width = screen.widthPixels
        // Never shorter than the screen: content of 500 px on a 1782 px screen still gives a 1782
        // px image.
        val height = maxOf(root.measuredHeight, screen.heightPixels)
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts of the TextViews that are shown, in layout order. */
    fun texts(view: View): List<String> {
        // A view that is GONE or INVISIBLE hides its whole subtree; blank texts are dropped as
        // well.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private fun stopService(running: ServiceDataCollection) {
        // The executor is private, so it is reached by reflection; getDeclaredField throws
        // NoSuchFieldException if the field is renamed.
        val field = ServiceDataCollection::class.java.getDeclaredField("executor")
        field.isAccessible = true
        (field.get(running) as java.util.concurrent.ExecutorService).shutdownNow()
    }
}
