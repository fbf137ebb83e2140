/*
 * Caches football data in a local SQLite database with four tables: fixtures, leagues, teams and
 * news, each keyed by an integer id and holding most of its content as text columns. Writers take
 * lists of model objects and upsert each row inside one transaction, trying an update by id first
 * and inserting only when no row matched. Readers run a filtered query, walk the cursor from the
 * first row and copy columns by position into new model objects, so column order in the table
 * definitions and in the readers must stay in step. Saving fixtures also prunes each league's
 * fixtures from seasons other than its stored season, and saving news first drops items older than
 * 28 days.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the database named by a string resource, with the application instance as context, at
 * schema version 1. onUpgrade has no body, so raising the version would leave existing tables as
 * they are.
 */
class DatabaseHandler : SQLiteOpenHelper(AppEx.instance, AppEx.instance?.resources?.getString(R.string.database_V5), null, 1) {

    /**
     * Runs only when the database file does not exist yet. The readers fetch every column and read
     * it by index, so this column order is a contract: in fixturesV5, index 5 is timestamp and
     * index 17 is injuries. Inserting a column in the middle would shift every later index.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE fixturesV5 (id INTEGER PRIMARY KEY, leagueId INTEGER, season INTEGER, homeId INTEGER, awayId INTEGER, timestamp LONG, isLive INTEGER, fixture TEXT, league TEXT, teams TEXT, goals TEXT, score TEXT, h2h TEXT, statistics TEXT, events TEXT, lineUps TEXT, playerStats TEXT, injuries TEXT)")
        db.execSQL("CREATE TABLE leaguesV5 (id INTEGER PRIMARY KEY, season INTEGER, type TEXT, details TEXT, standings TEXT, topScorers TEXT, topAssists TEXT, mostYellowCards TEXT, mostRedCards TEXT, standingsUpdated LONG)")
        // The column is declared as leagueID, while addTeams writes leagueId. SQLite matches
        // column names without regard to case, so both name the same column.
        db.execSQL("CREATE TABLE teamsV5 (id INTEGER PRIMARY KEY, leagueID INTEGER, info TEXT, squad TEXT, statistics TEXT)")
        // The time column is compared against seconds since the epoch in addNews, so news times
        // are expected in seconds, not milliseconds.
        db.execSQL("CREATE TABLE newsV5 (id INTEGER PRIMARY KEY, teamIdOld INTEGER, source TEXT, title TEXT, description TEXT, link TEXT, time LONG, image TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Returns every fixture in the given season where the team plays either at home or away,
     * earliest kickoff first. The team id is bound twice because it fills both placeholders of the
     * OR clause.
     */
    fun getFixturesByTeamId(teamId: Int, season: Int): ArrayList<ClassFixture> {
        val list = ArrayList<ClassFixture>()
        val cursor: Cursor = readableDatabase.query("fixturesV5",
                null,
                "(homeId=? OR awayId=?) AND season=?",
                arrayOf(teamId.toString(), teamId.toString(), season.toString()),
                null,
                null,
                "timestamp ASC")
        // When there are no rows, the loop is skipped and an empty list is returned. Callers never
        // get null.
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val fixture = ClassFixture()
                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)
                list.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Always returns an object. When no row has this id, the result is a fresh ClassFixture with
     * whatever defaults that class sets, so a miss looks like an empty fixture rather than null.
     */
    fun getFixturesById(id: Int): ClassFixture {
        val fixture = ClassFixture()
        val cursor: Cursor = readableDatabase.query("fixturesV5",
                null,
                "id=?",
                arrayOf(id.toString()),
                null,
                null,
                "timestamp ASC")
        // id is the primary key, so at most one row comes back and the timestamp ordering has no
        // effect. Only the first row is read.
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            fixture.id = cursor.getInt(0)
            fixture.leagueId = cursor.getInt(1)
            fixture.season = cursor.getInt(2)
            fixture.homeId = cursor.getInt(3)
            fixture.awayId = cursor.getInt(4)
            fixture.timestamp = cursor.getLong(5)
            fixture.isLive = cursor.getInt(6)
            fixture.fixture = cursor.getString(7)
            fixture.league = cursor.getString(8)
            fixture.teams = cursor.getString(9)
            fixture.goals = cursor.getString(10)
            fixture.score = cursor.getString(11)
            fixture.h2h = cursor.getString(12)
            fixture.statistics = cursor.getString(13)
            fixture.events = cursor.getString(14)
            fixture.lineUps = cursor.getString(15)
            fixture.playerStats = cursor.getString(16)
            fixture.injuries = cursor.getString(17)
        }
        cursor.close()
        return fixture
    }

    /**
     * Returns all stored fixtures of one league across every season kept, earliest first.
     * checkOldFixtures normally limits that to the league's current season once its fixtures are
     * present.
     */
    fun getFixturesByLeagueId(leagueId: Int): ArrayList<ClassFixture> {
        val list = ArrayList<ClassFixture>()
        val cursor: Cursor = readableDatabase.query("fixturesV5",
                null,
                "leagueId=?",
                arrayOf(leagueId.toString()),
                null,
                null,
                "timestamp ASC")
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val fixture = ClassFixture()
                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)
                list.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Returns fixtures of every league except the given one whose kickoff falls in a window from
     * 24 hours ago to 1 hour ahead, earliest first.
     */
    fun getCurrentFixturesByNotLeagueId(leagueId: Int): ArrayList<ClassFixture> {
        // Both bounds are converted from milliseconds to seconds to match stored timestamps. With
        // now at 1,700,000,000,000 ms, from is 1,699,913,600 and to is 1,700,003,600. The products
        // 86,400,000 and 3,600,000 fit in Int, and the subtraction happens in Long.
        val fromTimestamp = (System.currentTimeMillis() - 1000 * 60 * 60 * 24) / 1000
        val toTimestamp = (System.currentTimeMillis() + 1000 * 60 * 60) / 1000
        val list = ArrayList<ClassFixture>()
        // Both bounds are strict, so a fixture stamped exactly at either edge is left out.
        val cursor: Cursor = readableDatabase.query("fixturesV5",
                null,
                "leagueId!=? AND timestamp>? AND timestamp<?",
                arrayOf(leagueId.toString(), fromTimestamp.toString(), toTimestamp.toString()),
                null,
                null,
                "timestamp ASC")
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val fixture = ClassFixture()
                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)
                list.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }


    /**
     * Returns a league's fixtures with a timestamp strictly after fromTimestamp, in seconds, and
     * strictly before the time of the last current-fixtures check.
     */
    fun getAllFixturesByLeagueIdSinceTimestamp(leagueId: Int, fromTimestamp: Long): ArrayList<ClassFixture> {
        // The preference holds milliseconds and is divided by 1000 to get seconds. If it was never
        // written, the default 1 becomes 0, so no fixture with a positive timestamp passes the
        // upper bound and the list is empty.
        val toTimestamp = AppEx.preferences?.getLong(AppEx.lastCurrentFixturesCheckName, 1)?.div(1000)
        val list = ArrayList<ClassFixture>()
        // Results here are ordered by fixture id, not by kickoff time as in the other fixture
        // readers.
        val cursor: Cursor = readableDatabase.query("fixturesV5",
                null,
                "leagueId=? AND timestamp>? AND timestamp<?",
                arrayOf(leagueId.toString(), fromTimestamp.toString(), toTimestamp.toString()),
                null,
                null,
                "id ASC")
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val fixture = ClassFixture()
                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)
                list.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Returns the team row with this id, or a default ClassTeam when none is stored. Columns 0 to
     * 4 follow the teamsV5 definition.
     */
    fun getTeamByTeamId(teamId: Int): ClassTeam {
        val team = ClassTeam()
        val cursor: Cursor = readableDatabase.query("teamsV5",
                null,
                "id=?",
                arrayOf(teamId.toString()),
                null,
                null,
                null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            team.id = cursor.getInt(0)
            team.leagueId = cursor.getInt(1)
            team.info = cursor.getString(2)
            team.squad = cursor.getString(3)
            team.statistics = cursor.getString(4)
        }
        cursor.close()
        return team
    }

    /**
     * Same lookup pattern as for teams. A missing league yields a default ClassLeague rather than
     * null, and index 9 is read as a Long for the standings update time.
     */
    fun getLeagueByLeagueId(leagueId: Int): ClassLeague {
        val league = ClassLeague()
        val cursor: Cursor = readableDatabase.query("leaguesV5",
                null,
                "id=?",
                arrayOf(leagueId.toString()),
                null,
                null,
                null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            league.id = cursor.getInt(0)
            league.season = cursor.getInt(1)
            league.type = cursor.getString(2)
            league.details = cursor.getString(3)
            league.standings = cursor.getString(4)
            league.topScorers = cursor.getString(5)
            league.topAssists = cursor.getString(6)
            league.mostYellowCards = cursor.getString(7)
            league.mostRedCards = cursor.getString(8)
            league.standingsUpdated = cursor.getLong(9)
        }
        cursor.close()
        return league
    }

    /**
     * Reads every stored league with no ORDER BY, so the list order is whatever SQLite returns and
     * should not be relied on.
     */
    fun getAllLeagues(): ArrayList<ClassLeague> {
        val list = ArrayList<ClassLeague>()
        val cursor: Cursor = readableDatabase.query("leaguesV5", null, null, null, null, null, null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val league = ClassLeague()
                league.id = cursor.getInt(0)
                league.season = cursor.getInt(1)
                league.type = cursor.getString(2)
                league.details = cursor.getString(3)
                league.standings = cursor.getString(4)
                league.topScorers = cursor.getString(5)
                league.topAssists = cursor.getString(6)
                league.mostYellowCards = cursor.getString(7)
                league.mostRedCards = cursor.getString(8)
                league.standingsUpdated = cursor.getLong(9)
                list.add(league)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Returns one team's news, newest first by time.
     */
    fun getNewsByTeamId(teamIdOld: Int): ArrayList<ClassNews> {
        val list = ArrayList<ClassNews>()
        val cursor: Cursor = readableDatabase.query("newsV5",
                null,
                "teamIdOld=?",
                arrayOf(teamIdOld.toString()),
                null,
                null,
                "time DESC")
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val news = ClassNews()
                news.id = cursor.getInt(0)
                news.teamIdOld = cursor.getInt(1)
                news.source = cursor.getString(2)
                // Title and description are stored as received and passed through
                // MethodsJSON.convertEntities only on the way out, so every reader of news rows
                // must do the same conversion.
                news.title = MethodsJSON.convertEntities(cursor.getString(3))
                news.description = MethodsJSON.convertEntities(cursor.getString(4))
                news.link = cursor.getString(5)
                news.time = cursor.getLong(6)
                news.image = cursor.getString(7)
                list.add(news)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Upserts each fixture by id inside one transaction, then prunes out-of-season fixtures.
     */
    fun addFixtures(list: ArrayList<ClassFixture>) {
        val database: SQLiteDatabase = writableDatabase
        // A single ContentValues is reused for every fixture. This is sound only because each pass
        // puts every column again, overwriting the previous fixture's values. Skipping a put for
        // some field would carry the prior fixture's value into this row.
        val contentValues = ContentValues()
        database.beginTransaction()
        for (fixture in list) {
            contentValues.put("id", fixture.id)
            contentValues.put("leagueId", fixture.leagueId)
            contentValues.put("season", fixture.season)
            contentValues.put("homeId", fixture.homeId)
            contentValues.put("awayId", fixture.awayId)
            contentValues.put("timestamp", fixture.timestamp)
            contentValues.put("isLive", fixture.isLive)
            contentValues.put("fixture", fixture.fixture)
            contentValues.put("league", fixture.league)
            contentValues.put("teams", fixture.teams)
            contentValues.put("goals", fixture.goals)
            contentValues.put("score", fixture.score)
            contentValues.put("h2h", fixture.h2h)
            contentValues.put("statistics", fixture.statistics)
            contentValues.put("events", fixture.events)
            contentValues.put("lineUps", fixture.lineUps)
            contentValues.put("playerStats", fixture.playerStats)
            contentValues.put("injuries", fixture.injuries)
            // update returns the number of rows changed. Zero means no row with this id exists, so
            // the same values are inserted instead. A stored row is updated in place and never
            // duplicated.
            if (database.update("fixturesV5", contentValues, "id = ?", arrayOf(fixture.id.toString())) == 0) database.insert("fixturesV5", null, contentValues)
        }
        // Marking the transaction successful before endTransaction is what commits the writes.
        // Without it, endTransaction rolls back every upsert in the batch.
        database.setTransactionSuccessful()
        database.endTransaction()
        // Pruning runs after the commit, so it sees the fixtures just saved and can confirm that
        // the current season is present before deleting other seasons.
        checkOldFixtures()
    }

    /**
     * Upserts leagues by id in one transaction, with the same reused-ContentValues pattern. The
     * stored season written here is what checkOldFixtures later treats as the league's current
     * season.
     */
    fun addLeagues(list: ArrayList<ClassLeague>) {
        val database: SQLiteDatabase = writableDatabase
        val contentValues = ContentValues()
        database.beginTransaction()
        for (league in list) {
            contentValues.put("id", league.id)
            contentValues.put("season", league.season)
            contentValues.put("type", league.type)
            contentValues.put("details", league.details)
            contentValues.put("standings", league.standings)
            contentValues.put("topScorers", league.topScorers)
            contentValues.put("topAssists", league.topAssists)
            contentValues.put("mostYellowCards", league.mostYellowCards)
            contentValues.put("mostRedCards", league.mostRedCards)
            contentValues.put("standingsUpdated", league.standingsUpdated)
            if (database.update("leaguesV5", contentValues, "id = ?", arrayOf(league.id.toString())) == 0) database.insert("leaguesV5", null, contentValues)
        }
        database.setTransactionSuccessful()
        database.endTransaction()
    }

    /**
     * Upserts teams by id in one transaction. The key leagueId lands in the column declared as
     * leagueID.
     */
    fun addTeams(list: ArrayList<ClassTeam>) {
        val database: SQLiteDatabase = writableDatabase
        val contentValues = ContentValues()
        database.beginTransaction()
        for (team in list) {
            contentValues.put("id", team.id)
            contentValues.put("leagueId", team.leagueId)
            contentValues.put("info", team.info)
            contentValues.put("squad", team.squad)
            contentValues.put("statistics", team.statistics)
            if (database.update("teamsV5", contentValues, "id = ?", arrayOf(team.id.toString())) == 0) database.insert("teamsV5", null, contentValues)
        }
        database.setTransactionSuccessful()
        database.endTransaction()
    }

    /**
     * First deletes news older than 28 days, then upserts the given items by id in one
     * transaction.
     */
    fun addNews(list: ArrayList<ClassNews>) {
        val database: SQLiteDatabase = writableDatabase
        val contentValues = ContentValues()
        // 1000L forces Long arithmetic: 28 days is 2,419,200,000 ms, which exceeds Int's maximum
        // of 2,147,483,647 and would overflow as Int. The cutoff is then converted to seconds.
        // This delete runs before and outside the transaction, so it stays committed even if the
        // upserts that follow do not.
        database.delete("newsV5", "time < ?", arrayOf(((System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 28) / 1000).toString()))
        database.beginTransaction()
        for (news in list) {
            contentValues.put("id", news.id)
            contentValues.put("teamIdOld", news.teamIdOld)
            contentValues.put("source", news.source)
            contentValues.put("title", news.title)
            contentValues.put("description", news.description)
            contentValues.put("link", news.link)
            contentValues.put("time", news.time)
            contentValues.put("image", news.image)
            if (database.update("newsV5", contentValues, "id = ?", arrayOf(news.id.toString())) == 0) database.insert("newsV5", null, contentValues)
        }
        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // For each stored league that has fixtures of its current season, removes its fixtures from other seasons
    private fun checkOldFixtures() {
        val writableDatabase = writableDatabase
        val readableDatabase = readableDatabase
        // The cursor walks every stored league. Column 0 is its id and column 1 its season, per
        // the leaguesV5 definition.
        val cursor: Cursor = writableDatabase.query("leaguesV5", null, null, null, null, null, null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val leagueId = cursor.getInt(0)
                val leagueSeason = cursor.getInt(1)
                // This probe checks only whether any fixture of the league's stored season exists;
                // its rows are never read.
                val cursorFixtures: Cursor = readableDatabase.query("fixturesV5", null, "leagueId=? AND season=? ", arrayOf(leagueId.toString(), leagueSeason.toString()), null, null, null)
                if (cursorFixtures != null && cursorFixtures.count != 0) {
                    // Other seasons are deleted only once current-season fixtures are present. For
                    // example, for league 5 stored with season 2023, holding fixtures from 2022
                    // and 2023, the 2022 rows are removed. If only 2022 rows are held, nothing is
                    // deleted, so the league is never left with no fixtures at all.
                    writableDatabase.delete("fixturesV5", "leagueId=? AND season!=?", arrayOf(leagueId.toString(), leagueSeason.toString()))
                }
                cursorFixtures.close()
                cursor.moveToNext()
            }
        }
        cursor.close()
    }
}
