/*
 * Lists injured players. Each row shows a team badge, the player's name with the injury reason,
 * and the injury type.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterInjuries(private val content: ArrayList<ClassInjury>): RecyclerView.Adapter<AdapterInjuries.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_injuryh, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val injury = content[position]
        // The badge file is chosen by the injury's own teamId. One list can therefore mix players
        // of different teams, each shown with that team's team<teamId>.png from the external
        // downloads folder.
        MethodsAdapter.setImageViewFromFile(holder.badge, File(
            AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "team${injury.teamId}.png"
        ))
        // A name X with reason Y is shown as "X - Y".
        holder.nameView?.text = "${injury.name} - ${injury.reason}"
        holder.typeView?.text = injury.type
    }

    override fun getItemCount(): Int = content.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var badge : ImageView? = null
        var nameView : TextView? = null
        var typeView : TextView? = null

        init {
            badge = view.findViewById(R.id.injuryBadgeV5)
            nameView = view.findViewById(R.id.injuryNameV5)
            typeView = view.findViewById(R.id.injuryMissingV5)
        }
    }
}
