/*
 * Exercises ad removal and ad display under Robolectric. The remove-ads screen is reached from the
 * first entry of the home screen's websites list, and purchases are completed through the billing
 * client held in AppEx. Other tests cover the single banner view that moves between screens, the
 * pacing of image and video interstitials, and the consent step before home. Most tests start the
 * sample data server and launch until home opens; others mark billing as bound and build a screen
 * directly. Ad state is read back from the shared preference flag, which counts as on when the key
 * is absent.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsAndBillingTest : AppTest() {
    /**
     * Read afresh on each access, so every assertion sees the preference as it is at that moment;
     * a missing key means ads are shown.
     */
    private val showAds get() = AppEx.preferences!!.getBoolean(AppEx.showAdsPreferencesName, true)

    /**
     * Opens the screen the way a user would: the first websites entry is expected to be the
     * remove-ads entry, and Host.next returns the screen that tap started.
     */
    private fun removeAdsScreen(): ActivityIAP {
        startServer()
        val home = launchUntil(ActivityHome::class.java)
        click(home.findViewById(R.id.homeRecyclerWebsites), 0)
        return Host.next(home) as ActivityIAP
    }

    @Test
    fun removeAdsListsTheProductsInOrderAndLaunchesTheFlowOfTheTappedPrice() {
        val iap = removeAdsScreen()
        val recycler = iap.findViewById<RecyclerView>(R.id.iapRecyclerV5)
        val billing = AppEx.billingClient!!

        // Each row gives a title then a price, so four products yield eight texts; flatMap keeps
        // row order, which runs from the shortest period to the permanent one.
        assertEquals(listOf("Remove ads for 1 month", "£0.99", "Remove ads for 3 months", "£2.49", "Remove ads for 6 months", "£3.99",
            "Remove ads for good", "£7.99"), (0 until recycler.adapter!!.itemCount).flatMap { Host.texts(item(recycler, it)) })
        // Positions 1 and 3 are the 3-month and permanent products; each tap records one launched
        // flow, the first with its offer token and the one-time product with none, shown as null.
        click(recycler, 1, R.id.iapPriceV5)
        click(recycler, 3, R.id.iapPriceV5)
        assertEquals(listOf("remove_ads_3_months remove_ads_3_months:offer", "remove_ads_permanent null"), billing.launchedFlows)
        // Launching a flow alone must not change the ad state; only a completed purchase does.
        assertTrue("an unpaid flow leaves ads on", showAds)
        iap.findViewById<View>(R.id.iapDismiss).performClick()
        assertTrue(iap.isFinishing)
    }

    @Test
    fun withNoProductsTheRemoveAdsScreenSaysSo() {
        // Billing is marked bound so the screen lists at once, and with no products at all it must
        // show its none-found view.
        AppEx.isBound = true
        AppEx.productDetails = emptyList()
        AppEx.permProductDetails = null

        val iap = Robolectric.buildActivity(ActivityIAP::class.java).setup().get()

        assertEquals(View.VISIBLE, iap.findViewById<View>(R.id.iapNoneFinding).visibility)
    }

    @Test
    fun aPurchaseTurnsAdsOffDropsTheRemoveAdsEntryAndKeepsAdsOffWhileHeld() {
        val iap = removeAdsScreen()
        val billing = AppEx.billingClient!!

        // Completing the purchase drives the app's purchase handling, after which it must be
        // acknowledged, ads must be off, the remove-ads entry must be gone and the screen must
        // close.
        val purchase = billing.completePurchaseForTest("remove_ads_permanent", BillingClient.ProductType.INAPP)

        assertTrue(purchase.isAcknowledged)
        assertFalse(showAds)
        assertFalse(Singleton.websites.any { it.title == "Remove Ads" })
        assertTrue(iap.isFinishing)
        // A further tap after the purchase; the purchase queries that follow must still find it,
        // so ads stay off.
        click(iap.findViewById(R.id.iapRecyclerV5), 0, R.id.iapPriceV5)
        assertFalse("the purchase queries after a cancelled flow find the purchase", showAds)
        val standings = Host.start(Intent(iap, ActivityStandings::class.java))
        assertEquals(View.GONE, standings.findViewById<View>(R.id.standingAdViewContainerV5).visibility)
    }

    @Test
    fun theBannerMovesToEachScreenThatShows() {
        startServer()
        val home = launchUntil(ActivityHome::class.java)
        val homeAds = home.findViewById<ViewGroup>(R.id.homeAdViewContainerV5)
        assertTrue(homeAds.getChildAt(0) is AdView)

        // Opening another screen takes the one AppEx.bannerView1 out of the home container,
        // leaving it empty, and places it in the new screen's container.
        val teamFixtures = Host.start(Intent(home, ActivityTeamFixtures::class.java))

        assertEquals(0, homeAds.childCount)
        assertSame(AppEx.bannerView1, teamFixtures.findViewById<ViewGroup>(R.id.teamFixturesAdViewContainerV5).getChildAt(0))
    }

    @Test
    fun interstitialsSkipTheFirstResumeAndTheGapAndEveryThirdPrefersVideo() {
        AppEx.isBound = true
        val screen = Robolectric.buildActivity(ActivityIAP::class.java).setup()
        val prefs = AppEx.preferences!!
        // Backdates the last check by 61 s so the test can treat the gap as passed, then resumes
        // and reports whether the image or the video interstitial object was replaced.
        fun resumeAfterGap(): Pair<Boolean, Boolean> {
            prefs.edit().putLong("lastInterstitialCheck", System.currentTimeMillis() - 61_000).apply()
            val image = AppEx.interstitialImage
            val video = AppEx.interstitialVideo
            screen.pause().resume()
            return (AppEx.interstitialImage !== image) to (AppEx.interstitialVideo !== video)
        }
        // The resume done by setup() records no check time, so the first resume never shows an
        // interstitial.
        assertEquals(0L, prefs.getLong("lastInterstitialCheck", 0))

        // Three resumes past the gap: the first two replace the image interstitial and the third
        // replaces the video one.
        val shown = (1..3).map { resumeAfterGap() }
        val image = AppEx.interstitialImage
        // A resume straight after, within the gap, must leave the image interstitial unchanged.
        screen.pause().resume()
        assertSame("within the gap", image, AppEx.interstitialImage)
        // With ads off, even a resume past the gap must replace neither interstitial.
        prefs.edit().putBoolean(AppEx.showAdsPreferencesName, false).apply()
        val withAdsOff = resumeAfterGap()

        assertEquals(listOf(true to false, true to false, false to true), shown)
        assertEquals(false to false, withAdsOff)
    }

    @Test
    fun consentFormInTheEeaIsShownAndRecordedBeforeHomeOpens() {
        // Home opens only after the consent step, so reaching it proves the check ran and the
        // consent was recorded in its preferences file.
        startServer()
        launchUntil(ActivityHome::class.java)

        assertTrue(AppEx.gdprCheck)
        assertTrue(Host.app.getSharedPreferences("consentStandIn", Context.MODE_PRIVATE).getBoolean("consentObtained", false))
    }
}
