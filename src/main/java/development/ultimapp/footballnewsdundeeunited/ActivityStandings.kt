/*
 * Shows the standings table for one league at a time, taken from the entries of Singleton.leagues
 * whose type is "league", and opens on the team's league. The shared currentPosition selects the
 * page: the arrow listeners move it, and then getStandings fills the list and setTitleBlock sets
 * the badge and name. While the activity is in front, updateStandings rebuilds the filtered list
 * and redraws the table. The banner is attached in onResume and detached in onPause.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.json.JSONObject

class ActivityStandings : ActivityBase() {
    private var adContainer1: FrameLayout? = null
    /**
     * Keeps the order of Singleton.leagues; type is matched ignoring case.
     */
    private var leaguesInfo = ArrayList<ClassLeague>()
    /**
     * Index into leaguesInfo read by both getStandings and setTitleBlock; it stays 0 when no
     * league id matches the team's league.
     */
    private var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppEx.activity = this
        setContentView(R.layout.activity_standings)

        adContainer1 = findViewById(R.id.standingAdViewContainerV5)

        /*COLLECT LEAGUES AND START AT THE TEAM'S LEAGUE*/
        for (league in Singleton.leagues)
            if (league.type.equals("league", ignoreCase = true))
                leaguesInfo.add(league)

        for (league in leaguesInfo)
            if (league.id == Singleton.teamLeague.id)
                currentPosition = leaguesInfo.indexOf(league)

        /*SET LISTENERS*/
        findViewById<ImageView>(R.id.standingsLeftArrowV5).setOnClickListener {
            // Wraps around: with 3 leagues, pressing left at 0 gives -1, which becomes 2.
            currentPosition -= 1
            if (currentPosition < 0) currentPosition = leaguesInfo.size - 1
            getStandings()
            setTitleBlock()
        }
        findViewById<ImageView>(R.id.standingsRightArrowV5).setOnClickListener {
            // Pressing right at 2 of 3 leagues gives 3, which resets to 0.
            currentPosition += 1
            if (currentPosition >= leaguesInfo.size) currentPosition = 0
            getStandings()
            setTitleBlock()
        }

        getStandings()

        setTitleBlock()
    }

    override fun onResume() {
        isInBackground = false
        updateStandings()

        // The banner shows only when the stored preference (default true) is on and the
        // showAdsTest resource is false; otherwise the container is hidden.
        if (AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!
            && !resources.getBoolean(R.bool.showAdsTest)
        ) showAds() else if (adContainer1 != null) adContainer1!!.visibility = View.GONE
        super.onResume()
    }

    override fun onPause() {
        isInBackground = true
        // Detaching the shared AppEx.bannerView1 lets showAds add it again on the next resume,
        // since a view can have only one parent.
        if (adContainer1 != null) adContainer1!!.removeAllViews()
        super.onPause()
    }

    private fun showAds() {
        if (adContainer1 != null) adContainer1!!.addView(AppEx.bannerView1)
    }

    /**LEAGUE INFO*/
    private fun getStandings() {
        // With no league loaded there is nothing to show.
        if (leaguesInfo.isEmpty()) return
        val standings = findViewById<RecyclerView>(R.id.standingsRecyclerV5)
        // A new vertical layout manager is set on every page change.
        val layManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        standings.layoutManager = layManager

        // Standings are filled lazily: an empty array triggers a collection of all standings
        // before the first entry is read; a league still without one shows an empty table.
        if (leaguesInfo[currentPosition].standingsArray.isEmpty())
            Singleton.collectAllStandings()

        // Only the first standings group of the league is listed.
        standings.adapter = AdapterStandings(leaguesInfo[currentPosition].standingsArray.getOrNull(0)?.standings ?: ArrayList())
    }

    private fun setTitleBlock() {
        if (leaguesInfo.isEmpty()) return
        val leagueBadge = findViewById<ImageView>(R.id.standingsBadgeV5)
        val leagueName = findViewById<TextView>(R.id.standingsLeagueTitleV5)

        // For a league with id 5 the badge is read from league5.png in the app's external
        // Downloads directory.
        val fileName = "league${leaguesInfo[currentPosition].id}.png"
        MethodsAdapter.setImageViewFromFile(
            leagueBadge,
            File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        )

        // Details hold a JSON array whose first element carries a "league" field, itself a JSON
        // string with the display name; the title is left unchanged when details are absent or
        // empty, or carry no league.
        val leagueInfo = MethodsJSON.convertStringToNullableJSONArray(leaguesInfo[currentPosition].details)
        if (leagueInfo != null && leagueInfo.length() > 0) {
            val details = JSONObject(leagueInfo[0].toString())
            val response = details.optString("league")
            MethodsJSON.convertStringToNullableJSONObject(response)?.let { leagueName.text = it.getString("name") }
        }
    }

    /**
     * The list is replaced and the table redrawn, but currentPosition and the title block are left
     * as they were.
     */
    override fun updateStandings() {
        if (!isInBackground) {
            val tempList = ArrayList<ClassLeague>()
            for (league in Singleton.leagues)
                if (league.type.equals("league", ignoreCase = true))
                    tempList.add(league)
            leaguesInfo = tempList
            getStandings()
        }

        super.updateStandings()
    }
}
