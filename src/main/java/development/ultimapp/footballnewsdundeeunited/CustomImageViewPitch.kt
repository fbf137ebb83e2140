/*
 * Image view sized like the pitch layout: after the normal measure, it keeps the measured width
 * and derives its height from the intrinsic proportions of the long portrait pitch drawable.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class CustomImageViewPitch(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        contentDescription = "im"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val drawable = ContextCompat.getDrawable(context, R.drawable.pitch_portrait_long)!!
        val desiredWidth = measuredWidth
        // The float result is truncated by toInt, e.g. width 1000 with a 300x700 drawable gives
        // 2333.33, measured as 2333.
        val desiredHeight = (desiredWidth.toFloat() / drawable.intrinsicWidth * drawable.intrinsicHeight).toInt()
        setMeasuredDimension(desiredWidth,desiredHeight)
    }
}
