/*
 * Holds a product's price, id, description and optional Play Billing details.
 */
package development.ultimapp.footballnewsdundeeunited

import com.android.billingclient.api.ProductDetails

class ClassIAP {
    var price = ""
    var id = ""
    var description: String = ""
    /**
     * Null until assigned, so readers must handle its absence.
     */
    var productDetails: ProductDetails? = null
}
