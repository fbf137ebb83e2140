/*
 * Shows an image file in an optional ImageView, or hides the view when the file cannot be shown.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import java.io.File

object MethodsAdapter {

    fun setImageViewFromFile(imageView: ImageView?, file: File): Boolean {
        // Files of 10 bytes or fewer are treated as absent, so a 10-byte file hides the view.
        if (file.exists() && !(file.length() <= 10)) {
            val bitmap = BitmapFactory.decodeFile(file.path)
            imageView?.setImageBitmap(bitmap)
            imageView?.visibility = View.VISIBLE
            return true
        }
        imageView?.visibility = View.GONE
        return false
    }
}
