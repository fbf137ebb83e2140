package development.ultimapp.footballnewsdundeeunited

/**
 * Two sets of three colours, prefixed p and g. All start at 0.
 */
class ClassLineUpColors {
    var pPrimaryColor = 0
    var pNumberColor = 0
    var pBorderColor = 0

    var gPrimaryColor = 0
    var gNumberColor = 0
    var gBorderColor = 0
}
