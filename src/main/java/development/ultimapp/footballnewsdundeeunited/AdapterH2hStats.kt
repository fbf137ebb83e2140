/*
 * A RecyclerView adapter that turns ClassFixture records, whose fields hold JSON text, into match
 * rows. getItemViewType sorts each row into kicked-off (1) or upcoming (2) by comparing its
 * timestamp with the current time. onBindViewHolder parses the JSON, fills in the date, badges or
 * names, scores, status and penalties, and then shows either the score block or the kick-off block
 * according to that type. The team flag switches between a league-image background with the
 * competition name and a plain colour background. Any exception while binding hides the row.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * When team is true, rows get a league image background, the competition name and a date that
 * includes the time; when false, they get a plain background colour and a date without time.
 */
class AdapterH2hStats(private var content: ArrayList<ClassFixture>,private val team: Boolean) : RecyclerView.Adapter<AdapterH2hStats.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_last_match, parent, false)
        // When the app instance is unavailable, layoutParams stays null and is assigned as null;
        // otherwise every row gets the same fixed height, taken from a dimension resource.
        val resources = AppEx.instance?.resources
        var layoutParams: LinearLayout.LayoutParams? = null
            if (resources != null) {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.playerStatsH2hHeightV5))
            }
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // The row is made visible again because a recycled holder may still be hidden from an
            // earlier failed bind.
            holder.itemView.visibility = View.VISIBLE
            val element = content[position]
            // This listener is only provisional: it is replaced further down, either by a no-op or
            // by the same navigation, once the detail arrays have been checked.
            holder.itemView.setOnClickListener {
                Singleton.setFixtureToView(element)
                val intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                AppEx.activity?.switchActivity(intent, null)
            }
            // The JSONObject constructor and getString throw on malformed text or missing keys,
            // and the outer catch turns that into a hidden row.
            val fixtureObject = JSONObject(element.fixture)
            val leagueObject = JSONObject(element.league)
            val homeTeamObject = JSONObject(JSONObject(element.teams).getString("home"))
            val awayTeamObject = JSONObject(JSONObject(element.teams).getString("away"))
            val goalsObject = JSONObject(element.goals)
            val scoreObject = JSONObject(element.score)
            val h2h = MethodsJSON.convertStringToNullableJSONArray(element.h2h)
            val matchStats = MethodsJSON.convertStringToNullableJSONArray(element.statistics)
            val matchEvents = MethodsJSON.convertStringToNullableJSONArray(element.events)
            val matchLineUps = MethodsJSON.convertStringToNullableJSONArray(element.lineUps)
            val matchPlayerStats = MethodsJSON.convertStringToNullableJSONArray(element.playerStats)
            val matchInjuries = MethodsJSON.convertStringToNullableJSONArray(element.injuries)
            if(team){
                // The league image is read from the app's external downloads directory as "league"
                // + leagueId + ".png".
                val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league" + element.leagueId + ".png")
                MethodsAdapter.setImageViewFromFile(holder.backgroundImage, file)
            } else{
                // The !! throws when the app instance or its resources are null; the outer catch
                // then hides the row.
                holder.mainBlock?.setBackgroundColor(AppEx.instance?.resources?.getColor(R.color.leagueFixturesBackV5,null)!!)
            }
            // The timestamp is in seconds and Date expects milliseconds, so 1700000000 becomes
            // 1700000000000.
            val timestamp = element.timestamp * 1000L
            val calendarDate = Date(timestamp)
            // A kicked-off row shows a single date string, with the time added in team mode. An
            // upcoming row fills the date and the kick-off time separately.
            if (holder.itemViewType == 1) {
                var dateFormat = SimpleDateFormat("dd MMM y", Locale.getDefault())
                if(team){
                    dateFormat = SimpleDateFormat("dd MMM y HH:mm", Locale.getDefault())
                }
                holder.date?.text = dateFormat.format(calendarDate)
            } else {
                val dateFormat = SimpleDateFormat("dd MMM y", Locale.getDefault())
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                holder.date?.text = dateFormat.format(calendarDate)
                holder.kickOffTime?.text = timeFormat.format(calendarDate)
            }
            // Each detail icon is handed to checkJSONAvailable together with its array, which may
            // be null.
            MethodsJSON.checkJSONAvailable(matchEvents, holder.events)
            MethodsJSON.checkJSONAvailable(matchStats, holder.stats)
            MethodsJSON.checkJSONAvailable(matchLineUps, holder.lineUps)
            MethodsJSON.checkJSONAvailable(matchInjuries, holder.injuries)
            MethodsJSON.checkJSONAvailable(h2h, holder.h2h)
            MethodsJSON.checkJSONAvailable(matchPlayerStats, holder.playerStats)

            // When all six detail arrays are null, the provisional listener is replaced by an
            // empty one, so tapping the row does nothing.
            if (matchEvents == null && matchStats == null && matchLineUps == null && matchInjuries == null && h2h == null && matchPlayerStats == null) {
                holder.itemView.setOnClickListener {}
            } else {
                holder.itemView.setOnClickListener {
                    Singleton.setFixtureToView(element)
                    val intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                    AppEx.activity?.switchActivity(intent, null)
                }
            }
            val homeBadgeFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + element.homeId + ".png")
            // When setImageViewFromFile returns false, the team name is shown as text in place of
            // the badge. When it returns true, the name view is removed from the layout.
            if (!MethodsAdapter.setImageViewFromFile(holder.homeBadge, homeBadgeFile)) {
                holder.homeTeam?.text = homeTeamObject.getString("name")
                holder.homeTeam?.visibility = View.VISIBLE
            } else {
                holder.homeTeam?.visibility = View.GONE
            }
            // org.json returns the text "null" for a JSON null, which is how a match with no goals
            // recorded yet ends up showing "-".
            if (goalsObject.getString("home") == "null") {
                holder.homeScore?.text = "-"
            } else {
                holder.homeScore?.text = goalsObject.getString("home")
            }
            val awayBadgeFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + element.awayId + ".png")
            if (!MethodsAdapter.setImageViewFromFile(holder.awayBadge, awayBadgeFile)) {
                holder.awayTeam?.text = awayTeamObject.getString("name")
                holder.awayTeam?.visibility = View.VISIBLE
            } else {
                holder.awayTeam?.visibility = View.GONE
            }
            if (goalsObject.getString("away") == "null") {
                holder.awayScore?.text = "-"
            } else {
                holder.awayScore?.text = goalsObject.getString("away")
            }
            val statusObject = JSONObject(fixtureObject.getString("status"))
            // For live statuses (1H, 2H, ET) the elapsed minutes are shown. They are drawn in the
            // active colour when they parse as an integer and in the contrast colour otherwise.
            // Any other status shows its short code as text.
            when (statusObject.getString("short")) {
                "1H", "2H", "ET" -> {
                    holder.time?.text = statusObject.getString("elapsed")
                    try {
                        Integer.parseInt(statusObject.getString("elapsed"))
                        holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.activeColorV5, null)!!)
                    } catch (e: Exception) {
                        holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.contrastTextColorV5, null)!!)
                    }
                }
                else -> {
                    holder.time?.text = statusObject.getString("short")
                }
            }
            // When both penalty values have three or more characters, for example "null", the
            // extra-details view is hidden. With values "4" and "3" it instead shows "4 - 3"
            // followed by "Pens" on the next line.
            val scObj = JSONObject(scoreObject.getString("penalty"))
            if (scObj.getString("home").length >= 3 && scObj.getString("away").length >= 3) {
                holder.extraDetails?.visibility = View.GONE
            } else {
                val text = scObj.getString("home") + " - " + scObj.getString("away") + "\n" + "Pens"
                holder.extraDetails?.text = text
                holder.extraDetails?.visibility = View.VISIBLE
            }
            // The competition name is set only in team mode; in the other mode the view keeps
            // whatever text the layout or a recycled row left there.
            if(team){
                holder.competition?.text = leagueObject.getString("name")
            }
            // The block shown follows getItemViewType: type 1 shows the score and hides the
            // kick-off time, type 2 does the reverse.
            if (holder.itemViewType == 1) {
                holder.kickOffBlock?.visibility = View.GONE
                holder.scoresBlock?.visibility = View.VISIBLE
            } else {
                holder.kickOffBlock?.visibility = View.VISIBLE
                holder.scoresBlock?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A failure at any step leaves the row hidden. Its space is still taken by the fixed
            // height set in onCreateViewHolder.
            holder.itemView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }

    // 1 = match already kicked off, 2 = upcoming match
    override fun getItemViewType(position: Int): Int {
        val element = content[position]
        // The same seconds-to-milliseconds conversion is applied here; a timestamp earlier than
        // the current time yields type 1.
        return if (element.timestamp * 1000 < System.currentTimeMillis()) {
            1
        } else {
            2
        }
    }
    /**
     * Every view is looked up once per holder, so binding a recycled row reuses these references
     * instead of searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var backgroundImage  = itemView.findViewById<ImageView>(R.id.lastMatchBackgroundImageV5)
        var date  = itemView.findViewById<TextView>(R.id.lastMatchDateV5)
        var events = itemView.findViewById<ImageView>(R.id.lastMatchStatsEventsV5)
        var stats = itemView.findViewById<ImageView>(R.id.lastMatchStatsMatchStatsV5)
        var lineUps = itemView.findViewById<ImageView>(R.id.lastMatchStatsLineUpsV5)
        var injuries = itemView.findViewById<ImageView>(R.id.lastMatchStatsInjuriesV5)
        var playerStats = itemView.findViewById<ImageView>(R.id.lastMatchStatsPlayerStatsV5)
        var h2h = itemView.findViewById<ImageView>(R.id.lastMatchStatsH2HV5)
        var competition = itemView.findViewById<TextView>(R.id.lastMatchCompetitionV5)
        var time = itemView.findViewById<TextView>(R.id.lastMatchTimeV5)
        var homeBadge = itemView.findViewById<ImageView>(R.id.lastMatchHomeBadgeV5)
        var homeTeam = itemView.findViewById<TextView>(R.id.lastMatchHomeNameV5)
        var homeScore = itemView.findViewById<TextView>(R.id.lastMatchHomeScoreTextV5)
        var awayScore = itemView.findViewById<TextView>(R.id.lastMatchAwayScoreTextV5)
        var awayBadge = itemView.findViewById<ImageView>(R.id.lastMatchAwayBadgeV5)
        var awayTeam = itemView.findViewById<TextView>(R.id.lastMatchAwayNameV5)
        var extraDetails = itemView.findViewById<TextView>(R.id.lastMatchExtraDetailsV5)
        var scoresBlock = itemView.findViewById<ConstraintLayout>(R.id.lastMatchScoreBlockV5)
        var kickOffBlock = itemView.findViewById<ConstraintLayout>(R.id.lastMatchKickOffBlockV5)
        var kickOffTime = itemView.findViewById<TextView>(R.id.lastMatchKickOffTimeV5)
        var mainBlock  = itemView.findViewById<ConstraintLayout>(R.id.lastMatchMainBlockV5)
    }

}
