package development.ultimapp.footballnewsdundeeunited

/**
 * One league's fixtures for the league fixtures screen, named from the league's details.
 */
class ClassLeagueFixtures {
    var id = 0
    var name = ""
    /**
     * Starts empty, and each instance gets its own list.
     */
    var fixtures = ArrayList<ClassFixture>()
}
