/*
 * Text view built in code with a generated id, centred gravity, the large text style and a bold
 * typeface.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class CustomPlayerNumberTextView(context: Context) : AppCompatTextView(context) {
    init {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        // Style is applied before the typeface, so the bold default typeface overrides any
        // typeface the style sets.
        setTextAppearance(R.style.LargeTextV5)
        setTypeface(Typeface.DEFAULT_BOLD)
    }
}
