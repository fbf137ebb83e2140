/*
 * Screen that lists the ad-removal purchases and starts Google Play Billing for the one chosen.
 * The list holds the 1-, 3- and 6-month subscriptions found in AppEx.productDetails, in that
 * order, followed by every entry of AppEx.permProductDetails. It goes to AdapterIAP along with
 * this activity, or the iapNoneFinding text is shown when the list is empty. The two load methods
 * build the billing parameters for a subscription or a one-time product and hand them to
 * AppEx.billingClient.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

class ActivityIAP : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap)
        val dismiss = findViewById<TextView>(R.id.iapDismiss)
        dismiss.setOnClickListener { finish() }

        val recycler = findViewById<RecyclerView>(R.id.iapRecyclerV5)
        recycler.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        // Three passes fix the order to 1, 3, 6 months whatever order the stored details have;
        // products with other ids are dropped.
        val data = ArrayList<ProductDetails>()
        if (AppEx.productDetails != null) {
            for (x in AppEx.productDetails!!)
                if (x.productId == resources.getString(R.string.inAppRemoveAds1MonthV5))
                    data.add(x)
            for (x in AppEx.productDetails!!)
                if (x.productId == resources.getString(R.string.inAppRemoveAds3MonthsV5))
                    data.add(x)
            for (x in AppEx.productDetails!!)
                if (x.productId == resources.getString(R.string.inAppRemoveAds6MonthsV5))
                    data.add(x)
        }

        if (AppEx.permProductDetails != null) {
            for (x in AppEx.permProductDetails!!)
                data.add(x)
        }

        if (data.size > 0) {
            val adapter = AdapterIAP(data, this)
            recycler.adapter = adapter
        } else {
            findViewById<TextView>(R.id.iapNoneFinding).visibility = View.VISIBLE
        }

    }

    fun loadSubscriptionBilling(productDetails: ProductDetails) {
        // Subscriptions need an offer token, so the first offer of the product is used.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)
        val productDetailsParamsList = listOf(
            offerToken?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(it.offerToken)
                    .build()
            }
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // With no billing client the safe call skips the launch and nothing appears.
        AppEx.billingClient?.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * One-time products are launched without an offer token.
     */
    fun loadPermBilling(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        AppEx.billingClient?.launchBillingFlow(this, billingFlowParams)
    }
}
