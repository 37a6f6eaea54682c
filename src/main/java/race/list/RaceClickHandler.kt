/*
 * Maps a clicked row position to its race for onItemClick.
 */
package race.list

class RaceClickHandler(private val adapter: RaceAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onItemClick(adapter.races[position])
    }
}
