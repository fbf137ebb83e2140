/*
 * Plain holder for one injury entry, linked to a team by teamId.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassInjury {
    var teamId = 0
    var name = ""
    var type = ""
    var reason = ""
}
