/*
 * Sets up process-wide services when the app starts: time-zone data, the mobile ads SDK, shared
 * preferences, the database, resource-derived file names, one banner and two interstitial ads, and
 * a billing client. Purchase checks write the showAdsV5 preference, and other code reads it
 * through the companion object. The companion object holds all shared state: preferences, ad
 * objects and their ready flags, purchase flags, product details, file names and the bound data
 * service. Ad loads, purchase queries and billing reconnects retry through delayed posts to the
 * main looper, so failures are retried rather than reported. onCreate assigns preferences and
 * billingClient before the calls that read them.
 */
package development.ultimapp.footballnewsdundeeunited

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jakewharton.threetenabp.AndroidThreeTen

class AppEx : Application() {

    /**
     * Order matters: preferences must be set before any ad or billing callback writes to it, and
     * billingClient must exist before querySubs and queryIAP dereference it with !!.
     */
    override fun onCreate() {
        super.onCreate()
        // Loads the ThreeTen time-zone data before any code in the process uses its date and time
        // types.
        AndroidThreeTen.init(this)
        // Ad requests from devices with these IDs get test ads instead of live ones.
        val testDevices = listOf("5274DBB39E3EE72665C17DA58DA736A4", "E98B8C44CBEAC8DD595F27C9DBB64662")
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices)
            .build()
        // The configuration is set before initialize, so it also covers the first ad requests.
        MobileAds.setRequestConfiguration(requestConfiguration)
        MobileAds.initialize(this)
        instance = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to true when the key has never been written, so a fresh install counts as a
        // first run.
        firstRun = preferences?.getBoolean("firstRunV5", true)!!
        database = DatabaseHandler()

        // Globals
        setFilenames()

