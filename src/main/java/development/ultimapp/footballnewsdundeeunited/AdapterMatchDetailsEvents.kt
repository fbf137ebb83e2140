/*
 * Feeds a RecyclerView with one row per match event. Each row shows its text on the home side or
 * the away side, depending on whether the event's teamId equals Singleton.fixtureToShow.homeId.
 * The label joins the player name, the minute from getTime and markers found in the event detail,
 * and the icon comes from the event type and detail. updateData swaps in a new list and redraws
 * every row.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class AdapterMatchDetailsEvents (var content:ArrayList<ClassEvent>) :
    RecyclerView.Adapter<AdapterMatchDetailsEvents.ViewHolder>() {

    private val ITEM_LAYOUT: Int = R.layout.holder_events

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item:ClassEvent = content[position]

        when {
            // Any event whose teamId is not the home id goes to the away side. Both visibilities
            // are set each time because holders are recycled between home and away rows.
            item.teamId == Singleton.fixtureToShow.homeId -> {
                holder.awayInfo?.visibility = View.GONE
                holder.homeInfo?.visibility = View.VISIBLE
                // The home label puts the minute first. For example, time 90 and extra 3 on a
                // penalty give "(90+3) Smith (p)".
                var info = "("+ getTime(item) +") " + item.playerName

                // All detail checks ignore case. Markers are added in the order og, p, then
                // substitution, so one label can carry several of them.
                if(item.detail.contains("Own Goal", true)){
                    info += " (og)"
                }

                if(item.detail.contains("Penalty", true)){
                    info += " (p)"
                }

                if(item.detail.contains("subs",true)){
                    // For a substitution, playerName is shown as coming on and assistName as going
                    // off, on a second line.
                    info += " on\n" +item.assistName + " off"
                }

                holder.homeInfo?.text = info
            }
            else -> {
                holder.homeInfo?.visibility = View.GONE
                holder.awayInfo?.visibility = View.VISIBLE
                var info = item.playerName

                if(item.detail.contains("Own Goal", true)){
                    info += " (og)"
                }

                if(item.detail.contains("Penalty", true)){
                    info += " (p)"
                }

                if(item.detail.contains("subs",true)){
                    // The away label puts the minute after the name instead, on the "on" line for
                    // substitutions.
                    info += " on (" + getTime(item) + ")\n" +item.assistName + " off"
                }else{
                    info += " (" + getTime(item) + ") "
                }

                holder.awayInfo?.text = info
            }
        }

        // Icon checks run in order and later ones overwrite the image, so a missed penalty falls
        // back to a blank icon even though its type contains "Goal". Any other event has none.
        holder.eventImage?.setImageDrawable(null)
        if(item.type.contains("Goal", true) && !item.detail.contains("Missed Penalty", true)) {

            holder.eventImage?.setImageResource(R.drawable.ic_goal)
            // Both text views get a typeface on every bind, so a recycled goal row does not stay
            // bold.
            holder.homeInfo?.setTypeface(null, Typeface.BOLD)
            holder.awayInfo?.setTypeface(null, Typeface.BOLD)

        }else{
            holder.homeInfo?.setTypeface(null, Typeface.NORMAL)
            holder.awayInfo?.setTypeface(null, Typeface.NORMAL)
        }

        if(item.detail.contains("Red", true)) {
            holder.eventImage?.setImageResource(R.drawable.red_card)
        }

        if(item.detail.contains("yellow", true)) {
            holder.eventImage?.setImageResource(R.drawable.yellow_card)
        }


        if(item.detail.contains("subs",true)) {
            holder.eventImage?.setImageResource(R.drawable.ic_sub)
        }


        if(item.detail.contains("Missed Penalty", true)) {
            holder.eventImage?.setImageResource(R.drawable.blank_background)
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * Keeps the passed list itself rather than a copy, and redraws all rows instead of only the
     * changed ones.
     */
    fun updateData(newData: ArrayList<ClassEvent>) {
        content = newData
        notifyDataSetChanged()
    }


    /**
     * A time of -1 gives an empty string, so a home label then starts with "() ". Time 45 with
     * extra 2 gives "45+2", and an extra of 0 or less is left out.
     */
    fun getTime(event: ClassEvent): String{
        var info = ""
        if(event.time != -1){
            info =event.time.toString()
            if (event.extra >0) {
                info += "+" +event.extra
            }
        }
        return info
    }



    /**
     * The lookups are nullable, and the adapter reaches them only through safe calls, so a layout
     * without one of these ids just skips that view.
     */
    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {

        var homeInfo: TextView? = view.findViewById(R.id.eventsHomeTextV5)
        var eventImage: ImageView? = view.findViewById(R.id.eventsImageV5)
        var awayInfo: TextView? = view.findViewById(R.id.eventsAwayTextV5)
    }
}
