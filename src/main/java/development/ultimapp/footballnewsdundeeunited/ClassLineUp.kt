/*
 * Holds one lineup entry with player data, grid text, view row and column, and three colour
 * values.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassLineUp {
    var teamId = 0
    var playerId = 0
    var playerName = ""
    var number = 0
    var position = ""
    var grid = ""
    var viewRow = 0
    var viewColumn = 0

    var primaryColor = 0
    var numberColor = 0
    var borderColor = 0
}
