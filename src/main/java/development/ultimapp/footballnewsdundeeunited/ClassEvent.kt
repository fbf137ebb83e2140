/*
 * Mutable holder for one match event; numeric fields default to 0 and text to empty.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassEvent {
    var teamId = 0
    var time = 0
    var extra = 0
    var type = ""
    var detail = ""

    var playerId =0
    var playerName = ""
    var assistId =0
    var assistName = ""
    var comments = ""
}
