/*
 * Mutable holder for one website entry: ids, type, title and link.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassWebsite {
    var id = 0
    var teamId = 0
    var type = ""
    var title = ""
    var link = ""
}
