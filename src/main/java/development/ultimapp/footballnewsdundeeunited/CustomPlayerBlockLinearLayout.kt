/*
 * Vertical, centred linear layout with a freshly generated view id, set up in code for a player
 * block.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class CustomPlayerBlockLinearLayout(context: Context) : LinearLayout(context) {
    init {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }
}
