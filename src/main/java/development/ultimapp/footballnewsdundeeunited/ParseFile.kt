/*
 * Reads JSON and zip files already saved in the app's external Downloads folder and turns them
 * into app data. Each parse method reads one file, builds model objects from the array elements
 * with the MethodsJSON helpers, and drops any element whose parsing throws. The lists go to
 * AppEx.database, except websites, which go to Singleton.websites; the gap file writes values into
 * preferences instead. unzipImages extracts two image archives into that same folder. In every
 * parse method readText runs before any try block, so a missing or unreadable file throws to the
 * caller rather than being caught here.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Environment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no state of its own; every result is written through AppEx or Singleton, so callers read
 * the outcome from there rather than from a return value.
 */
object ParseFile {

    /**
     * Unlike the fixtures and news parsers, entity conversion runs on the whole file text before
     * JSON parsing, so the values passed on are already converted.
     */
    fun parseGapFile()
    {
        //get json
        val vJSON = MethodsJSON.convertEntities(File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.gapFilename).readText())

        try {
            val vJsonDataArray  = JSONArray(vJSON)
            // Only the first element is read; an empty array makes getJSONObject throw, which
            // lands in the catch below and leaves every preference unchanged.
            val vJsonDataObject = vJsonDataArray.getJSONObject(0)

            //update variables
            MethodsJSON.tryLongRetrievalToPreferences("fixturesGapV5", "fixturesGap", vJsonDataObject, 300000L)
            // Each call passes a V5-suffixed name, a JSON key, the object and a fallback; all of
            // them use 300000L except the last, which uses 60000L.
            MethodsJSON.tryLongRetrievalToPreferences("currentFixturesGapV5", "currentScoresGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("leaguesGapV5", "leaguesGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("teamsGapV5", "teamsGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("newsGapV5", "newsGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("switchToFullNewsGapV5", "switchToFullNewsGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("gapRetrievalGapV5", "gapRetrievalGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("websitesGapV5", "websitesGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("imagesGapV5", "imagesGap", vJsonDataObject, 300000L)
            MethodsJSON.tryLongRetrievalToPreferences("interstitialGapV5", "interstitialGap", vJsonDataObject, 60000L)

        }
        catch (e: Exception)
        {
            // An exception thrown partway through ends the remaining calls, while updates made by
            // earlier calls stay in place.
            e.printStackTrace()
        }
    }

    /**
     * The file name comes from the caller, so the same parser can serve more than one fixtures
     * file. Entity conversion is applied to each stored field rather than to the whole file.
     */
    fun parseFixturesFile(filename: String)
    {
        //get json
        val vRawJSON: String = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename).readText()

        //parse
        val vFixtures = ArrayList<ClassFixture>()
        val vJsonDataArray: JSONArray

        try
        {
            // If the top-level text is not a JSON array the method returns here and addFixtures is
            // never called, so existing stored fixtures are left as they were.
            vJsonDataArray  = JSONArray(vRawJSON)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            return
        }

        with(vJsonDataArray)
        {
            for (i in 0 until this.length())
            {
                try {
                    val vJsonDataObject = vJsonDataArray.getJSONObject(i)
                    // The teams and league values are read as strings and parsed again into
                    // objects; a missing teams, home, away or league key throws, so that fixture
                    // is skipped.
                    val vTeamJSONDataObjectHome = JSONObject(JSONObject(vJsonDataObject.getString("teams")).getString("home"))
                    val vTeamJSONDataObjectAway = JSONObject(JSONObject(vJsonDataObject.getString("teams")).getString("away"))
                    val vLeagueJSONDataObject = JSONObject(vJsonDataObject.getString("league"))

                    // Numeric fields fall back to 0 when absent or unconvertible, so a fixture
                    // with no id is still added with id 0.
                    val vFixture = ClassFixture().apply { id = MethodsJSON.tryJSONStringToInt(vJsonDataObject, "id", 0) }
                    vFixture.apply { leagueId = MethodsJSON.tryJSONStringToInt(vJsonDataObject, "leagueId", 0) }
                    vFixture.apply { season = MethodsJSON.tryJSONStringToInt(vLeagueJSONDataObject, "season", 0 ) }
                    vFixture.apply { homeId = MethodsJSON.tryJSONStringToInt(vTeamJSONDataObjectHome, "id", 0) }
                    vFixture.apply { awayId = MethodsJSON.tryJSONStringToInt(vTeamJSONDataObjectAway, "id", 0) }
                    vFixture.apply { timestamp = MethodsJSON.tryJSONStringToLong(vJsonDataObject, "timestamp", 0L) }
                    // The JSON key "liveCheck" is stored in the isLive field.
                    vFixture.apply { isLive = MethodsJSON.tryJSONStringToInt(vJsonDataObject, "liveCheck", 0) }

                    // The fallbacks "{}" for object fields and "[]" for array fields mean the
                    // stored text is still valid JSON when a key is missing.
                    vFixture.apply { fixture = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "fixture", "{}")) }
                    vFixture.apply { league = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "league", "{}")) }
                    vFixture.apply { teams = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "teams", "{}")) }
                    vFixture.apply { goals = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "goals", "{}")) }
                    vFixture.apply { score = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "score", "{}")) }

                    vFixture.apply { h2h = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "h2h", "[]")) }
                    vFixture.apply { statistics = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "statistics", "[]")) }
                    vFixture.apply { events = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "events", "[]")) }

                    vFixture.apply { lineUps = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "lineUps", "[]")) }
                    vFixture.apply { playerStats = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "playerStats", "[]")) }
                    vFixture.apply { injuries = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJsonDataObject, "injuries", "[]")) }

                    // Only fixtures that got through every step above reach the list; a failure on
                    // any field drops the whole fixture, not just that field.
                    vFixtures.add(vFixture)
                }
                catch (e: Exception)
                {
                    //skip malformed entry
                }
            }
        }

        //add to
        try
        {
            // The whole list, even an empty one, goes to the database in one call; if
            // AppEx.database is null nothing is stored.
            AppEx.database?.addFixtures(vFixtures)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Entities are converted once on the whole text, so the league strings below are stored as
     * parsed, with no second conversion.
     */
    fun parseLeaguesFile()
    {
        //get json
        val vJSON = MethodsJSON.convertEntities(File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.leaguesFilename).readText())

        //add to db
        try
        {
            //parse
            val vLeagues = ArrayList<ClassLeague>()
            val vJsonArray = JSONArray(vJSON)

            with(vJsonArray)
            {
                for (i in 0 until this.length())
                {
                    try
                    {
                        val vJSONObject = vJsonArray.getJSONObject(i)
                        val vLeague = ClassLeague().apply { id = MethodsJSON.tryJSONStringToInt(vJSONObject, "id", 0) }
                        vLeague.season = MethodsJSON.tryJSONStringToInt(vJSONObject, "season", 0)
                        // A league with no type is treated as "cup".
                        vLeague.type = MethodsJSON.tryJSONStringToString(vJSONObject, "type", "cup")

                        vLeague.details = MethodsJSON.tryJSONStringToString(vJSONObject, "details", "{}")

                        //these are the same as json
                        vLeague.standings = MethodsJSON.tryJSONStringToString(vJSONObject, "standings", "[]")

                        vLeague.topScorers = MethodsJSON.tryJSONStringToString(vJSONObject, "topScorers", "[]")
                        vLeague.topAssists = MethodsJSON.tryJSONStringToString(vJSONObject, "topAssists", "[]")
                        vLeague.mostYellowCards = MethodsJSON.tryJSONStringToString(vJSONObject, "mostYellowCards", "[]")

                        // The fallback is the current time in seconds, not milliseconds:
                        // currentTimeMillis of 12,345,678 gives 12,345.
                        vLeague.standingsUpdated = MethodsJSON.tryJSONStringToLong(vJSONObject, "standingsUpdated", System.currentTimeMillis().div(1000))
                        vLeagues.add(vLeague)
                    }
                    catch (e: Exception)
                    {
                        //skip malformed entry
                    }
                }
            }

            // Reached only when the top-level array parsed; if JSONArray throws, the catch below
            // runs and no leagues are added.
            AppEx.database?.addLeagues(vLeagues)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

    }

    fun parseTeamsFile()
    {
        //get json
        val vJSON = MethodsJSON.convertEntities(File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.teamsFilename).readText())

        //add to db
        try
        {
            val vTeams = ArrayList<ClassTeam>()
            val vJsonArray = JSONArray(vJSON)

            with(vJsonArray)
            {
                for (i in 0 until this.length()) {
                    try
                    {
                        val vJSONObject = vJsonArray.getJSONObject(i)

                        val vTeam = ClassTeam().apply { id = MethodsJSON.tryJSONStringToInt(vJSONObject, "id", 0) }
                        vTeam.leagueId = MethodsJSON.tryJSONStringToInt(vJSONObject, "leagueId", 0)
                        // info and squad fall back to an empty array, but statistics falls back to
                        // an empty object.
                        vTeam.info = MethodsJSON.tryJSONStringToString(vJSONObject, "info", "[]")
                        vTeam.squad = MethodsJSON.tryJSONStringToString(vJSONObject, "squad", "[]")

                        vTeam.statistics = MethodsJSON.tryJSONStringToString(vJSONObject, "statistics", "{}")
                        vTeams.add(vTeam)
                    }
                    catch (e: Exception)
                    {
                        //skip malformed entry
                    }
                }
            }

            AppEx.database?.addTeams(vTeams)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * useOnlyNew picks currentNewsFilename over newsFilename; both files go through the same
     * parsing and into the same addNews call.
     */
    fun parseNewsFile(useOnlyNew: Boolean)
    {
        //get json
        val vNewsFilename = if(useOnlyNew) AppEx.currentNewsFilename else AppEx.newsFilename
        val vJSON: String = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), vNewsFilename).readText()

        //add to db
        try
        {
            //parse
            val vNews = ArrayList<ClassNews>()
            val vJsonArray = JSONArray(vJSON)

            with(vJsonArray)
            {
                for (i in 0 until this.length())
                {
                    try
                    {
                        val vJSONObject = vJsonArray.getJSONObject(i)

                        val vNewsClass = ClassNews().apply { id = MethodsJSON.tryJSONStringToInt(vJSONObject, "id", 0) }
                        // The JSON key club_id is stored in teamIdOld.
                        vNewsClass.teamIdOld = MethodsJSON.tryJSONStringToInt(vJSONObject, "club_id", 0)
                        // Only source, title and description go through convertEntities; link and
                        // image are stored as read.
                        vNewsClass.source = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJSONObject, "source", ""))
                        vNewsClass.title = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJSONObject, "title", ""))
                        vNewsClass.description = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJSONObject, "description", ""))

                        vNewsClass.link = MethodsJSON.tryJSONStringToString(vJSONObject, "link", "")
                        // A missing time gives 0.
                        vNewsClass.time = MethodsJSON.tryJSONStringToLong(vJSONObject, "time", 0)
                        vNewsClass.image = MethodsJSON.tryJSONStringToString(vJSONObject, "image", "")
                        vNews.add(vNewsClass)
                    }
                    catch (e: Exception)
                    {
                        //skip malformed entry
                    }
                }
            }

            AppEx.database?.addNews(vNews)

        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The result goes to Singleton.websites instead of the database, replacing whatever list was
     * there before.
     */
    fun parseWebsitesFile()
    {
        //get json
        val vJSON: String = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.websitesFilename).readText()

        //parse
        val vSites = ArrayList<ClassWebsite>()
        val vJsonArray: JSONArray

        //add remove ads site
        if(AppEx.preferences?.getBoolean(AppEx.showAdsPreferencesName, true)!!)
        {
            val vSite = ClassWebsite().apply { id = 0 }
            // This entry's teamId comes from the teamIdV5 integer resource rather than from the
            // file.
            vSite.teamId = AppEx.instance?.resources?.getInteger(R.integer.teamIdV5)!!
            vSite.type = "shop"
            vSite.title = "Remove Ads"
            vSite.link = ""

            vSites.add(vSite)
        }

        try
        {
            vJsonArray  = JSONArray(vJSON)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            // Even when the file cannot be parsed, the list is still published, holding just the
            // Remove Ads entry or nothing.
            Singleton.websites = vSites
            return
        }

        //parse
        with(vJsonArray)
        {
            for (i in 0 until this.length())
            {
                try {
                    val vJSONObject = vJsonArray.getJSONObject(i)
                    val vSite = ClassWebsite().apply { id = MethodsJSON.tryJSONStringToInt(vJSONObject, "id", 0) }
                    vSite.teamId = MethodsJSON.tryJSONStringToInt(vJSONObject, "teamId", 0)
                    // A site with no type is treated as "official"; only the title has entities
                    // converted.
                    vSite.type = MethodsJSON.tryJSONStringToString(vJSONObject, "type", "official")
                    vSite.title = MethodsJSON.convertEntities(MethodsJSON.tryJSONStringToString(vJSONObject, "title", ""))
                    vSite.link = MethodsJSON.tryJSONStringToString(vJSONObject, "link", "")

                    vSites.add(vSite)
                }
                catch (e: Exception)
                {
                    //skip malformed entry
                }
            }
        }

        Singleton.websites = vSites
    }

    /**
     * The team archive is extracted before the league archive; if the first throws, for instance
     * because its zip file is missing, the league archive is not extracted at all.
     */
    fun unzipImages()
    {
        try {
            val vExternalFilesDir = AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val vTeamZipFile = File(vExternalFilesDir, AppEx.teamImagesFilename)
            val vLeagueZipFile = File(vExternalFilesDir, AppEx.leagueImagesFilename)

            // Both archives extract into the same Downloads folder they were read from, so an
            // entry with the same name as an existing file overwrites it.
            unzip(vTeamZipFile.path, vExternalFilesDir?.path)
            unzip(vLeagueZipFile.path, vExternalFilesDir?.path)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The zip file must exist; otherwise FileInputStream throws to the caller before any entry is
     * read.
     */
    private fun unzip(zipFilePath: String, destinationFolderPath: String?) {
        // A 1024-byte buffer is reused across all entries and also sets the size of each output
        // stream's buffer.
        val buffer = ByteArray(1024)
        
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFilePath)))
        var zipEntry = zipInputStream.nextEntry
        while (zipEntry != null) {
            val newFile = File(destinationFolderPath, zipEntry.name)
            // canonicalPath resolves ".." segments: with destination /d/Download, an entry named
            // ../x.png resolves to /d/x.png, fails the prefix check below and stops extraction.
            val destinationDirPath = newFile.canonicalPath
            //stop on entries that resolve outside the destination folder
            if(destinationFolderPath != null)
            {
                // The prefix check compares the canonical entry path against the destination path
                // as given, so an entry whose path resolves outside the folder ends the whole
                // extraction at that point. Entries already written stay on disk.
                if (!destinationDirPath.startsWith(destinationFolderPath)) {
                    zipInputStream.close()
                    return
                }
            }
            // A directory entry only creates folders, with all missing parents.
            if (zipEntry.isDirectory) {
                newFile.mkdirs()
            } else {
                // Parent folders are created for files too, since an archive may list a file
                // before, or without, its directory entry.
                newFile.parentFile?.mkdirs()

                // write file content
                val fileOutputStream = FileOutputStream(newFile)
                val bufferedOutputStream = BufferedOutputStream(fileOutputStream, buffer.size)
                var len: Int
                // On a ZipInputStream, read returns -1 at the end of the current entry, not the
                // end of the archive, so this loop copies exactly one entry's bytes.
                while (zipInputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
                    bufferedOutputStream.write(buffer, 0, len)
                }
                bufferedOutputStream.flush()
                // Each output stream is flushed and closed before moving to the next entry, so
                // every extracted file is complete on disk when its entry ends.
                bufferedOutputStream.close()
            }
            zipEntry = zipInputStream.nextEntry
        }
        // Runs after the last entry, once nextEntry has returned null.
        zipInputStream.closeEntry()
        zipInputStream.close()
    }

}
