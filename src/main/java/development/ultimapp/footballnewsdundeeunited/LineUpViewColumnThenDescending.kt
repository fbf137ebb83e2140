/*
 * Wraps a line-up comparator; only when it returns zero are entries ordered by viewColumn, largest
 * first, via swapped arguments.
 */
package development.ultimapp.footballnewsdundeeunited

class LineUpViewColumnThenDescending<T> (private val previous : Comparator<ClassLineUp>)
    : Comparator<ClassLineUp>
{
    override fun compare(o: ClassLineUp, o1: ClassLineUp): Int {
        val result = previous.compare(o,o1)
        return if (result != 0) result else compareValues(o1.viewColumn, o.viewColumn)
    }
}
