/*
 * Constraint layout whose measured height follows the aspect ratio of the long portrait pitch
 * drawable. Its width comes from the normal constraint measure, and the height it is given is then
 * replaced.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CustomConstraintLayoutPitch(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.pitch_portrait_long)!!
        val desiredWidth = measuredWidth
        // Height equals width scaled by the drawable's height-to-width ratio, e.g. width 1080 with
        // a 540x900 drawable gives 1080 / 540 * 900 = 1800.
        val desiredHeight = (desiredWidth.toFloat() / drawable.intrinsicWidth * drawable.intrinsicHeight).toInt()
        setMeasuredDimension(desiredWidth,desiredHeight)
    }
}
