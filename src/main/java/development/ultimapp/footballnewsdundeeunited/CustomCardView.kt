/*
 * Card view that takes its elevation and corner radius from dimension resources and turns on
 * compat padding as soon as it is constructed.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class CustomCardView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs){
    init {
        cardElevation = resources.getDimension(R.dimen.cardViewElevationV5)
        radius = resources.getDimension(R.dimen.cardViewRadiusV5)
        useCompatPadding = true
    }
}
