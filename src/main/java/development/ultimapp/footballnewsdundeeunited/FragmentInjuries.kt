/*
 * Builds one vertical list of injuries from Singleton's home and away lists, with the home entries
 * first. The combined list is assembled once, when the view is created, and no update override
 * refreshes it.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentInjuries: FragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_injuries, container, false)
        val recycler = view.findViewById<RecyclerView>(R.id.injuriesRecyclerV5)
        // If the home list is null, no combined list exists, so the away entries are not shown
        // either.
        val injuriesList = Singleton.homeInjuries?.let { ArrayList(it) }
        val awayInjuries = Singleton.awayInjuries
        // Appends into a copy of the home list, so a new view does not add the away entries again.
        if (awayInjuries != null && injuriesList != null) injuriesList.addAll(awayInjuries)

        recycler?.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        // For example, 3 home and 2 away injuries give 5 rows, home first, and a null home list
        // gives no adapter.
        recycler.adapter = injuriesList?.let { AdapterInjuries(it) }
        return view
    }
}
