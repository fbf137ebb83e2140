package development.ultimapp.footballnewsdundeeunited

/**
 * Two sets of three colours, for outfield players and for goalkeepers. All start at 0.
 */
class ClassLineUpColors {
    var playerPrimaryColor = 0
    var playerNumberColor = 0
    var playerBorderColor = 0

    var goalkeeperPrimaryColor = 0
    var goalkeeperNumberColor = 0
    var goalkeeperBorderColor = 0
}
