/*
 * Builds the tabs of a match-detail pager from the match data held in Singleton, adding one
 * fragment per section that has something to show. The set and order of tabs are fixed once in
 * init, in the order events, line-ups, team stats, player stats, head-to-head and injuries.
 * Changes to Singleton made afterwards do not change the tab count or order.
 */
package development.ultimapp.footballnewsdundeeunited

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdapterMatchDetails(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    private val fragments = ArrayList<Fragment>()
    init {
        if (Singleton.eventsToShow.isNullOrEmpty().not()) {
            fragments.add(FragmentEvents())
        }
        // Line-ups and player stats need both the home and away lists to be non-empty, while
        // injuries need only one side.
        if (Singleton.homeLineUpStartingXI.isNullOrEmpty().not()) {
            if (Singleton.awayLineUpStartingXI.isNullOrEmpty().not()) {
                fragments.add(FragmentLineUps())
            }
        }
        if (Singleton.matchStatsToShow.isNullOrEmpty().not()) {
            // Stats count as empty when every entry holds the string "null" for both its home and
            // away values, and in that case no stats tab is added.
            var allEmpty = true
            for (i in Singleton.matchStatsToShow!!) {
                if (i.homeValue != "null" || i.awayValue != "null") {
                    allEmpty = false
                    break
                }
            }
            if (allEmpty.not()) {
                fragments.add(FragmentStats())
            }
        }
        if (Singleton.homePlayerStats.isNullOrEmpty().not()) {
            if (Singleton.awayPlayerStats.isNullOrEmpty().not()) {
                fragments.add(FragmentPlayerStats())
            }
        }
        if (Singleton.h2hToShow.isNullOrEmpty().not()) {
            fragments.add(FragmentH2h())
        }
        if (Singleton.homeInjuries.isNullOrEmpty().not() || Singleton.awayInjuries.isNullOrEmpty().not()) {
            fragments.add(FragmentInjuries())
        }
    }

    /**
     * With only events and head-to-head data there are two tabs, and position 1 maps to
     * FragmentH2h.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns a new fragment of the class made in init for the position, as the pager may ask
     * again after it has removed the previous one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position].javaClass.getDeclaredConstructor().newInstance()
}
