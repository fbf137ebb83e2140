/*
 * Mutable holder for one team's standing figures: overall, home and away played, won, drawn, lost,
 * for and against counts, plus form, rank and display fields. Every field starts at zero or an
 * empty string until assigned.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassStanding {
    var teamId = 0
    var teamName = ""
    var points = 0
    var goalDifference = 0
    var allPlayed = 0
    var allWon = 0
    var allDrawn = 0
    var allLost = 0
    var allFor = 0
    var allAgainst = 0
    var homePlayed = 0
    var homeWon = 0
    var homeDrawn = 0
    var homeLost = 0
    var homeFor = 0
    var homeAgainst = 0
    var awayPlayed = 0
    var awayWon = 0
    var awayDrawn = 0
    var awayLost = 0
    var awayFor = 0
    var awayAgainst = 0
    var form = ""
    var lastUpdate = 0L
    var description = ""
    var inPlay = 0
    var rank = 0
    var colorIndicator = 0
}
