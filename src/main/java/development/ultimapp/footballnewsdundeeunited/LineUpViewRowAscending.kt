/*
 * Orders line-up entries by viewRow, smallest first; equal rows give zero for wrapping
 * comparators.
 */
package development.ultimapp.footballnewsdundeeunited

class LineUpViewRowAscending<T> : Comparator<ClassLineUp>
{
     override fun compare(o: ClassLineUp, o1: ClassLineUp): Int {
        return compareValues(o.viewRow, o1.viewRow)
    }

}
