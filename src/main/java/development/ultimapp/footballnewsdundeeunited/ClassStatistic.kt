/*
 * Mutable holder pairing a statistic type with home and away values as text.
 */
package development.ultimapp.footballnewsdundeeunited

class ClassStatistic {
    var type = ""
    var homeValue = ""
    var awayValue = ""
}
