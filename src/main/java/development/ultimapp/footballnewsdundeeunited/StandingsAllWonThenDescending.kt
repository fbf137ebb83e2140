/*
 * Wraps a standings comparator; only where it ties does the team with more allWon come first, e.g.
 * 20 wins before 18.
 */
package development.ultimapp.footballnewsdundeeunited

class StandingsAllWonThenDescending<T> (private val previous : Comparator<ClassStanding>)
    : Comparator<ClassStanding>
{
    //call this function required to implement Comparator
    override fun compare(o: ClassStanding, o1: ClassStanding): Int {
        val result = previous.compare(o,o1)
        return if (result != 0) result else compareValues(o1.allWon, o.allWon)
    }
}
