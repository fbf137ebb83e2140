/*
 * Checks the parsers of downloaded data files against hand-written JSON and a zip built in the
 * test. Each test writes a file through downloaded, runs one or more ParseFile calls, then reads
 * the outcome back from the preferences, the database or Singleton. Bad values or entries are
 * expected to be dropped or replaced by defaults, while the rest of the file still takes effect.
 */
package development.ultimapp.footballnewsdundeeunited

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ParseFileTest : AppTest() {
    private val fixture = """{"id":1,"leagueId":1000,"timestamp":100,"liveCheck":1,"league":{"season":2026},"teams":{"home":{"id":501},"away":{"id":502}}}"""

    @Test
    fun gapsFileSetsGapsAndFallsBackToDefaults() {
        // Three cases in one entry: a number (1000) is kept, a numeric string ("2000") is read as
        // 2000, and a non-numeric string ("soon") falls back to the default; newsGap and
        // interstitialGap are absent altogether.
        downloaded(AppEx.gapFilename).writeText("""[{"fixturesGap":1000,"leaguesGap":"2000","teamsGap":"soon"}]""")

        ParseFile.parseGapFile()

        val prefs = AppEx.preferences!!
        assertEquals(1000L, prefs.getLong("fixturesGapV5", 0))
        assertEquals(2000L, prefs.getLong("leaguesGapV5", 0))
        // The defaults asserted are 300000 for teams and news and 60000 for interstitials.
        assertEquals(300000L, prefs.getLong("teamsGapV5", 0))
        assertEquals(300000L, prefs.getLong("newsGapV5", 0))
        assertEquals(60000L, prefs.getLong("interstitialGapV5", 0))
    }

    @Test
    fun eachParserSkipsAMalformedEntryAndKeepsTheRest() {
        // Each array puts a valid entry first, then junk (a bare number or string, and for
        // fixtures an entry with no teams); all five parsers run in turn and the valid entries
        // must still be stored.
        downloaded(AppEx.fixturesFilename).writeText("""[$fixture, {"id":2,"league":{}}, 7]""")
        downloaded(AppEx.leaguesFilename).writeText("""[{"id":1000,"season":2026,"type":"League"}, 5]""")
        downloaded(AppEx.teamsFilename).writeText("""[{"id":501,"leagueId":1000}, "x"]""")
        downloaded(AppEx.newsFilename).writeText("""[{"id":9,"club_id":77,"title":"A &amp; B","time":1}, 3]""")
        downloaded(AppEx.websitesFilename).writeText("""[{"id":4,"type":"forum","title":"Forum","link":"https://example.com"}, 2]""")

        ParseFile.parseFixturesFile(AppEx.fixturesFilename)
        ParseFile.parseLeaguesFile()
        ParseFile.parseTeamsFile()
        ParseFile.parseNewsFile(false)
        ParseFile.parseWebsitesFile()

        val database = AppEx.database!!
        val stored = database.getFixturesById(1)
        // isLive comes from liveCheck 1; season and the two team ids come from the nested league
        // and teams objects.
        assertEquals(listOf(1000, 2026, 501, 502, 1), listOf(stored.leagueId, stored.season, stored.homeId, stored.awayId, stored.isLive))
        // An id of 0 is how the test reads "no fixture stored" for the entry without teams.
        assertEquals(0, database.getFixturesById(2).id)
        assertEquals(listOf(1000), database.getAllLeagues().map { it.id })
        assertEquals(1000, database.getTeamByTeamId(501).leagueId)
        // The title's &amp; is expected to be decoded to &.
        assertEquals(listOf("A & B"), database.getNewsByTeamId(77).map { it.title })
        // The file holds only Forum, so "Remove Ads" ahead of it is an entry that the websites
        // list keeps before the parsed ones.
        assertEquals(listOf("Remove Ads", "Forum"), Singleton.websites.map { it.title })
    }

    @Test
    fun unzipStopsAtAnEntryOutsideTheFolder() {
        // The middle entry climbs out of the folder with ../; each entry holds 20 zero bytes.
        ZipOutputStream(downloaded(AppEx.teamImagesFilename).outputStream()).use { zip ->
            for (name in listOf("team1.png", "../escaped.png", "team2.png")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(ByteArray(20))
                zip.closeEntry()
            }
        }

        ParseFile.unzipImages()

        // Extraction stops at the escaping entry rather than skipping it: the first file exists,
        // the escaping one is not written, and the harmless third one is not reached either.
        assertTrue(downloaded("team1.png").exists())
        assertFalse(downloaded("../escaped.png").exists())
        assertFalse(downloaded("team2.png").exists())
    }
}
