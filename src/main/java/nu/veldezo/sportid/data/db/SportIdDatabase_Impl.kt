/*
 * A Room database implementation that has no tables. Its open-helper delegate, at schema version
 * 1, creates, drops and validates nothing, and validation always passes. onOpen only stores the
 * database and starts an invalidation tracker that watches an empty table map. sportIdDao hands
 * out one shared DAO object that has no methods.
 */
package nu.veldezo.sportid.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.SportIdDao

/**
 * What Room's processor would generate for [SportIdDatabase]; no caller reads or writes a table.
 */
class SportIdDatabase_Impl : SportIdDatabase() {

    private val sportIdDao = object : SportIdDao {}

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The same string is passed as both the identity hash and the legacy hash that
        // RoomOpenHelper checks when the database opens.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {}

            override fun dropAllTables(db: SupportSQLiteDatabase) {}

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "sport-id-database-1", "sport-id-database-1")
        // Builds the SQLite open helper with the file name from the Room configuration and the
        // callback above, using the configured factory.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() {}

    override fun sportIdDao() = sportIdDao
}
