/*
 * Holds the app's shared football data in one Kotlin object. The collect methods read teams,
 * leagues, news and fixtures from AppEx.database into the fields, and setFixtureToView parses one
 * fixture's stored JSON strings into the detail fields that the match screens read. collectAllData
 * runs the collectors in a fixed order because later ones read earlier results: teamInfo supplies
 * the league id, teamLeague supplies the season, and leagues must be loaded before
 * collectAllStandings and collectAllFixtures iterate over it. Standings are rebuilt from the
 * stored table JSON, updated with fixtures played since the table's timestamp, re-sorted, and
 * given zone colour indicators by table position. In the fixture-detail fields, null marks data
 * that was absent or failed to parse.
 */
package development.ultimapp.footballnewsdundeeunited

import android.graphics.Color
import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

/**
 * Every field is a plain var with no locking in this code. The collectors replace whole lists
 * rather than editing them, apart from standingsArray, which is written into the league objects
 * already held in leagues and teamLeague.
 */
object Singleton {

    /**
     * The team's fixtures for the season of teamLeague, filled by collectTeamFixtures.
     */
    var teamFixtures = ArrayList<ClassFixture>()
    /**
     * Starts as a fresh ClassTeam, and its leagueId decides which league the other team collectors
     * load, so collectTeamInfo has to run before them.
     */
    var teamInfo = ClassTeam()
    var teamLeague = ClassLeague()

    var teamNews = ArrayList<ClassNews>()
    var leagues = ArrayList<ClassLeague>()

    var websites = ArrayList<ClassWebsite>()

    /**
     * Fixtures from leagues other than the team's own league, as returned by
     * getCurrentFixturesByNotLeagueId.
     */
    var currentFixtures = ArrayList<ClassFixture>()

    var leagueFixtures = ArrayList<ClassFixture>()

    /**
     * The fixture whose details are shown. setFixtureToView sets it and rebuilds every field
     * below, up to awayInjuries, from it.
     */
    var fixtureToShow = ClassFixture()
    var eventsToShow: ArrayList<ClassEvent>? = null
    /**
     * The outer list holds the rows of the pitch grid, and each inner list holds the players in
     * one row.
     */
    var homeLineUpStartingXI: ArrayList<ArrayList<ClassLineUp>>? = null
    var homeLineUpSubs: ArrayList<ClassLineUp>? = null
    var awayLineUpStartingXI: ArrayList<ArrayList<ClassLineUp>>? = null
    var awayLineUpSubs: ArrayList<ClassLineUp>? = null
    var matchStatsToShow: ArrayList<ClassStatistic>? = null
    var homePlayerStats: ArrayList<ClassPlayerStatistic>? = null
    var awayPlayerStats: ArrayList<ClassPlayerStatistic>? = null
    var h2hToShow: ArrayList<ClassFixture>? = null
    var homeInjuries: ArrayList<ClassInjury>? = null
    var awayInjuries: ArrayList<ClassInjury>? = null

    /**
     * One entry per league whose details JSON is a non-empty array, filled by collectAllFixtures.
     */
    var allFixtures = ArrayList<ClassLeagueFixtures>()

    /**
     * Only collectAllStandings catches its own errors, and it does so per league. An exception
     * from any other collector ends the sequence and leaves the fields of the later steps with
     * their previous values.
     */
    fun collectAllData() {
        collectTeamInfo()
        collectTeamLeagueInfo()
        collectTeamNews()
        collectTeamFixtures()
        collectCurrentScores()
        collectTeamStandings()
        collectLeagueFixtures()
        collectAllLeagueInfo()
        collectAllStandings()
        collectAllFixtures()
    }

    fun collectTeamFixtures() {
        // Each !! turns a null AppEx.instance, resources or database result into a
        // NullPointerException. teamLeague.season must already be loaded, so collectTeamLeagueInfo
        // has to run first.
        val teamId = AppEx.instance?.resources?.getInteger(R.integer.teamIdV5)!!
        teamFixtures = AppEx.database?.getFixturesByTeamId(teamId, teamLeague.season)!!
    }

    fun collectTeamInfo() {
        val teamId = AppEx.instance?.resources?.getInteger(R.integer.teamIdV5)!!
        teamInfo = AppEx.database?.getTeamByTeamId(teamId)!!
    }

    fun collectTeamLeagueInfo() {
        // Needs teamInfo from collectTeamInfo; before that, teamInfo is a fresh ClassTeam whose
        // leagueId is whatever that class defaults to.
        teamLeague = AppEx.database?.getLeagueByLeagueId(teamInfo.leagueId)!!
    }

    fun collectTeamNews() {
        val newsId = AppEx.instance?.resources?.getInteger(R.integer.newsIdV5)!!
        // News is looked up by the separate newsIdV5 resource rather than by the team id used by
        // the other collectors.
        teamNews = AppEx.database?.getNewsByTeamId(newsId)!!
    }

    fun collectLeagueFixtures() {
        leagueFixtures = AppEx.database?.getFixturesByLeagueId(teamInfo.leagueId)!!
    }

    fun collectCurrentScores() {
        val tempFixtures = ArrayList<ClassFixture>()
        // The results are copied into a new list and the field is swapped in one assignment, so
        // currentFixtures does not refer to the list the database call returned.
        tempFixtures.addAll(AppEx.database?.getCurrentFixturesByNotLeagueId(teamInfo.leagueId)!!)
        currentFixtures = tempFixtures
    }

    fun collectAllLeagueInfo() {
        leagues = AppEx.database?.getAllLeagues()!!
    }

