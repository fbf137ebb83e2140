/*
 * Shows a loading screen, then either goes straight to ActivityHome when the app is already
 * running or runs the User Messaging Platform consent flow. Each outcome of that flow sets
 * AppEx.gdprCheck and calls loadHome, whether that is consent obtained, consent not required, no
 * form available, or a request or load error. loadHome opens the home screen only when both
 * gdprCheck and dataCheck are true, so a call made before data loading has finished does nothing.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ActivityWelcomeScreen : ActivityBase() {
    private lateinit var consentForm: ConsentForm
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppEx.activity = this
        showWelcomeScreen()

        if (AppEx.isRunning) {
            val intent = Intent(this, ActivityHome::class.java)
            // Clearing the task keeps Back from returning to the welcome screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else
            checkGDPR()
    }

    private fun checkGDPR() {
        val context: Context = this
        // The debug settings make requests from the listed test device behave as if made in the
        // EEA.
        val debugSettings = ConsentDebugSettings.Builder(context)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("5274DBB39E3EE72665C17DA58DA736A4")
            .build()

        val parameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // On success a form is loaded only when one is available; without one, consent counts as
        // done.
        consentInformation.requestConsentInfoUpdate(this, parameters, {
            if (consentInformation.isConsentFormAvailable) loadForm()
            else {
                AppEx.gdprCheck = true
                loadHome()
            }
        }) { _ ->
            AppEx.gdprCheck = true
            loadHome()
        }
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this, { consentForm ->
                this.consentForm = consentForm
                // The form is shown only while consent is REQUIRED. After it is dismissed without
                // OBTAINED status, loadForm runs again and shows it once more, repeating until
                // consent is obtained.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
                    consentForm.show(this) {
                        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                            AppEx.gdprCheck = true
                            loadHome()
                        } else
                            loadForm()
                    }
                else {
                    AppEx.gdprCheck = true
                    loadHome()
                }
            }
        ) { _ ->
            AppEx.gdprCheck = true
            loadHome()
        }
    }

    private fun showWelcomeScreen() {
        setContentView(R.layout.activity_welcome_screen)

        MethodsUIAnimations.rotateLoader(findViewById(R.id.start_screen_loader))

        // The first-run text is hidden unless AppEx.firstRun is set.
        if (AppEx.firstRun)
            findViewById<TextView>(R.id.firstRunTextV5).visibility = View.VISIBLE
    }

    override fun updateLoadingText(text: String) {
        findViewById<TextView>(R.id.start_progress_text).text = text
        super.updateLoadingText(text)
    }

    override fun loadHome() {
        super.loadHome()
        if (AppEx.gdprCheck && AppEx.dataCheck) {
            val intent = Intent(this, ActivityHome::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
