/*
 * Wraps a standings comparator; only where it ties does higher goalDifference come first, e.g. +5
 * before -2, because o1 is compared against o.
 */
package development.ultimapp.footballnewsdundeeunited

class StandingsGoalDifferenceThenDescending<T> (private val previous : Comparator<ClassStanding>)
    : Comparator<ClassStanding>
{

    //call this function required to implement Comparator
    override fun compare(o: ClassStanding, o1: ClassStanding): Int {
        val result = previous.compare(o,o1)
        return if (result != 0) result else compareValues(o1.goalDifference, o.goalDifference)
    }
}
