/*
 * Spins a view endlessly about its own centre.
 */
package development.ultimapp.footballnewsdundeeunited

import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.RotateAnimation

object MethodsUIAnimations {

    fun rotateLoader(v: View) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // Each turn lasts 1000 ms after a 500 ms start offset. The bounce interpolator makes each
        // turn end in bounces.
        rotateAnimation.duration = 1_000
        rotateAnimation.startOffset = 500
        rotateAnimation.interpolator = BounceInterpolator()
        rotateAnimation.repeatCount =  Animation.INFINITE
        v.startAnimation(rotateAnimation)
    }
}