        // Ads
        bannerView1 = AdView(this)
        // The ad unit ID and size must be set before the first loadAd, which comes at the end of
        // this block.
        bannerView1!!.adUnitId = resources.getString(R.string.admobBannerIdV5)
        // The anchored adaptive banner is sized to the full screen width in dp. For example, 1080
        // px at density 2.75 gives 392.7 dp, which toInt truncates to 392.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, frameWidthDp.toInt())
        bannerView1?.setAdSize(adSize)
        bannerView1?.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed banner load is retried after 2000 ms, with no limit on attempts.
                Handler(Looper.getMainLooper()).postDelayed({
                    loadBanner()
                }, 2000)
                super.onAdFailedToLoad(error)
            }
        })
        loadBanner()
        loadImageInterstitial()
        loadVideoInterstitial()

        // Billing Client
        val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                // Any item in the PURCHASED state turns ads off, reloads the websites data and
                // finishes the current activity. A list with only pending items changes nothing.
                if (processPurchases(purchases)) {
                    preferences?.edit()?.putBoolean(showAdsPreferencesName, false)?.apply()
                    ParseFile.parseWebsitesFile()
                    activity?.finish()
                }
            } else {
                // On a cancelled or failed purchase, both stored purchase sets are queried again
                // so the flags and the preference match what the store holds.
                querySubs()
                queryIAP()
            }
        }
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()
        // The connection starts asynchronously. The queries that follow can run before setup
        // finishes; a non-OK result is then covered by their 500 ms retry.
        startBillingConnection()
        querySubs()
        queryIAP()
    }

    private fun loadBanner() {
        val adRequest = AdRequest.Builder().build()
        bannerView1?.loadAd(adRequest)
    }

    /**
     * Checks for owned subscriptions, records the result in subPurchaseFound and updates the
     * showAdsV5 preference from it.
     */
    private fun querySubs() {
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { responseCode, purchases ->
            if (responseCode.responseCode == BillingResponseCode.OK) {
                subPurchaseFound = processPurchases(purchases)
                if (subPurchaseFound)
                    preferences?.edit()?.putBoolean(showAdsPreferencesName, false)?.apply()
                // Ads are switched back on only when neither purchase type is owned. Both flags
                // start true, so an empty subscription result alone does nothing. Only when
                // queryIAP also returns nothing do both flags become false and showAdsV5 become
                // true.
                if (!subPurchaseFound && !iapPurchaseFound)
                    preferences?.edit()?.putBoolean(showAdsPreferencesName, true)?.apply()
            } else {
                // Any non-OK response repeats the whole query every 500 ms until it succeeds.
                Handler(Looper.getMainLooper()).postDelayed({
                    querySubs()
                }, 500)
            }
        }
    }

    /**
     * Does the same as querySubs for one-time products, writing iapPurchaseFound.
     */
    private fun queryIAP() {
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { responseCode, purchases ->
            if (responseCode.responseCode == BillingResponseCode.OK) {
                // This flag is read by querySubs, and subPurchaseFound is read here, so whichever
                // callback runs second settles the preference.
                iapPurchaseFound = processPurchases(purchases)
                if (iapPurchaseFound)
                    preferences?.edit()?.putBoolean(showAdsPreferencesName, false)?.apply()
                if (!subPurchaseFound && !iapPurchaseFound)
                    preferences?.edit()?.putBoolean(showAdsPreferencesName, true)?.apply()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    queryIAP()
                }, 500)
            }
        }
    }

    /**
     * Returns true if at least one purchase is in the PURCHASED state, and requests
     * acknowledgement for each such purchase. An empty list returns false.
     */
    private fun processPurchases(purchases: List<Purchase>): Boolean {
        var purchaseFound = false
        for (item in purchases) {
            if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(item.purchaseToken)
                    .build()
                // The acknowledgement result is ignored, and the return value does not wait for
                // it.
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
                purchaseFound = true
            }
        }
        return purchaseFound
    }

    /**
     * After a successful setup, loads product details. After a disconnect, tries to reconnect
     * every 500 ms.
     */
    fun startBillingConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingResponseCode.OK)
                    querySubPurchases()
            }
            override fun onBillingServiceDisconnected() {
                Handler(Looper.getMainLooper()).postDelayed({
                    startBillingConnection()
                }, 500)
            }
        })
    }

    /**
     * Runs two independent product-detail queries: the three subscription periods and the one
     * permanent product. Each list is stored only on an OK response and stays null until then. The
     * two callbacks can arrive in either order.
     */
    private fun querySubPurchases() {
        var queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(resources.getString(R.string.inAppRemoveAds1MonthV5))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(resources.getString(R.string.inAppRemoveAds3MonthsV5))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(resources.getString(R.string.inAppRemoveAds6MonthsV5))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                ))
            .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, prodDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK)
                productDetails = prodDetailsList
        }
        queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(resources.getString(R.string.inAppRemoveAdsPermanentV5))
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                ))
            .build()
        // A second, separate request, because the permanent product is of type INAPP, not SUBS.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, prodDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK)
                permProductDetails = prodDetailsList
        }

    }

    /**
     * Clears the ready flag while a load is in flight, so callers that check
     * interstitialImageReady don't show an old ad. The flag is set true only in onAdLoaded.
     */
    fun loadImageInterstitial() {
        interstitialImageReady = false
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, resources.getString(R.string.admobNoVideoInterstitialIdV5), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Retry loading after a delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadImageInterstitial()
                    }, 2000)
                }
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialImageReady = true
                    interstitialImage = ad
                    interstitialImage?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                // Stores the show time under lastInterstitialCheck, which both
                                // interstitials share.
                                preferences?.edit()?.putLong("lastInterstitialCheck", System.currentTimeMillis())?.apply()
                                super.onAdShowedFullScreenContent()
                            }
                            override fun onAdDismissedFullScreenContent() {
                                preferences?.edit()?.putLong("lastInterstitialCheck", System.currentTimeMillis())?.apply()
                                // An interstitial object can be shown only once, so closing it
                                // starts loading the next one.
                                loadImageInterstitial()
                                super.onAdDismissedFullScreenContent()
                            }

                            // A failed show also starts a fresh load, which resets the ready flag.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                loadImageInterstitial()
                                super.onAdFailedToShowFullScreenContent(adError)
                            }
                        }
                }
            })
    }

    /**
     * Works like loadImageInterstitial but with the video ad unit ID and the interstitialVideo
     * fields.
     */
    fun loadVideoInterstitial() {
        interstitialVideoReady = false
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.admobVideoInterstitialIdV5),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Retry loading after a delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadVideoInterstitial()
                    }, 2000)
                }
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialVideoReady = true
                    interstitialVideo = ad
                    interstitialVideo?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            preferences?.edit()?.putLong("lastInterstitialCheck", System.currentTimeMillis())?.apply()
                            super.onAdShowedFullScreenContent()
                        }
                        override fun onAdDismissedFullScreenContent() {
                            // Unlike the image ad, this starts the reload before writing the
                            // timestamp; the load is asynchronous, so either order stores the same
                            // time.
                            loadVideoInterstitial()
                            preferences?.edit()?.putLong("lastInterstitialCheck", System.currentTimeMillis())?.apply()
                            super.onAdDismissedFullScreenContent()
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            loadVideoInterstitial()
                            super.onAdFailedToShowFullScreenContent(adError)
                        }
                    }
                }
            })
    }

    /**
     * Every name comes from resources. The news, current-news and websites names are built as slug
     * + integer ID + ".json"; for example, the slug "news_" with ID 7 gives "news_7.json". The
     * news names use newsIdV5, while the websites name uses teamIdV5.
     */
    private fun setFilenames() {
        gapFilename = this.resources.getString(R.string.gapsFileV5)
        fixturesFilename = this.resources.getString(R.string.fixturesFileV5)
        currentFixturesFilename = this.resources.getString(R.string.currentFixturesFileV5)
        leaguesFilename = this.resources.getString(R.string.leaguesFileV5)
        teamsFilename = this.resources.getString(R.string.teamsFileV5)
        newsFilename = "${this.resources.getString(R.string.newsFileSlugV5)}${this.resources.getInteger(R.integer.newsIdV5)}.json"
        currentNewsFilename = "${this.resources.getString(R.string.currentNewsFileSlugV5)}${this.resources.getInteger(R.integer.newsIdV5)}.json"
        websitesFilename = "${this.resources.getString(R.string.websitesFileSlugV5)}${this.resources.getInteger(R.integer.teamIdV5)}.json"
        teamImagesFilename = this.resources.getString(R.string.teamImagesFileSlugV5)
        leagueImagesFilename = this.resources.getString(R.string.leagueImagesFileSlugV5)
    }

    /**
     * Static state shared by the whole process, which other classes read and write directly.
     */
    companion object {
        // Globals
        const val showAdsPreferencesName = "showAdsV5"
        /**
         * Preference key names carrying the same V5 suffix as showAdsV5.
         */
        const val lastGapCheckName = "lastGapCheckV5"
        const val lastFixturesCheckName = "lastFixturesCheckV5"
        const val lastCurrentFixturesCheckName = "lastCurrentFixturesCheckV5"
        const val lastLeaguesCheckName = "lastLeaguesCheckV5"
        const val lastTeamsCheckName = "lastTeamsCheckV5"
        const val lastNewsCheckName = "lastNewsCheckV5"
        const val lastWebsitesCheckName = "lastWebsitesCheckV5"
        const val lastTeamImagesCheckName = "lastTeamImagesCheckV5"
        const val lastLeagueImagesCheckName = "lastLeagueImagesCheckV5"
        var billingClient: BillingClient? = null
        /**
         * Both flags start true so that neither purchase query can turn ads back on before the
         * other has reported.
         */
        var subPurchaseFound = true
        var iapPurchaseFound = true
        /**
         * The counters and check flags from here on are not changed inside this class.
         */
        var adCount = 0
        var gdprCheck = false
        var dataCheck = false
        var instance: AppEx? = null
        var preferences: SharedPreferences? = null
        var database: DatabaseHandler? = null
        /**
         * Set elsewhere. The purchase listener finishes this activity after a successful purchase;
         * it may be null.
         */
        var activity: ActivityBase? = null
        var bannerView1: AdView? = null
        var interstitialImage: InterstitialAd? = null
        var interstitialVideo: InterstitialAd? = null
        var interstitialVideoReady = false
        var interstitialImageReady = false
        var firstRun = true
        /**
         * Read once from system resources when the companion is first loaded, so it keeps the
         * width from that moment, e.g. after a rotation.
         */
        val frameWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        /**
         * Converts the pixel width to dp by dividing by the display density; onCreate uses it to
         * size the banner.
         */
        val frameWidthDp: Float = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density

        // Globals
        var gapFilename = ""
        var fixturesFilename = ""
        var currentFixturesFilename = ""
        var leaguesFilename = ""
        var teamsFilename = ""
        var newsFilename = ""
        var currentNewsFilename = ""
        var websitesFilename = ""
        var teamImagesFilename = ""
        var leagueImagesFilename = ""
        /**
         * Set only by connection when the service binds, and left as is when it disconnects.
         */
        var serviceDataCollection: ServiceDataCollection? = null
        /**
         * Filled by querySubPurchases with the subscription products; permProductDetails holds the
         * single permanent product.
         */
        var productDetails: List<ProductDetails>? = null
        var permProductDetails: List<ProductDetails>? = null

        /**
         * Tracks whether connection currently holds a bound service. It becomes true on connect
         * and false on disconnect.
         */
        var isBound = false
        var isRunning = false

        val connection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The binder is cast to ServiceDataCollection.MyBinder, so a binder of any other
                // type would throw a ClassCastException here.
                serviceDataCollection = (service as ServiceDataCollection.MyBinder).getService()
                isBound = true
            }
            override fun onServiceDisconnected(className: ComponentName) {
                isBound = false
            }
        }
    }
}
