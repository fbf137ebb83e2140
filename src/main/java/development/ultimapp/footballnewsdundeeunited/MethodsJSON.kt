/*
 * Lenient conversions from JSON and plain strings into typed values. Most helpers wrap one parse
 * in try/catch and return a fixed fallback instead of throwing. One helper writes straight into
 * the shared AppEx.preferences store.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object MethodsJSON {

    /**
     * The field is read as a string and then parsed, so a quoted "42" is stored as 42. A missing
     * field or unparsable text stores default instead. Nothing is written when preferences is
     * null.
     */
    fun tryLongRetrievalToPreferences(preferencesName: String, jsonString: String, jsonObject: JSONObject, default: Long) {
        try {
            AppEx.preferences?.edit()?.putLong(preferencesName, jsonObject.getString(jsonString).toLong())?.apply()
        } catch (e: Exception) {
            AppEx.preferences?.edit()?.putLong(preferencesName, default)?.apply()
        }
    }

    fun tryJSONStringToLong(jsonObject: JSONObject, jsonString: String, default: Long): Long {
        return try { jsonObject.getLong(jsonString) } catch (e: Exception) { default }
    }
    fun tryJSONStringToInt(jsonObject: JSONObject, jsonString: String, default: Int): Int {
        return try { jsonObject.getInt(jsonString) } catch (e: Exception) { default }
    }
    fun tryJSONStringToString(jsonObject: JSONObject, jsonString: String, default: String): String {
        return try { jsonObject.getString(jsonString) } catch (e: Exception) { default }
    }
    /**
     * A null array from convertStringToNullableJSONArray hides the view.
     */
    fun checkJSONAvailable(data: JSONArray?, view: ImageView?) {
        if (data != null) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    fun convertStringToNullableJSONArray(string: String): JSONArray? {
        return try { JSONArray(string) } catch (e: JSONException) { null }
    }

    fun convertStringToNullableJSONObject(string: String): JSONObject? {
        return try { JSONObject(string) } catch (e: JSONException) { null }
    }

    /**
     * Unparsable text such as "abc" gives -1 here, but 0 in getIntFromJSONStringZero.
     */
    fun getIntFromJSONString(string: String): Int {
        return try { string.toInt() } catch (e: Exception) { -1 }
    }

    /**
     * Only "true", in any letter case, gives true. "yes" or "1" give false.
     */
    fun getBoolFromJSONString(string: String): Boolean {
        return try { string.toBoolean() } catch (e: Exception) { false }
    }

    fun getIntFromJSONStringZero(string: String): Int {
        return try { string.toInt() } catch (e: Exception) { 0 }
    }

    fun convertStringToColor(string: String) : Int {
        // A leading # is added, so "FF0000" gives red. Unknown colour text falls back to white.
        return try { Color.parseColor("#$string") } catch (e: IllegalArgumentException) {Color.WHITE}
    }

    /**
     * Text such as "3:5" becomes Pair(3, 5). Text such as "3:5:7" or "a:5" gives Pair(0, 0).
     */
    fun convertGridCoordinateToInt(grid: String): Pair<Int, Int> {
        val parts = grid.split(":")

        if (parts.size != 2) {
            // Return default coordinates if the format is invalid
            return Pair(0, 0)
        }

        return try {
            val fst = parts[0].toInt()
            val snd = parts[1].toInt()
            Pair(fst, snd)
        } catch (e: NumberFormatException) {
            // Return default coordinates if conversion fails
            Pair(0, 0)
        }
    }

    fun convertEntities(string: String): String {
        // Flag 0 selects legacy mode. Entities like &amp; become & and markup is dropped.
        return HtmlCompat.fromHtml(string, 0).toString()
    }
}
