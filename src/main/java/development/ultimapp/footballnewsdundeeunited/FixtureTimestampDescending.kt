/*
 * Orders fixtures newest first, comparing the second fixture's timestamp against the first's.
 */
package development.ultimapp.footballnewsdundeeunited

class FixtureTimestampDescending<T> : Comparator<ClassFixture>
{
     override fun compare(o: ClassFixture, o1: ClassFixture): Int {

        return compareValues(o1.timestamp, o.timestamp)


    }
}
