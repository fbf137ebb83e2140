package development.ultimapp.footballnewsdundeeunited

class StandingsPointsDescending<T> : Comparator<ClassStanding>
{

    //call this function required to implement Comparator
    override fun compare(o: ClassStanding, o1: ClassStanding): Int {
        // Arguments are swapped so higher points sort first; a null value sorts last.
        return compareValues(o1.points, o.points)
    }
}
