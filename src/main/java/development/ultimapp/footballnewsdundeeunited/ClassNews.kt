/*
 * Holds one news item; every field starts at zero or empty.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassNews {
    var id = 0
    var teamIdOld = 0
    var time = 0L
    var source = ""
    var title = ""
    var description = ""
    var link = ""
    var image = ""
}
