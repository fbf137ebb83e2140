/*
 * Shows the shared head-to-head data in a grid. It is read only when the view is created, and
 * update is not overridden, so later changes show only after the view is recreated.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentH2h : FragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_h2h, container,false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.h2hRecyclerV5)
        // The column count comes from an integer resource rather than a fixed number.
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.newsColumnsV5))
        // With no head-to-head data in Singleton, no adapter is set and the grid stays empty.
        recyclerView?.adapter = Singleton.h2hToShow?.let { AdapterH2hStats(it, true) }
        return view
    }
}
