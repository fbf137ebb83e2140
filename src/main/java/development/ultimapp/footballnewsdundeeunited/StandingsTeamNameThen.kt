/*
 * Wraps a standings comparator; only where it ties are teams ordered by teamName in ascending
 * natural order.
 */
package development.ultimapp.footballnewsdundeeunited

class StandingsTeamNameThen<T> (private val previous : Comparator<ClassStanding>)
    : Comparator<ClassStanding>
{
    //call this function required to implement Comparator
    override fun compare(o: ClassStanding, o1: ClassStanding): Int {
        val result = previous.compare(o,o1)
        return if (result != 0) result else compareValues(o.teamName, o1.teamName)
    }
}
