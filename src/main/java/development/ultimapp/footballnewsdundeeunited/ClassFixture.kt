package development.ultimapp.footballnewsdundeeunited

class ClassFixture {
    var id = 0
    /**
     * Declared Long, so values beyond the Int range fit.
     */
    var timestamp = 0L
    var leagueId = 0
    var season = 0
    var homeId = 0
    var awayId = 0


    /**
     * Mutable record for one fixture, with numeric ids and several text fields defaulting to
     * empty.
     */
    var fixture = ""
    var league = ""
    var teams = ""
    var goals = ""
    var score = ""
    var h2h = ""
    var statistics = ""
    var events = ""
    var lineUps = ""
    var playerStats = ""
    var injuries = ""
    var isLive = 0
}
