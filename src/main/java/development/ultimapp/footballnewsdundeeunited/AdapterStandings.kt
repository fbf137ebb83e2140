/*
 * Builds the rows of a league table. Each row gets a background in the primary dark colour, with
 * an alpha taken from the item's colorIndicator. The team name is highlighted when inPlay is 1,
 * the stat columns are filled in, and a badge is read from a downloaded file named after the team
 * id. Some columns are hidden when the frame is narrow. Tapping any row opens ActivityStandings.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterStandings (var content:ArrayList<ClassStanding>) :
    RecyclerView.Adapter<AdapterStandings.ViewHolder>() {

    private val ITEM_LAYOUT: Int = R.layout.holder_standings_main

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every row gets the same action, whatever item it shows.
        holder.container?.setOnClickListener {
                val intent = Intent(AppEx.instance, ActivityStandings::class.java)
                AppEx.activity?.switchActivity(intent, null)
        }


        val item:ClassStanding = content[position]

        // The colour is looked up with no theme.
        val primaryDarkColour: Int = AppEx.instance?.resources?.getColor(
                R.color.colorPrimaryDarkV5
                , null)!!

        // Alpha scales with the colour indicator: 15 is fully opaque, 0 fully transparent
        val colourPerHolder = 255.0-((15-(item.colorIndicator))/15.0*255.0)

        // An indicator of 10 gives 255 - 5/15*255 = 170, and toInt cuts off any fraction. The RGB
        // parts stay those of the primary dark colour.
        val colorTransparent =
            Color.argb((colourPerHolder).toInt(), Color.red(primaryDarkColour),
                Color.green(primaryDarkColour), Color.blue(primaryDarkColour))

        holder.container?.setBackgroundColor(colorTransparent)

        holder.positionView?.text = item.rank.toString()
        holder.name?.text = item.teamName

        // Only a value of exactly 1 uses the active colour, and any other value gets the contrast
        // colour. Both branches set a colour, so recycled rows don't keep the highlight.
        if (item.inPlay == 1) {
            holder.name?.setTextColor(AppEx.instance?.resources?.getColor(
                    R.color.activeColorV5
                    , null)!!)
        }else {
            holder.name?.setTextColor(AppEx.instance?.resources?.getColor(
                    R.color.contrastTextColorV5
                    , null)!!)
        }
        
        holder.played?.text = item.allPlayed.toString()
        holder.points?.text = item.points.toString()
        holder.won?.text = item.allWon.toString()
        holder.drawn?.text = item.allDrawn.toString()
        holder.lost?.text = item.allLost.toString()
        holder.forView?.text = item.allFor.toString()
        holder.againstView?.text = item.allAgainst.toString()
        holder.goalDifference?.text = item.goalDifference.toString()

        // The badge is read from a file named "team" plus the teamId plus ".png" in the app's
        // external downloads directory.
        val badgeFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team"+item.teamId+".png")
        MethodsAdapter.setImageViewFromFile(holder.badge,badgeFile)


        // The width of one value column, in pixels.
        val valueWidth = AppEx.instance?.resources?.getDimensionPixelSize(R.dimen.standingMainValueWidthV5)!!

        // Hide less important columns when the frame is too narrow
        if (valueWidth*8 > AppEx.frameWidth/2){
            // For example, with valueWidth 40 and frameWidth 600, 320 > 300, so for and against
            // are hidden. Then 240 > 300 is false, so won, drawn and lost stay visible.
            holder.forView?.visibility = View.GONE
            holder.againstView?.visibility = View.GONE
        }

        // The limit here is looser than the one above (6 widths rather than 8), so these columns
        // are hidden only on narrower frames.
        if (valueWidth*6 > AppEx.frameWidth/2){
            holder.won?.visibility = View.GONE
            holder.drawn?.visibility = View.GONE
            holder.lost?.visibility = View.GONE
        }

    }


    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * Keeps the given list itself and redraws the whole table.
     */
    fun updateData(newData: ArrayList<ClassStanding>) {
        content = newData
        notifyDataSetChanged()
    }

    /**
     * All views are looked up once per holder as nullable fields. The adapter updates them only
     * through safe calls.
     */
    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {

        val container : ConstraintLayout? = view.findViewById(R.id.standingContainerV5)
        val positionView : TextView? = view.findViewById(R.id.standingPositionV5)
        val badge : ImageView? = view.findViewById(R.id.standingBadgeV5)
        val name : TextView? = view.findViewById(R.id.standingNameV5)
        val played : TextView? = view.findViewById(R.id.standingPlayedV5)
        val won : TextView? = view.findViewById(R.id.standingWonV5)
        val drawn : TextView? = view.findViewById(R.id.standingDrawnV5)
        val lost : TextView? = view.findViewById(R.id.standingLostV5)
        val forView : TextView? = view.findViewById(R.id.standingForV5)
        val againstView : TextView? = view.findViewById(R.id.standingAgainstV5)
        val points : TextView? = view.findViewById(R.id.standingPointsV5)
        val goalDifference : TextView? = view.findViewById(R.id.standingGoalDifferenceV5)
    }
}
