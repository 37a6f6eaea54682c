package dao

/**
 * Live passings by bib (table `live_passing`).
 */
interface LivePassingDao {
    suspend fun deleteByBib(bib: String?, eventId: Long)
}
