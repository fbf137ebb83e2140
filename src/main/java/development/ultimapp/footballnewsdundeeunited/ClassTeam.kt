/*
 * Mutable holder for a team's ids plus info, squad and statistics strings.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassTeam {
    var id = 0
    var leagueId = 0
    var info = ""
    var squad = ""
    var statistics = ""
}
