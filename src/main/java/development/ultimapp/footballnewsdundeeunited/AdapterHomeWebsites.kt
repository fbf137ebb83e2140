/*
 * Shows a list of linked websites, each with a title and an icon chosen by its type string. Rows
 * of type "shop" open the in-app purchase screen through the current activity. Every other row
 * opens its link with an ACTION_VIEW intent. updateData replaces the list and redraws all rows.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterHomeWebsites(private var content: ArrayList<ClassWebsite>): RecyclerView.Adapter<AdapterHomeWebsites.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_websites, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val website = content[position]
        holder.title?.text = website.title
        // Types other than the six listed here set no image.
        when(website.type) {
            "amazon" -> {
                holder.image?.setImageResource(R.drawable.amazon)
            }
            "twitter" -> {
                holder.image?.setImageResource(R.drawable.twitter)
            }
            "official" -> {
                // The "official" site shows the team badge loaded from team<id>.png in the
                // external downloads folder, not a bundled drawable.
                MethodsAdapter.setImageViewFromFile(holder.image, File(
                    AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "team${Singleton.teamInfo.id}.png"
                    ))
            }
            "shop" -> {
                holder.image?.setImageResource(R.drawable.baseline_shopping_cart_24)
            }
            "instagram" -> {
                holder.image?.setImageResource(R.drawable.instagram)
            }
            "forum" -> {
                holder.image?.setImageResource(R.drawable.forum)
            }
        }
        // A listener is set on every bind, so a recycled row takes the click action of the website
        // it now shows.
        if (website.type == "shop") {
            holder.itemView.setOnClickListener {
                val intent = Intent(AppEx.instance!!, ActivityIAP::class.java)
                AppEx.activity?.switchActivity(intent, null)
            }
        } else {
            holder.itemView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website.link))
                AppEx.activity?.switchActivity(intent, null)
            }
        }
    }

    override fun getItemCount(): Int = content.size

    fun updateData(newData : ArrayList<ClassWebsite>) {
        content = newData
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title : TextView? = view.findViewById(R.id.homeRecyclerWebsiteTitleV5)
        val image : ImageView? = view.findViewById(R.id.homeRecyclerWebsiteImageV5)
    }
}
