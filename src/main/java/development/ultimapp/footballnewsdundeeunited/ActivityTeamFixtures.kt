/*
 * Lists Singleton.teamFixtures in a grid whose column count comes from a resource, and scrolls it
 * so that the first fixture still to come sits near the top. While the activity is in front,
 * updateFixtures passes fresh fixture data to the existing adapter. The banner is added on resume
 * when ads are enabled and removed on pause.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActivityTeamFixtures : ActivityBase() {
    private var adContainer1: FrameLayout? = null
    private var recycler: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_fixtures)
        AppEx.activity = this

        adContainer1 = findViewById(R.id.teamFixturesAdViewContainerV5)
        recycler = findViewById(R.id.teamFixturesRecyclerV5)

        recycler?.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.newsColumnsV5))

        // count the fixtures that have already started
        var scrollPosition = 0

        for (fixture in Singleton.teamFixtures)
            // Timestamps are in seconds, so they are scaled to milliseconds. Counting stops at the
            // first fixture in the future, in list order.
            if (fixture.timestamp * 1000 > System.currentTimeMillis())
                break
            else scrollPosition += 1

        recycler?.adapter = AdapterTeamFixtures(Singleton.teamFixtures, true)

        val manager: GridLayoutManager = recycler?.layoutManager as GridLayoutManager

        // With 5 fixtures already started, the grid scrolls to position 3 and shows two of them
        // above the first upcoming one. With fewer than 2 started, it scrolls to 0.
        manager.scrollToPosition(
            (scrollPosition - 2)
                .coerceAtMost(Singleton.teamFixtures.size)
                .coerceAtLeast(0)
        )
    }

    override fun onResume() {
        isInBackground = false
        updateFixtures()
        if ((AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!
                    ) && !resources.getBoolean(R.bool.showAdsTest)
        ) showAds() else if (adContainer1 != null) adContainer1!!.visibility = View.GONE
        super.onResume()
    }

    override fun onPause() {
        isInBackground = true
        if (adContainer1 != null) adContainer1!!.removeAllViews()
        super.onPause()
    }

    private fun showAds() {
        if (adContainer1 != null) adContainer1!!.addView(AppEx.bannerView1)
    }

    override fun updateFixtures() {
        // Relies on the AdapterTeamFixtures set in onCreate; in the background only the superclass
        // call runs.
        if (!isInBackground)
            (recycler?.adapter as AdapterTeamFixtures).updateData(Singleton.teamFixtures)
        super.updateFixtures()
    }
}