    fun collectAllStandings() {
        for (league in leagues) {
            // equals with true ignores case, so "Cup" and "CUP" are skipped too. A skipped league
            // keeps whatever standingsArray it already had.
            if (league.type.equals("cup", true)) {
                continue
            }
            try {
                // An exception while building one league's table, such as standings JSON that
                // cannot be followed, gives that league an empty list, and the loop goes on to the
                // next league.
                league.standingsArray = collectStandingsFromLeague(league)
            } catch (e: Exception) {
                league.standingsArray = ArrayList()
            }
        }
    }

    fun collectAllFixtures() {
        val fixtures = ArrayList<ClassLeagueFixtures>()

        leagues.forEach { league ->
            val leagueFixtures = ClassLeagueFixtures()

            leagueFixtures.id = league.id
            // A league is listed only when its details string parses to a non-empty JSON array,
            // and its display name comes from details[0].league.name. A missing key there throws a
            // JSONException that is not caught here, which ends collectAllFixtures before
            // allFixtures is replaced.
            if ((MethodsJSON.convertStringToNullableJSONArray(league.details)?.length() ?: 0) > 0) {
                val details = MethodsJSON.convertStringToNullableJSONArray(league.details)
                val detail = JSONObject(details?.get(0).toString())
                val leagueObject = JSONObject(detail.getString("league"))
                leagueFixtures.name = leagueObject.getString("name")!!
                leagueFixtures.fixtures =
                    AppEx.database?.getFixturesByLeagueId(league.id)!!

                fixtures.add(leagueFixtures)
            }
        }

        allFixtures = fixtures
    }

