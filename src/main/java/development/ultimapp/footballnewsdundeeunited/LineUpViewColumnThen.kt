/*
 * Wraps a line-up comparator; only when it returns zero are entries ordered by viewColumn,
 * smallest first.
 */
package development.ultimapp.footballnewsdundeeunited

class LineUpViewColumnThen<T> (private val previous : Comparator<ClassLineUp>)
    : Comparator<ClassLineUp>
{
    override fun compare(o: ClassLineUp, o1: ClassLineUp): Int {
        val result = previous.compare(o,o1)
        return if (result != 0) result else compareValues(o.viewColumn, o1.viewColumn)
    }
}
