/*
 * Checks DatabaseHandler's upserts and pruning directly on AppEx.database, using helpers that
 * build fixtures of league 1000 and news for club 77.
 */
package development.ultimapp.footballnewsdundeeunited

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseHandlerTest : AppTest() {
    private fun fixture(id: Int, season: Int, time: Long) = ClassFixture().apply {
        this.id = id
        leagueId = 1000
        this.season = season
        timestamp = time
    }

    private fun news(id: Int, secondsAgo: Long) = ClassNews().apply {
        this.id = id
        teamIdOld = 77
        // News time is in seconds, so the age is subtracted from the current time in seconds.
        time = System.currentTimeMillis() / 1000 - secondsAgo
    }

    @Test
    fun fixturesAreUpsertedByIdAndOtherSeasonsPruned() {
        val database = AppEx.database!!
        database.addLeagues(arrayListOf(ClassLeague().apply { id = 1000; season = 2026 }))
        // League 1000's season is 2026, so the 2025 fixture is dropped, and inserting id 2 twice
        // keeps only the later row with timestamp 30; a missing id comes back as an empty fixture
        // with id 0.
        database.addFixtures(arrayListOf(fixture(1, 2025, 10)))
        database.addFixtures(arrayListOf(fixture(2, 2026, 20), fixture(2, 2026, 30)))

        assertEquals(0, database.getFixturesById(1).id)
        assertEquals(listOf(30L), database.getFixturesByLeagueId(1000).map { it.timestamp })
    }

    @Test
    fun newsOlderThan28DaysIsPrunedBeforeEachInsert() {
        val database = AppEx.database!!
        val day = 24 * 60 * 60L
        database.addNews(arrayListOf(news(1, 29 * day), news(2, day)))
        // The 29-day-old item is pruned, and re-inserting id 2 replaces it rather than adding a
        // duplicate.
        database.addNews(arrayListOf(news(2, 2 * day)))

        assertEquals(listOf(2), database.getNewsByTeamId(77).map { it.id })
    }
}
