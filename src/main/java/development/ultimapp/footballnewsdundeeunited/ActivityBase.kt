/*
 * Base activity that ActivityIAP and ActivityLeagueFixtures extend, giving them a main-thread
 * handler, a single-thread executor and no-op update hooks to override. On create and on each
 * resume it stores itself in AppEx.activity. On resume it also binds ServiceDataCollection when
 * AppEx reports no binding, then decides whether to show an interstitial ad. That check runs
 * before ignoreInterstitial is cleared, so the resume that follows creation never shows an ad.
 */
package development.ultimapp.footballnewsdundeeunited

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.Executors

open class ActivityBase : AppCompatActivity() {

    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs background tasks one at a time; ActivityLeagueFixtures reloads data here and posts the
     * result back through handler.
     */
    val executor = Executors.newSingleThreadExecutor()

    var isInBackground = false

    private var ignoreInterstitial = true

    open fun switchActivity(intent: Intent, bundle: Bundle?) {
        startActivity(intent, bundle)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppEx.activity = this
    }

    /**
     * Empty by default; subclasses override the ones their screen shows.
     */
    open fun updateNews() {}

    open fun updateFixtures() {}

    open fun updateStandings() {}

    open fun updateLoadingText(text: String) {}

    open fun loadHome() {}

    open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {

        if (!AppEx.isBound) {
            bindService(
                Intent(AppEx.instance, ServiceDataCollection::class.java),
                AppEx.connection,
                Context.BIND_AUTO_CREATE
            )
        }

        shouldIShowInterstitial()
        ignoreInterstitial = false

        AppEx.activity = this
        super.onResume()
    }

    private fun shouldIShowInterstitial() {
        if (!AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!)
            return

        if (resources.getBoolean(R.bool.showAdsTest)) return
        if (ignoreInterstitial) return

        val newTime = System.currentTimeMillis()
        val lastTime = AppEx.preferences?.getLong("lastInterstitialCheck", 0)
        // Returns early while less than the stored gap has passed since lastInterstitialCheck;
        // with the 60000 ms default, 45000 ms elapsed shows nothing.
        if (newTime - lastTime!! <
            AppEx.preferences?.getLong("interstitialGapV5", 60000)!!
        ) return

        // Every third shown ad prefers video (count 2 resets to -1, then the increment makes it 0);
        // otherwise image is preferred, with the other kind as fallback.
        if (AppEx.adCount == 2) {
            AppEx.adCount = -1
            if (AppEx.interstitialVideoReady) {
                AppEx.interstitialVideo?.show(this)
            } else {
                AppEx.interstitialImage?.show(this)
            }
        } else {
            if (AppEx.interstitialImageReady) {
                AppEx.interstitialImage?.show(this)
            } else {
                AppEx.interstitialVideo?.show(this)
            }
        }
        AppEx.adCount++

    }
}
