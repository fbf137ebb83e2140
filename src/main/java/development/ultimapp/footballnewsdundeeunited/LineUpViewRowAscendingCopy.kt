/*
 * Orders line-up entries by viewRow, smallest first, exactly as LineUpViewRowAscending does.
 */
package development.ultimapp.footballnewsdundeeunited

class LineUpViewRowAscendingCopy<T> : Comparator<ClassLineUp>
{
     override fun compare(o: ClassLineUp, o1: ClassLineUp): Int {
        return compareValues(o.viewRow, o1.viewRow)
    }
}
