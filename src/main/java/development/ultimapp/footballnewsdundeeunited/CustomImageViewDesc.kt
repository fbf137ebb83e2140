/*
 * Image view that, when constructed, sets its content description from a string resource, so every
 * use carries the same accessibility text.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageViewDesc(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs){
    init {
        contentDescription = context.resources.getString(R.string.customImageViewDescriptionV5)
    }
}
