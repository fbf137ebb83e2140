/*
 * Feeds a RecyclerView with a list of fixtures framed by a "more" tile at each end, building each
 * fixture card by parsing the JSON strings stored on a ClassFixture. getItemViewType sets each
 * position's type: a tile (0), a score card (1) or a kick-off card (2). onCreateViewHolder picks
 * the layout and tags its root with that type, and the ViewHolder reads the tag to decide which
 * views to look up. onBindViewHolder fills the card, hides each detail icon whose data is missing
 * or empty, and makes the card open match details only when at least one detail set is left. The
 * team flag, fixed at construction, switches the tile's destination, the card background and the
 * score-card date format.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Adapter positions are offset by one from content, because position 0 is a tile; content is
 * replaced as a whole by updateData.
 */
class AdapterHomeFixtures(private var content: ArrayList<ClassFixture>,
                          private val team: Boolean) : RecyclerView.Adapter<AdapterHomeFixtures.ViewHolder>() {

    /**
     * The tag set here is what ViewHolder checks. Type 0 gets holder_more, while types 1 and 2
     * share holder_last_match and differ only in which block onBindViewHolder shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 0) {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_more, parent, false).apply { tag = 0 })
        }
        else {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_last_match, parent, false).apply { tag = viewType })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tile background is the current team's badge file from the app's downloads directory.
        // A click opens the team fixtures screen when team is true, otherwise the league fixtures
        // screen.
        if (holder.itemViewType == 0) {
            val storageDir = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val imageName = "team${Singleton.teamInfo.id}.png"
            val imageFile = File(storageDir, imageName)
            MethodsAdapter.setImageViewFromFile(holder.moreBackground, imageFile)
            holder.moreBackground?.setOnClickListener {
                if (team) {
                    AppEx.activity?.switchActivity(Intent(AppEx.instance, ActivityTeamFixtures::class.java), null)
                }
                else {
                    AppEx.activity?.switchActivity(Intent(AppEx.instance, ActivityLeagueFixtures::class.java), null)
                }
            }
        }
        else {
            try {
                // Holders are recycled, so a card hidden by an earlier failed bind must be made
                // visible again before it is refilled.
                holder.itemView.visibility = View.VISIBLE
                // Position 1 maps to content[0]; positions 0 and itemCount - 1 never reach this
                // branch because they are type 0.
                val fixture = content[position - 1]
                holder.itemView.setOnClickListener {
                    Singleton.setFixtureToView(fixture)
                    AppEx.activity?.switchActivity(Intent(AppEx.instance, ActivityMatchDetails::class.java), null)
                }
                val fixtureData = JSONObject(fixture.fixture)
                val league = JSONObject(fixture.league)
                val homeTeam = JSONObject(JSONObject(fixture.teams).getString("home"))
                val awayTeam = JSONObject(JSONObject(fixture.teams).getString("away"))
                val goals = JSONObject(fixture.goals)
                val score = JSONObject(fixture.score)
                // statistics, line, playerStats and h2hResult are vars because the checks below
                // set them to null when unusable; events and injuries are only set here.
                var statistics = MethodsJSON.convertStringToNullableJSONArray(fixture.statistics)
                val events = MethodsJSON.convertStringToNullableJSONArray(fixture.events)
                var line = MethodsJSON.convertStringToNullableJSONArray(fixture.lineUps)
                var playerStats = MethodsJSON.convertStringToNullableJSONArray(fixture.playerStats)
                val injuries = MethodsJSON.convertStringToNullableJSONArray(fixture.injuries)
                var h2hResult: JSONArray? = MethodsJSON.convertStringToNullableJSONArray(fixture.h2h)
                // In team mode the card background shows the fixture's league badge, read from a
                // file named by leagueId.
                if (team) {
                    val storageDir = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val imageName = "league${fixture.leagueId}.png"
                    val imageFile = File(storageDir, imageName)
                    MethodsAdapter.setImageViewFromFile(holder.backgroundImage, imageFile)
                }
                // timestamp is in seconds, and Date expects milliseconds.
                val date = Date(fixture.timestamp * 1000L)
                // Score cards put everything in the date field, adding the time only in team mode.
                // Kick-off cards split the values, e.g. "05 Mar" in date and "15:00" in
                // kickOffTime.
                if (holder.itemViewType == 1) {
                    var dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    if (team) {
                        dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                    }
                    holder.date?.text = dateFormat.format(date)
                }
                else {
                    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    holder.date?.text = dateFormat.format(date)
                    holder.kickOffTime?.text = timeFormat.format(date)
                }
                // Each icon first goes through checkJSONAvailable with its array; the blocks below
                // may then hide it by stricter rules.
                MethodsJSON.checkJSONAvailable(events, holder.events)
                MethodsJSON.checkJSONAvailable(statistics, holder.stats)
                MethodsJSON.checkJSONAvailable(line, holder.lineUps)
                MethodsJSON.checkJSONAvailable(injuries, holder.injuries)
                MethodsJSON.checkJSONAvailable(h2hResult, holder.h2h)
                MethodsJSON.checkJSONAvailable(playerStats, holder.playerStats)
                // Line-ups count only if the first entry has a "startXI" that parses as an array.
                // A null line turns into the string "null", which JSONObject rejects, so the catch
                // hides the icon in that case too.
                try {
                    val lineFirst = JSONObject(line?.get(0).toString()).getString("startXI")
                    JSONArray(lineFirst)
                } catch (e: Exception) {
                    holder.lineUps?.visibility = View.GONE
                    line = null
                }
                // Stats stay only when the first entry's "statistics" array has at least one item
                // whose "value" is not the string "null", which is what org.json's getString
                // returns for a JSON null.
                try {
                    val statsFirst = JSONObject(statistics?.get(0).toString()).getString("statistics")
                    val squadStats: JSONArray = JSONArray(statsFirst)
                    var isStats = false
                    for (i in 0 until squadStats.length()) {
                        val obj = JSONObject(squadStats.get(i).toString())
                        if (obj.getString("value") != "null") {
                            isStats = true
                            break
                        }
                    }
                    if (!isStats || squadStats.length() == 0) {
                        holder.stats?.visibility = View.GONE
                        statistics = null
                    }
                } catch (e: Exception) {
                    holder.stats?.visibility = View.GONE
                    statistics = null
                }
                // Player stats need a non-empty "players" array in the first entry; a null or
                // malformed array falls into the catch and is hidden.
                try {
                    val playersStats = JSONObject(playerStats?.get(0).toString()).getString("players")
                    val playersStatsS: JSONArray = JSONArray(playersStats)
                    if (playersStatsS.length() == 0) {
                        holder.playerStats?.visibility = View.GONE
                        playerStats = null
                    }
                } catch (e: Exception) {
                    holder.playerStats?.visibility = View.GONE
                    playerStats = null
                }
                // An empty head-to-head list hides the icon. The next block also hides it when the
                // first listed meeting has "null" home goals.
                if (h2hResult != null && h2hResult.length() == 0) {
                    holder.h2h?.visibility = View.GONE
                    h2hResult = null
                }
                // If h2hResult is already null, this parse throws and the catch hides the icon
                // again with no further effect.
                try {
                    val h2hStats = JSONObject(h2hResult?.get(0).toString()).getString("goals")
                    val h2hStatsScores = JSONObject(h2hStats).getString("home")
                    if (h2hStatsScores == "null") {
                        holder.h2h?.visibility = View.GONE
                        h2hResult = null
                    }
                } catch (e: Exception) {
                    holder.h2h?.visibility = View.GONE
                    h2hResult = null
                }
                // Replaces the listener set earlier. With no detail set left, the card takes
                // clicks but does nothing; otherwise it stores the fixture in Singleton and opens
                // ActivityMatchDetails.
                if (events == null && statistics == null && line == null && injuries == null && h2hResult == null && playerStats == null) {
                    holder.itemView.setOnClickListener { }
                }
                else {
                    holder.itemView.setOnClickListener {
                        Singleton.setFixtureToView(fixture)
                        AppEx.activity?.switchActivity(Intent(AppEx.instance, ActivityMatchDetails::class.java), null)
                    }
                }
                // Badges are looked up as team<id>.png. The Boolean from setImageViewFromFile
                // decides whether the team name is shown as text instead, so each side shows
                // either a badge or a name.
                val storageDir1 = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val imageName1 = "team${fixture.homeId}.png"
                val imageFile1 = File(storageDir1, imageName1)
                val homeBadgeSet = MethodsAdapter.setImageViewFromFile(holder.homeBadge, imageFile1)
                if (!homeBadgeSet) {
                    holder.homeTeam?.text = MethodsJSON.convertEntities(homeTeam.getString("name"))
                    holder.homeTeam?.visibility = View.VISIBLE
                }
                else {
                    holder.homeTeam?.visibility = View.GONE
                }
                holder.homeScore?.text = goals.getString("home")
                val storageDir2 = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val imageName2 = "team${fixture.awayId}.png"
                val imageFile2 = File(storageDir2, imageName2)
                val awayBadgeSet = MethodsAdapter.setImageViewFromFile(holder.awayBadge, imageFile2)
                if (!awayBadgeSet) {
                    holder.awayTeam?.text = MethodsJSON.convertEntities(awayTeam.getString("name"))
                    holder.awayTeam?.visibility = View.VISIBLE
                }
                else {
                    holder.awayTeam?.visibility = View.GONE
                }
                holder.awayScore?.text = goals.getString("away")
                val status = JSONObject(fixtureData.getString("status"))
                // During play ("1H", "2H", "ET") the elapsed minutes are shown, in the active
                // colour when they parse as an integer and in the contrast colour otherwise (e.g.
                // "null"). Any other status shows its short code.
                when (status.getString("short")) {
                    "1H", "2H", "ET" -> {
                        holder.time?.text = status.getString("elapsed")
                        try {
                            status.getString("elapsed").toInt()
                            holder.time?.setTextColor(AppEx.instance?.resources!!.getColor(R.color.activeColorV5, null))
                        } catch (e: Exception) {
                            holder.time?.setTextColor(AppEx.instance?.resources!!.getColor(R.color.contrastTextColorV5, null))
                        }
                    }
                    else -> {
                        holder.time?.text = status.getString("short")
                    }
                }
                // A shoot-out line is shown when either side's penalty value is under 3
                // characters. For example, "4" and "3" give "4 - 3\nPens", while two "null"
                // strings (4 characters each) hide the line.
                val scoreInfo = JSONObject(score.getString("penalty"))
                if (scoreInfo.getString("home").length < 3 || scoreInfo.getString("away").length < 3) {
                    val text = scoreInfo.getString("home") + " - " + scoreInfo.getString("away") + "\n" + "Pens"
                    holder.extraDetails?.text = text
                    holder.extraDetails?.visibility = View.VISIBLE
                }
                else {
                    holder.extraDetails?.visibility = View.GONE
                }
                holder.competition?.text = league.getString("name")
                // Type 1 shows the score block and type 2 the kick-off block; both live in the
                // same layout.
                if (holder.itemViewType == 1) {
                    holder.kickOffBlock?.visibility = View.GONE
                    holder.scoresBlock?.visibility = View.VISIBLE
                }
                else {
                    holder.kickOffBlock?.visibility = View.VISIBLE
                    holder.scoresBlock?.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any parse or lookup failure above hides the whole card rather than showing
                // partial data.
                holder.itemView.visibility = View.GONE
                return
            }
        }
    }

    /**
     * The two extra rows are the tiles at the first and last positions.
     */
    override fun getItemCount(): Int {
        return content.size + 2
    }

    /**
     * Both end positions keep the default 0. Other positions convert the kick-off to milliseconds
     * and compare it with the stored last check time. For example, timestamp 1,000 becomes
     * 1,000,000 ms, which gives a score card if the stored time is larger. With the default 0 when
     * nothing is stored, every non-negative timestamp gives type 2.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        if (position == 0 || position == itemCount - 1) {}
        else {
            val fixture = content[position - 1]
            // Fixtures before the last current-fixtures check show their score, later ones their kick-off time
            if (fixture.timestamp * 1000 < AppEx.preferences?.getLong(AppEx.lastCurrentFixturesCheckName, 0)!!) {
                viewType = 1
            }
            else {
                viewType = 2
            }
        }
        return viewType
    }

    /**
     * Swaps in the new list reference and redraws every row, so view types are recomputed against
     * the new list.
     */
    fun updateData(newData: ArrayList<ClassFixture>) {
        this.content = newData
        notifyDataSetChanged()
    }

    /**
     * Fields are looked up once per holder. A tile holder has only moreBackground, and a fixture
     * holder has every other field. Each field is null in the other kind, which is why callers use
     * ?. throughout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backgroundImage: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchBackgroundImageV5)
        val date: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchDateV5)
        val events: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsEventsV5)
        val stats: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsMatchStatsV5)
        val lineUps: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsLineUpsV5)
        val injuries: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsInjuriesV5)
        val playerStats: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsPlayerStatsV5)
        val h2h: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchStatsH2HV5)
        val competition: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchCompetitionV5)
        val time: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchTimeV5)
        val homeBadge: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchHomeBadgeV5)
        val homeTeam: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchHomeNameV5)
        val homeScore: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchHomeScoreTextV5)
        val awayScore: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchAwayScoreTextV5)
        val awayBadge: ImageView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchAwayBadgeV5)
        val awayTeam: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchAwayNameV5)
        val extraDetails: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchExtraDetailsV5)
        val scoresBlock: ConstraintLayout? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchScoreBlockV5)
        val kickOffBlock: ConstraintLayout? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchKickOffBlockV5)
        val kickOffTime: TextView? = if (view.tag == 0) null else view.findViewById(R.id.lastMatchKickOffTimeV5)
        val moreBackground: ImageView? = if (view.tag == 0) view.findViewById(R.id.moreBackgroundImageV5) else null
    }
}
