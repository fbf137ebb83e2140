/*
 * Shows the events list held in Singleton in a vertical RecyclerView. The list is read once when
 * the view is created and read again each time update is called. Only update is exposed for
 * refreshing, so other code must call it after the shared events change.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentEvents : FragmentBase() {
    /**
     * Stays null until onCreateView runs, so update before then does nothing through the safe
     * calls.
     */
    private var recycler: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_events, container, false)
        recycler = view.findViewById(R.id.eventRecyclerV5)
        recycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is null whenever Singleton.eventsToShow is null, which leaves the list
        // empty.
        recycler?.adapter = Singleton.eventsToShow?.let { AdapterMatchDetailsEvents(it) }
        return view
    }

    override fun update() {
        // Refreshes by building a new adapter over the current shared list instead of notifying
        // the old one.
        recycler?.adapter = Singleton.eventsToShow?.let { AdapterMatchDetailsEvents(it) }
        super.update()
    }
}