    /**
     * Returns one ClassGroup per group in the stored standings JSON. That JSON is read as an array
     * whose first element holds league.standings, which is itself an array of groups, each an
     * array of team rows. The method throws if that path cannot be followed; collectAllStandings
     * catches this, but collectTeamStandings does not.
     */
    private fun collectStandingsFromLeague(league: ClassLeague): ArrayList<ClassGroup> {
        // Read before any parsing, so the fixture query below counts results played after the
        // stored table was written.
        val standingsUpdated = league.standingsUpdated
        val groups = ArrayList<ClassGroup>()

        // Keyed by the pair (group index, row index) before the re-sort, and read back with the
        // same pair at the end.
        val mapColorIndicators = HashMap<Pair<Int, Int>, Int>()
        val standings = MethodsJSON.convertStringToNullableJSONArray(league.standings)
        // Only the first element of the standings array is read.
        val leagueObject =
            MethodsJSON.convertStringToNullableJSONObject(standings?.get(0).toString())
        val leagueString =
            if (leagueObject != null) MethodsJSON.tryJSONStringToString(leagueObject, "league", "{}") else null
        val leagueJSON =
            if (leagueString != null) MethodsJSON.convertStringToNullableJSONObject(leagueString) else null
        val json = leagueJSON?.getString("standings")
        val array = if (json != null) MethodsJSON.convertStringToNullableJSONArray(json) else null

        // array!! throws a NullPointerException when the standings path did not parse, which ends
        // the whole method.
        for (i in 0 until array!!.length()) {
            val group = ClassGroup()
            val descriptions = HashMap<String, Int>()
            // The !! throws when a group entry is not a JSON array, which ends the whole method.
            val groupArray = MethodsJSON.convertStringToNullableJSONArray(array[i].toString())!!

            for (j in 0 until groupArray.length()) {
                val standing = ClassStanding()

                // A failure anywhere in this block is swallowed. The standing is still added below
                // with whatever fields were set before the failure, and its description is not
                // counted.
                try {
                    val standingObject =
                        MethodsJSON.convertStringToNullableJSONObject(groupArray[j].toString())

                    // Each nested object (all, home, away and their goals) is parsed from its
                    // string form. getString throws when a key is absent, which jumps to the
                    // catch. A null converter result only skips the matching block of fields below
                    // and leaves those counts at their defaults.
                    val all = standingObject?.getString("all")
                    val allJSON = if (all != null) MethodsJSON.convertStringToNullableJSONObject(all) else null
                    val allGoalsString = allJSON?.getString("goals")
                    val allGoals =
                        if (allGoalsString != null) MethodsJSON.convertStringToNullableJSONObject(allGoalsString) else null

                    val homeString = standingObject?.getString("home")
                    val home = if (homeString != null) MethodsJSON.convertStringToNullableJSONObject(homeString) else null
                    val homeGoalsString = home?.getString("goals")
                    val homeGoals =
                        if (homeGoalsString != null) MethodsJSON.convertStringToNullableJSONObject(homeGoalsString) else null

                    val awayString = standingObject?.getString("away")
                    val away = if (awayString != null) MethodsJSON.convertStringToNullableJSONObject(awayString) else null
                    val awayGoalsString = away?.getString("goals")
                    val awayGoals =
                        if (awayGoalsString != null) MethodsJSON.convertStringToNullableJSONObject(awayGoalsString) else null

                    val team = standingObject?.getString("team")
                    val teamJSON = if (team != null) MethodsJSON.convertStringToNullableJSONObject(team) else null

                    if (standingObject != null) {
                        // Every row writes group.name, so the group keeps the value from the last
                        // row that got this far. "{}" is the fallback passed to
                        // tryJSONStringToString.
                        group.name = MethodsJSON.tryJSONStringToString(standingObject, "group", "{}")
                    }

                    if (teamJSON != null) {
                        standing.teamId =
                            MethodsJSON.getIntFromJSONStringZero(teamJSON.getString("id"))
                        standing.teamName = teamJSON.getString("name")
                    }

                    if (standingObject != null) {
                        standing.points =
                            MethodsJSON.getIntFromJSONStringZero(standingObject.getString("points"))
                        standing.form = standingObject.getString("form")
                        standing.description = standingObject.getString("description")
                        standing.goalDifference =
                            MethodsJSON.getIntFromJSONStringZero(standingObject.getString("goalsDiff"))
                    }

                    if (allJSON != null) {
                        standing.allPlayed =
                            MethodsJSON.getIntFromJSONStringZero(allJSON.getString("played"))
                        standing.allWon =
                            MethodsJSON.getIntFromJSONStringZero(allJSON.getString("win"))
                        standing.allDrawn =
                            MethodsJSON.getIntFromJSONStringZero(allJSON.getString("draw"))
                        standing.allLost =
                            MethodsJSON.getIntFromJSONStringZero(allJSON.getString("lose"))
                    }
                    if (allGoals != null) {
                        standing.allFor =
                            MethodsJSON.getIntFromJSONStringZero(allGoals.getString("for"))
                        standing.allAgainst =
                            MethodsJSON.getIntFromJSONStringZero(allGoals.getString("against"))
                    }

                    if (home != null) {
                        standing.homePlayed =
                            MethodsJSON.getIntFromJSONStringZero(home.getString("played"))
                        standing.homeWon =
                            MethodsJSON.getIntFromJSONStringZero(home.getString("win"))
                        standing.homeDrawn =
                            MethodsJSON.getIntFromJSONStringZero(home.getString("draw"))
                        standing.homeLost =
                            MethodsJSON.getIntFromJSONStringZero(home.getString("lose"))
                    }
                    if (homeGoals != null) {
                        standing.homeFor =
                            MethodsJSON.getIntFromJSONStringZero(homeGoals.getString("for"))
                        standing.homeAgainst =
                            MethodsJSON.getIntFromJSONStringZero(homeGoals.getString("against"))
                    }

                    if (away != null) {
                        standing.awayPlayed =
                            MethodsJSON.getIntFromJSONStringZero(away.getString("played"))
                        standing.awayWon =
                            MethodsJSON.getIntFromJSONStringZero(away.getString("win"))
                        standing.awayDrawn =
                            MethodsJSON.getIntFromJSONStringZero(away.getString("draw"))
                        standing.awayLost =
                            MethodsJSON.getIntFromJSONStringZero(away.getString("lose"))
                    }
                    if (awayGoals != null) {
                        standing.awayFor =
                            MethodsJSON.getIntFromJSONStringZero(awayGoals.getString("for"))
                        standing.awayAgainst =
                            MethodsJSON.getIntFromJSONStringZero(awayGoals.getString("against"))
                    }

                    // Counts the rows for each description. The map is per group because it is
                    // created inside the group loop. Example: descriptions A, A, M, M, M give A=2
                    // and M=3.
                    if (descriptions[standing.description] != null) {
                        descriptions[standing.description] =
                            descriptions.getValue(standing.description) + 1
                    } else {
                        descriptions[standing.description] = 1
                    }
                } catch (e: Exception) {

                }

                group.standings.add(standing)
            }

            // The description shared by the most rows in a group counts as its main zone and gets
            // indicator 0. The counts are taken from descriptions, which is filled while the group's
            // rows are parsed above.
            val mostFrequent = descriptions.maxByOrNull { it.value }
            val mostFrequentKey = mostFrequent?.key

            // The most common description gets indicator 0; zones above and below it count outwards
            var previousDescription = ""
            var goingDown = true
            var currentIndicator = 0
            // Worked example with descriptions A, C, M, M, B, where M is the most frequent. A
            // takes 0. C shifts A to 1 and takes 0. M shifts the rows above it to 2 and 1 and
            // takes 0. B comes after the main zone and takes 1. The result is 2, 1, 0, 0, 1.
            for (k in 0 until group.standings.size) {
                val currentStanding = group.standings[k]
                // Consecutive rows with the same description share one indicator. A description
                // that reappears after a different one starts a new zone.
                if (currentStanding.description == previousDescription) {
                    currentStanding.colorIndicator = currentIndicator
                } else {
                    // Reaching the most frequent zone pushes every row above it one step further
                    // out and switches to counting upwards for the zones below it.
                    if (currentStanding.description == mostFrequentKey) {
                        goingDown = false
                        for (l in 0 until k) {
                            group.standings[l].colorIndicator++
                        }
                        currentIndicator = 0
                    } else {
                        // Before the main zone appears, each new zone takes the current indicator
                        // and every earlier row moves up by one, so the zone nearest the main one
                        // ends with the smallest number.
                        if (goingDown) {
                            for (l in 0 until k) {
                                group.standings[l].colorIndicator++
                            }
                        } else {
                            currentIndicator++
                        }
                    }
                    currentStanding.colorIndicator = currentIndicator
                    previousDescription = currentStanding.description
                }
            }

            // group.standings[0] requires at least one row in the group. The two blocks below give
            // the run of rows at the lower-valued end the higher end's value, so both outermost
            // zones share the highest indicator. Continuing the example 2, 1, 0, 0, 1: top 2 beats
            // bottom 1, so the last row becomes 2, which gives 2, 1, 0, 0, 2. Equal ends take the
            // first branch and change nothing.
            val top = group.standings[0].colorIndicator
            val bottom = group.standings.last().colorIndicator
            val maxIndicator = max(top, bottom)
            if (maxIndicator == top) {
                for (l in group.standings.size - 1 downTo 0) {
                    if (group.standings[l].colorIndicator == bottom) {
                        group.standings[l].colorIndicator = maxIndicator
                    } else
                        break
                }
            } else {
                // Walks down from the top while rows still hold the old top value.
                for (l in 0 until group.standings.size) {
                    if (group.standings[l].colorIndicator == top) {
                        group.standings[l].colorIndicator = maxIndicator
                    } else
                        break
                }
            }

            // Indicators are stored by group and row position, not by team, so they can be put back
            // onto whatever team holds that position after the re-sort below.
            for (k in group.standings.indices) {
                mapColorIndicators[i to k] = group.standings[k].colorIndicator
            }

            groups.add(group)
        }

        // Apply results of fixtures played since the standings were last updated
        try {
            // Loads this league's fixtures since standingsUpdated. Any exception in this block,
            // including a null database at the !! below, stops the updates at that point. Updates
            // already applied to earlier teams stay, because standings are changed in place.
            val allFixtures = AppEx.database?.getAllFixturesByLeagueIdSinceTimestamp(
                league.id, standingsUpdated
            )

            if (allFixtures!!.isNotEmpty()) {
                groups.forEach { group ->
                    group.standings.forEach { standing ->
                        val homeFixture =
                            allFixtures.firstOrNull { fixture -> fixture.homeId == standing.teamId }
                        val awayFixture =
                            allFixtures.firstOrNull { fixture -> fixture.awayId == standing.teamId }

                        if (homeFixture != null) {
                            val goals =
                                MethodsJSON.convertStringToNullableJSONObject(homeFixture.goals)

                            // If goals does not parse, both totals are null and only the played
                            // counts change.
                            val goalsHome =
                                if (goals != null) MethodsJSON.getIntFromJSONStringZero(
                                    goals.getString(
                                        "home"
                                    )
                                ) else null
                            val goalsAway =
                                if (goals != null) MethodsJSON.getIntFromJSONStringZero(
                                    goals.getString(
                                        "away"
                                    )
                                ) else null

                            // Played counts go up even when the score is missing.
                            standing.allPlayed++
                            standing.homePlayed++

                            if (goalsHome != null) {
                                standing.allFor += goalsHome
                                standing.homeFor += goalsHome
                            }
                            if (goalsAway != null) {
                                standing.allAgainst += goalsAway
                                standing.homeAgainst += goalsAway
                            }

                            // Example: a 2-1 home win adds 1 to goalDifference, counts a win and
                            // adds 3 points. A 1-1 draw adds 0 and 1 point. A loss adds no points.
                            if (goalsHome != null && goalsAway != null) {
                                standing.goalDifference += goalsHome - goalsAway

                                if (goalsHome > goalsAway) {
                                    standing.allWon++
                                    standing.homeWon++
                                    standing.points += 3
                                } else if (goalsHome == goalsAway) {
                                    standing.allDrawn++
                                    standing.homeDrawn++
                                    standing.points += 1
                                } else {
                                    standing.allLost++
                                    standing.homeLost++
                                }
                            }

                            // inPlay comes from isLive. When the team has both a home and an away
                            // fixture, the away fixture's value is written later and is the one
                            // that remains.
                            standing.inPlay = homeFixture.isLive
                        }
                        if (awayFixture != null) {
                            val goals =
                                MethodsJSON.convertStringToNullableJSONObject(awayFixture.goals)
                            val goalsHome =
                                if (goals != null) MethodsJSON.getIntFromJSONStringZero(
                                    goals.getString(
                                        "home"
                                    )
                                ) else null
                            val goalsAway =
                                if (goals != null) MethodsJSON.getIntFromJSONStringZero(
                                    goals.getString(
                                        "away"
                                    )
                                ) else null

                            // The same update seen from the away side, with goals for and against
                            // swapped.
                            standing.allPlayed++
                            standing.awayPlayed++

                            if (goalsAway != null) {
                                standing.allFor += goalsAway
                                standing.awayFor += goalsAway
                            }
                            if (goalsHome != null) {
                                standing.allAgainst += goalsHome
                                standing.awayAgainst += goalsHome
                            }

                            if (goalsHome != null && goalsAway != null) {
                                // Example: a 1-3 result adds 2 to the away team's goalDifference,
                                // counts an away win and adds 3 points.
                                standing.goalDifference += goalsAway - goalsHome
                                if (goalsHome < goalsAway) {
                                    standing.allWon++
                                    standing.awayWon++
                                    standing.points += 3
                                } else if (goalsHome == goalsAway) {
                                    standing.allDrawn++
                                    standing.awayDrawn++
                                    standing.points += 1
                                } else {
                                    standing.allLost++
                                    standing.awayLost++
                                }
                            }

                            standing.inPlay = awayFixture.isLive
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }

        // Table order is points, then goal difference, then goals scored, each highest first, then
        // team name A to Z. Example: two teams on 10 points with goal difference +3 are ordered by
        // allFor, so 12 comes before 9. g is the group index used to read mapColorIndicators.
        groups.forEachIndexed { g, group ->
            group.standings.sortWith(
                compareByDescending<ClassStanding> { it.points }
                    .thenByDescending { it.goalDifference }
                    .thenByDescending { it.allFor }
                    .thenBy { it.teamName }
            )

            for (i in 0 until group.standings.size) {
                val standing = group.standings[i]
                // Ranks start at 1 and follow the new order.
                standing.rank = (i + 1)
                // Zone colours follow table positions. A team moved by the live results takes the
                // indicator of the row it lands in, not the one it had before.
                standing.colorIndicator = mapColorIndicators[g to i]!!
            }
        }

        return groups
    }

    fun collectTeamStandings() {
        // Unlike collectAllStandings, this call is not wrapped in a try and does not skip cup
        // leagues, so a table that cannot be parsed throws out of collectAllData.
        teamLeague.standingsArray = collectStandingsFromLeague(teamLeague)
    }

    fun setFixtureToView(fixture: ClassFixture) {
        // fixtureToShow is assigned first because every helper below reads it.
        fixtureToShow = fixture
        eventsToShow = getFixtureEvents()
        // The Boolean helpers write their own fields only on success. On false, the fields are set
        // to null here so that data from a previously shown fixture is not left behind. getLineUps
        // can store one side before failing on the other, so both sides are cleared together.
        if (!getLineUps()) {
            homeLineUpStartingXI = null
            homeLineUpSubs = null

            awayLineUpStartingXI = null
            awayLineUpSubs = null
        }
        matchStatsToShow = getMatchStats()
        if (!getPlayerStats()) {
            homePlayerStats = null
            awayPlayerStats = null
        }
        h2hToShow = prepareH2hToShow()
        if (!getInjuries()) {
            homeInjuries = null
            awayInjuries = null
        }
    }

    /**
     * Each injury goes to the home list when its team id matches the fixture's homeId, and to the
     * away list otherwise. Returns false only when injuries is not a JSON array. JSON errors
     * inside the loop are not caught here and propagate out of setFixtureToView.
     */
    private fun getInjuries(): Boolean {
        val homeInjuries = ArrayList<ClassInjury>()
        val awayInjuries = ArrayList<ClassInjury>()

        val injuries = MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.injuries)
            ?: return false

        for (i in 0 until injuries.length()) {
            val injuryObject = JSONObject(injuries[i].toString())

            val teamObject = JSONObject(injuryObject.getString("team"))
            val playerObject = JSONObject(injuryObject.getString("player"))

            val injury = ClassInjury()
            injury.teamId = MethodsJSON.getIntFromJSONString(teamObject.getString("id"))
            // fromHtml turns HTML markup and entities in the name into plain text.
            injury.name = HtmlCompat.fromHtml(
                playerObject.getString("name"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            injury.type = playerObject.getString("type")
            injury.reason = playerObject.getString("reason")

            if (injury.teamId == fixtureToShow.homeId) {
                homeInjuries.add(injury)
            } else {
                awayInjuries.add(injury)
            }
        }

        // The fields are written only after the whole array has been read, so they never hold a
        // half-built list.
        this.homeInjuries = homeInjuries
        this.awayInjuries = awayInjuries
        return true
    }

    /**
     * Returns null when events is not a JSON array; otherwise returns one ClassEvent per entry, in
     * array order. Each entry needs team, time, assist and player objects. A missing key throws a
     * JSONException that is not caught here.
     */
    private fun getFixtureEvents(): ArrayList<ClassEvent>? {
        val events = ArrayList<ClassEvent>()

        val eventsJSON = MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.events)
            ?: return null

        for (i in 0 until eventsJSON.length()) {
            val eventObject =
                JSONObject(eventsJSON[i].toString())

            val teamObject =
                JSONObject(eventObject.getString("team"))
            val timeObject =
                JSONObject(eventObject.getString("time"))
            val assistObject =
                JSONObject(eventObject.getString("assist"))
            val playerObject =
                JSONObject(eventObject.getString("player"))

            val event = ClassEvent()
            event.teamId = MethodsJSON.getIntFromJSONString(teamObject.getString("id"))
            event.time = MethodsJSON.getIntFromJSONString(timeObject.getString("elapsed"))
            event.extra = MethodsJSON.getIntFromJSONString(timeObject.getString("extra"))
            // Type, assist name and player name go through fromHtml to become plain text, while
            // detail and comments are taken as they stand.
            event.type = HtmlCompat.fromHtml(
                eventObject.getString("type"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            event.assistId = MethodsJSON.getIntFromJSONString(assistObject.getString("id"))
            event.assistName = HtmlCompat.fromHtml(
                assistObject.getString("name"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            event.detail = eventObject.getString("detail")
            event.playerId = MethodsJSON.getIntFromJSONString(playerObject.getString("id"))
            event.playerName = HtmlCompat.fromHtml(
                playerObject.getString("name"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            event.comments = eventObject.getString("comments")

            events.add(event)
        }

        return events
    }

    /**
     * For each team in the lineup array, builds the starting XI as rows of players plus the
     * substitutes list, then stores them in the home or away fields by comparing the team id with
     * homeId. Returns false when lineUps is not a JSON array or when any exception is thrown,
     * including a missing startXI or substitutes array.
     */
    private fun getLineUps(): Boolean {
        val wholeLineUp =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.lineUps)
                ?: return false

        try {
            for (i in 0 until wholeLineUp.length()) {
                val teamLineUpObject = JSONObject(wholeLineUp[i].toString())

                val teamObject = JSONObject(teamLineUpObject.getString("team"))
                // getColors falls back to fixed colours, so a team without a colour set does not
                // make this method fail.
                val lineUpColors = getColors(teamObject)

                val startingArray =
                    MethodsJSON.convertStringToNullableJSONArray(teamLineUpObject.getString("startXI"))
                val subsArray =
                    MethodsJSON.convertStringToNullableJSONArray(teamLineUpObject.getString("substitutes"))

                val startingXI = ArrayList<ArrayList<ClassLineUp>>()
                var startingXITemp = ArrayList<ClassLineUp>()

                val subs = ArrayList<ClassLineUp>()

                val lineUps = ArrayList<ClassLineUp>()
                val teamId = MethodsJSON.getIntFromJSONString(teamObject.getString("id"))
                // startingArray!! throws when startXI is not an array, and the catch turns that
                // into false.
                for (j in 0 until startingArray!!.length()) {
                    val player = ClassLineUp()

                    val personArrayObject = JSONObject(startingArray[j].toString())
                    val playerObject = JSONObject(personArrayObject.getString("player"))

                    player.teamId = teamId
                    player.position = playerObject.getString("pos")
                    // Position "G", in either case, gets the goalkeeper colours; every other
                    // position gets the outfield colours.
                    if (player.position.equals("G", true)) {
                        player.borderColor = lineUpColors.goalkeeperBorderColor
                        player.numberColor = lineUpColors.goalkeeperNumberColor
                        player.primaryColor = lineUpColors.goalkeeperPrimaryColor
                    } else {
                        player.borderColor = lineUpColors.playerBorderColor
                        player.numberColor = lineUpColors.playerNumberColor
                        player.primaryColor = lineUpColors.playerPrimaryColor
                    }
                    player.playerId = MethodsJSON.getIntFromJSONString(playerObject.getString("id"))
                    player.grid = playerObject.getString("grid")
                    player.playerName = HtmlCompat.fromHtml(
                        playerObject.getString("name"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                    player.number = MethodsJSON.getIntFromJSONString(playerObject.getString("number"))

                    // The grid string becomes (row, column), and these drive both the sort and the
                    // grouping into rows below.
                    val coordinate: Pair<Int, Int> =
                        MethodsJSON.convertGridCoordinateToInt(player.grid)
                    val row: Int = coordinate.first
                    val column: Int = coordinate.second
                    player.viewRow = row
                    player.viewColumn = column

                    lineUps.add(player)
                }

                // Rows go in ascending order. Within a row, the home side lists columns high to
                // low and the away side low to high. Example: columns 1, 2, 3 in one row give 3,
                // 2, 1 for home and 1, 2, 3 for away.
                if (teamId == fixtureToShow.homeId) {
                    lineUps.sortWith(
                        compareBy<ClassLineUp> { player -> player.viewRow }
                            .thenByDescending { player -> player.viewColumn }
                    )
                } else {
                    lineUps.sortWith(
                        compareBy<ClassLineUp> { player -> player.viewRow }
                            .thenBy { player -> player.viewColumn }
                    )
                }

                // Substitutes get the same fields as starters but are kept in source order.
                for (j in 0 until subsArray!!.length()) {
                    val player = ClassLineUp()

                    val personArrayObject = JSONObject(subsArray[j].toString())
                    val playerObject = JSONObject(personArrayObject.getString("player"))

                    player.teamId = teamId
                    player.position = playerObject.getString("pos")
                    if (player.position.equals("G", true)) {
                        player.borderColor = lineUpColors.goalkeeperBorderColor
                        player.numberColor = lineUpColors.goalkeeperNumberColor
                        player.primaryColor = lineUpColors.goalkeeperPrimaryColor
                    } else {
                        player.borderColor = lineUpColors.playerBorderColor
                        player.numberColor = lineUpColors.playerNumberColor
                        player.primaryColor = lineUpColors.playerPrimaryColor
                    }
                    player.playerId = MethodsJSON.getIntFromJSONString(playerObject.getString("id"))
                    player.grid = playerObject.getString("grid")
                    player.playerName = HtmlCompat.fromHtml(
                        playerObject.getString("name"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                    player.number = MethodsJSON.getIntFromJSONString(playerObject.getString("number"))

                    val coordinate: Pair<Int, Int> =
                        MethodsJSON.convertGridCoordinateToInt(player.grid)
                    val row: Int = coordinate.first
                    val column: Int = coordinate.second
                    player.viewRow = row
                    player.viewColumn = column

                    subs.add(player)
                }

                // Splits the sorted starters into one inner list per viewRow. Example: rows 1, 2,
                // 2, 2, 2, 3, 3, 3, 4, 4, 4 give lists of sizes 1, 4, 3 and 3. Because currentLine
                // starts at 1, a first row numbered other than 1 puts an empty list at the front.
                var currentLine = 1
                for (j in 0 until lineUps.size) {
                    val p = lineUps[j]

                    if (p.viewRow != currentLine) {
                        currentLine = p.viewRow
                        startingXI.add(startingXITemp)
                        startingXITemp = ArrayList()
                    }

                    startingXITemp.add(p)
                }
                // Adds the last row, which the loop itself never closes.
                startingXI.add(startingXITemp)

                if (teamId == fixtureToShow.homeId) {
                    homeLineUpStartingXI = startingXI
                    homeLineUpSubs = subs
                } else {
                    // The away rows are stored in reverse order, so the away side's row 1 ends up
                    // last.
                    awayLineUpStartingXI = startingXI.reversed() as ArrayList<ArrayList<ClassLineUp>>
                    awayLineUpSubs = subs
                }
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * Reads the player and goalkeeper colour sets from the team's colors object. Any missing key
     * or conversion failure discards every colour read so far and uses fixed defaults: goalkeeper
     * black with a white number, and outfield white with a black number.
     */
    private fun getColors(teamObject: JSONObject): ClassLineUpColors {
        var colors = ClassLineUpColors()

        try {
            val colorsObject =
                MethodsJSON.convertStringToNullableJSONObject(teamObject.getString("colors"))

            val playerColorsObject = JSONObject(colorsObject?.getString("player")!!)
            val goalkeeperColorsObject = JSONObject(colorsObject?.getString("goalkeeper")!!)

            colors.goalkeeperBorderColor =
                MethodsJSON.convertStringToColor(goalkeeperColorsObject.getString("border")!!)

            colors.goalkeeperNumberColor =
                MethodsJSON.convertStringToColor(goalkeeperColorsObject.getString("number")!!)

            colors.goalkeeperPrimaryColor =
                MethodsJSON.convertStringToColor(goalkeeperColorsObject.getString("primary")!!)

            colors.playerBorderColor =
                MethodsJSON.convertStringToColor(playerColorsObject.getString("border")!!)

            colors.playerNumberColor =
                MethodsJSON.convertStringToColor(playerColorsObject.getString("number")!!)

            colors.playerPrimaryColor =
                MethodsJSON.convertStringToColor(playerColorsObject.getString("primary")!!)
        } catch (e: Exception) {
            colors = ClassLineUpColors()

            colors.goalkeeperBorderColor = Color.BLACK
            colors.goalkeeperNumberColor = Color.WHITE
            colors.goalkeeperPrimaryColor = Color.BLACK

            colors.playerBorderColor = Color.WHITE
            colors.playerNumberColor = Color.BLACK
            colors.playerPrimaryColor = Color.WHITE
        }

        return colors
    }

    /**
     * Merges both teams' statistics into one ClassStatistic per type, filling homeValue or
     * awayValue depending on whether the entry's team id equals homeId. Example: home "Shots on
     * Goal" 5 and away 4 become one entry with the values "5" and "4". Returns null when the array
     * or any team's statistics list is missing, or on any exception. A type that only one team
     * reports keeps the other value at its default.
     */
    private fun getMatchStats(): ArrayList<ClassStatistic>? {
        val statistics = ArrayList<ClassStatistic>()

        val wholeStatsArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.statistics)
                ?: return null

        try {
            for (i in 0 until wholeStatsArray.length()) {
                val teamObject =
                    JSONObject(JSONObject(wholeStatsArray[i].toString()).getString("team"))

                val teamId = MethodsJSON.getIntFromJSONString(teamObject.getString("id"))

                val statisticsArray =
                    MethodsJSON.convertStringToNullableJSONArray(
                        JSONObject(wholeStatsArray[i].toString()).getString(
                            "statistics"
                        )
                    ) ?: return null

                for (j in 0 until statisticsArray.length()) {
                    val statisticObject =
                        JSONObject(statisticsArray[j].toString())

                    // Looks up by type string, so the second team's entries land on the objects
                    // the first team created.
                    var statistic = statistics.firstOrNull { stat ->
                        stat.type == statisticObject.getString("type")
                    }
                    if (statistic == null) {
                        statistic = ClassStatistic()
                        statistics.add(statistic)

                        statistic.type = statisticObject.getString("type")
                    }

                    if (teamId == fixtureToShow.homeId) {
                        statistic.homeValue = statisticObject.getString("value")
                    } else {
                        statistic.awayValue = statisticObject.getString("value")
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }

        return statistics
    }

    /**
     * Builds one ClassPlayerStatistic for each player of each team. Returns false when playerStats
     * is not a JSON array or when any key is missing or fails to parse, and setFixtureToView then
     * clears both lists.
     */
    private fun getPlayerStats(): Boolean {
        val homePlayerStats = ArrayList<ClassPlayerStatistic>()
        val awayPlayerStats = ArrayList<ClassPlayerStatistic>()

        val wholeStatsArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.playerStats)
                ?: return false

        try {
            for (i in 0 until wholeStatsArray.length()) {
                val teamObject = JSONObject(wholeStatsArray[i].toString())
                val teamStatsObject =
                    JSONObject(teamObject.getString("team"))
                val players = JSONArray(teamObject.getString("players"))

                // The team's id decides whether a player goes to the home list or the away list.
                val teamId = teamStatsObject.getInt("id")

                for (j in 0 until players.length()) {
                    val player = ClassPlayerStatistic()

                    val statsObject = JSONObject(players[j].toString())
                    val playerObject = JSONObject(statsObject.getString("player"))
                    val statistics = JSONArray(statsObject.getString("statistics"))

                    player.name = playerObject.getString("name")

                    // Only the first element of the player's statistics array is read.
                    val statisticsObject = JSONObject(statistics[0].toString())

                    val cardsObject = JSONObject(statisticsObject.getString("cards"))
                    val duelsObject = JSONObject(statisticsObject.getString("duels"))
                    val foulsObject = JSONObject(statisticsObject.getString("fouls"))
                    val gamesObject = JSONObject(statisticsObject.getString("games"))
                    val goalsObject = JSONObject(statisticsObject.getString("goals"))
                    val shotsObject = JSONObject(statisticsObject.getString("shots"))
                    val passesObject = JSONObject(statisticsObject.getString("passes"))
                    val penaltyObject = JSONObject(statisticsObject.getString("penalty"))
                    val tacklesObject = JSONObject(statisticsObject.getString("tackles"))
                    val dribblesObject = JSONObject(statisticsObject.getString("dribbles"))

                    player.cardsRed = MethodsJSON.getIntFromJSONStringZero(cardsObject.getString("red"))
                    player.cardsYellow = MethodsJSON.getIntFromJSONStringZero(cardsObject.getString("yellow"))

                    player.duels = MethodsJSON.getIntFromJSONStringZero(duelsObject.getString("total"))
                    player.duelsWon = MethodsJSON.getIntFromJSONStringZero(duelsObject.getString("won"))

                    player.foulsCommitted = MethodsJSON.getIntFromJSONStringZero(foulsObject.getString("committed"))
                    player.foulsDrawn = MethodsJSON.getIntFromJSONStringZero(foulsObject.getString("drawn"))

                    player.rating = gamesObject.getString("rating")
                    player.position = gamesObject.getString("position")
                    player.captain = MethodsJSON.getBoolFromJSONString(gamesObject.getString("captain"))
                    player.substitute = MethodsJSON.getBoolFromJSONString(gamesObject.getString("substitute"))

                    player.saves = MethodsJSON.getIntFromJSONStringZero(goalsObject.getString("saves"))
                    player.conceded = MethodsJSON.getIntFromJSONStringZero(goalsObject.getString("conceded"))
                    player.goals = MethodsJSON.getIntFromJSONStringZero(goalsObject.getString("total"))
                    player.assists = MethodsJSON.getIntFromJSONStringZero(goalsObject.getString("assists"))

                    player.shotsOnTarget = MethodsJSON.getIntFromJSONStringZero(shotsObject.getString("on"))
                    player.shotsTotal = MethodsJSON.getIntFromJSONStringZero(shotsObject.getString("total"))

                    player.keyPasses = MethodsJSON.getIntFromJSONStringZero(passesObject.getString("key"))
                    player.totalPasses = MethodsJSON.getIntFromJSONStringZero(passesObject.getString("total"))
                    // completedPasses is read from the accuracy key. The percentage uses integer
                    // division, so it rounds down: 23 of 30 gives 2300 / 30 = 76, shown as "76%".
                    // With zero total passes the division is skipped and the field keeps its
                    // default.
                    player.completedPasses = MethodsJSON.getIntFromJSONStringZero(passesObject.getString("accuracy"))
                    if (player.totalPasses != 0) {
                        player.completedPassesPercentage =
                            ((player.completedPasses * 100) / player.totalPasses).toString() + "%"
                    }

                    player.penaltyWon = MethodsJSON.getIntFromJSONStringZero(penaltyObject.getString("won"))
                    player.penaltySaved = MethodsJSON.getIntFromJSONStringZero(penaltyObject.getString("saved"))
                    player.penaltyMissed = MethodsJSON.getIntFromJSONStringZero(penaltyObject.getString("missed"))
                    player.penaltyScored = MethodsJSON.getIntFromJSONStringZero(penaltyObject.getString("scored"))
                    player.penaltyCommitted = MethodsJSON.getIntFromJSONStringZero(penaltyObject.getString("commited"))

                    player.tackles = MethodsJSON.getIntFromJSONStringZero(tacklesObject.getString("total"))
                    player.blocks = MethodsJSON.getIntFromJSONStringZero(tacklesObject.getString("blocks"))
                    player.interceptions = MethodsJSON.getIntFromJSONStringZero(tacklesObject.getString("interceptions"))

                    player.dribblesPast = MethodsJSON.getIntFromJSONStringZero(dribblesObject.getString("past"))
                    player.dribblesSuccess = MethodsJSON.getIntFromJSONStringZero(dribblesObject.getString("success"))
                    player.dribblesAttempted = MethodsJSON.getIntFromJSONStringZero(dribblesObject.getString("attempts"))

                    player.offsides = MethodsJSON.getIntFromJSONStringZero(statisticsObject.getString("offsides"))

                    if (teamId == fixtureToShow.homeId) {
                        homePlayerStats.add(player)
                    } else {
                        awayPlayerStats.add(player)
                    }
                }
            }
        } catch (e: Exception) {
            return false
        }

        // The fields are assigned only after every team has parsed, so a failure part way through
        // leaves them untouched here.
        this.homePlayerStats = homePlayerStats
        this.awayPlayerStats = awayPlayerStats

        return true
    }

    /**
     * Turns each head-to-head entry into a ClassFixture, drops the fixture currently shown by
     * matching its id, and sorts the rest newest first by timestamp. Returns null when h2h is not
     * a JSON array or when any entry fails to parse, so one bad entry hides the whole list.
     */
    private fun prepareH2hToShow(): ArrayList<ClassFixture>? {
        val fixtures = ArrayList<ClassFixture>()
        val h2h =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.h2h) ?: return null

        try {
            for (i in 0 until h2h.length()) {
                val fixtureObject = JSONObject(h2h[i].toString())
                val homeObject =
                    JSONObject(JSONObject(fixtureObject.getString("teams")).getString("home"))
                val awayObject =
                    JSONObject(JSONObject(fixtureObject.getString("teams")).getString("away"))
                val league = JSONObject(fixtureObject.getString("league"))
                val fixture = JSONObject(fixtureObject.getString("fixture"))

                val classFixture = ClassFixture()
                classFixture.id = fixture.getInt("id")
                classFixture.leagueId = league.getInt("id")
                classFixture.season = league.getInt("season")
                classFixture.homeId = homeObject.getInt("id")
                classFixture.awayId = awayObject.getInt("id")
                classFixture.timestamp = fixture.getLong("timestamp")
                // isLive is set to 0 for every head-to-head entry.
                classFixture.isLive = 0

                // Sub-objects are kept as JSON strings in the same fields a stored fixture uses.
                // For example, goals holds an object with home and away keys, the same shape
                // collectStandingsFromLeague reads from stored fixtures.
                classFixture.fixture = fixtureObject.getString("fixture")
                classFixture.league = fixtureObject.getString("league")
                classFixture.teams = fixtureObject.getString("teams")
                classFixture.goals = fixtureObject.getString("goals")
                classFixture.score = fixtureObject.getString("score")

                if (classFixture.id != fixtureToShow.id) {
                    fixtures.add(classFixture)
                }
            }
        } catch (e: Exception) {
            return null
        }

        // A list of zero or one entries needs no sorting.
        if (fixtures.size > 1) {
            fixtures.sortByDescending { fixture -> fixture.timestamp }
        }

        return fixtures
    }
}
