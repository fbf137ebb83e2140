package development.ultimapp.footballnewsdundeeunited

/**
 * Named group holding its own list of standings, empty at creation.
 */
class ClassGroup {
    var name : String = ""
    var standings = ArrayList<ClassStanding>()
}
