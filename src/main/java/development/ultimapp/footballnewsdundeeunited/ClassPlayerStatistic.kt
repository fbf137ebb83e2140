/*
 * Holds one player's match statistics: a text rating, captain and substitute flags, integer
 * counters starting at zero, and text position, name and pass percentage.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassPlayerStatistic {
    var rating: String = ""
    var captain : Boolean = false
    var substitute : Boolean = false

    var offsides = 0
    var shotsTotal = 0
    var shotsOnTarget = 0
    var goals = 0
    var conceded = 0
    var assists = 0
    var saves = 0
    var completedPasses = 0
    var totalPasses = 0
    var keyPasses = 0
    var tackles = 0
    var blocks = 0
    var interceptions = 0
    var duels = 0
    var duelsWon = 0
    var dribblesAttempted = 0
    var dribblesSuccess = 0
    var dribblesPast = 0
    var foulsDrawn = 0
    var foulsCommitted = 0
    var cardsYellow = 0
    var cardsRed = 0
    var penaltyWon = 0
    var penaltyCommitted = 0
    var penaltyScored = 0
    var penaltyMissed = 0
    var penaltySaved = 0

    var position =""
    var name = ""
    /**
     * Stored as text, apart from the two pass counters; nothing here computes it from them.
     */
    var completedPassesPercentage = ""
}
