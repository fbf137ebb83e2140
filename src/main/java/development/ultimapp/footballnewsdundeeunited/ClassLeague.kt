/*
 * Mutable record for one league season, with text fields and a list of groups.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassLeague {
    var id: Int = 0
    var season: Int = 0
    var type = ""
    var standingsUpdated = 0L
    var details = ""
    var standings = ""
    var topScorers = ""
    var topAssists =""
    var mostYellowCards =""
    var mostRedCards =""

    /**
     * Starts empty, and each instance owns a separate list.
     */
    var standingsArray = ArrayList<ClassGroup>()
}
