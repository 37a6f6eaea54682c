package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import dao.SportIdDao

/**
 * The Sport ID module's database ("database_sport_id.db"); [SportIdDatabase_Impl] implements it.
 */
abstract class SportIdDatabase : RoomDatabase() {
    abstract fun sportIdDao(): SportIdDao
}
