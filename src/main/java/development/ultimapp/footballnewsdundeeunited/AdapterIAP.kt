/*
 * Lists billing products with their description and a clickable price, and hands the chosen
 * product back to ActivityIAP to start a purchase.
 */
package development.ultimapp.footballnewsdundeeunited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails

class AdapterIAP(private val content: ArrayList<ProductDetails>, private val activityIAP: ActivityIAP): RecyclerView.Adapter<AdapterIAP.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_iap, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = content[position]
        holder.title?.text = item.description
        // One-time products carry their price in the one-time offer. When that price is null or
        // empty, the price of the first pricing phase of the first subscription offer is shown
        // instead, and a null at any step along that chain leaves the price text null.
        var price = item.oneTimePurchaseOfferDetails?.formattedPrice
        if (price.isNullOrEmpty()) {
            price = item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        }
        holder.price?.text = price
        // The last product is the permanent purchase, the others are subscriptions
        holder.price?.setOnClickListener {
            // For example, with three products, position 2 starts the permanent purchase and
            // positions 0 and 1 start subscriptions.
            if (position == content.size-1) {
                activityIAP.loadPermBilling(item)
            } else {
                activityIAP.loadSubscriptionBilling(item)
            }
        }
    }

    override fun getItemCount(): Int = content.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title : TextView? = view.findViewById(R.id.iapTitleV5)
        val price : TextView? = view.findViewById(R.id.iapPriceV5)
    }
}
