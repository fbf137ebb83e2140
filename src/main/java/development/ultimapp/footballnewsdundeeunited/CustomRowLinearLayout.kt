/*
 * Horizontal linear layout created in code with a freshly generated view id.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class CustomRowLinearLayout(context: Context) : LinearLayout(context) {
    init {
        id = View.generateViewId()
        orientation = HORIZONTAL
    }
}
