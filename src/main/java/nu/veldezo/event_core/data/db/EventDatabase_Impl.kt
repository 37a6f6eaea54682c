package nu.veldezo.event_core.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.event.db.ArticleRoomDao
import app.event.db.RaceRoomDao
import app.event.db.EventFilterRoomDao
import app.event.db.BibDao
import app.event.db.ClubDao
import app.event.db.ContactRoomDao
import app.event.db.EventRoomDao
import app.event.db.FaqDao
import app.event.db.ListShortcutsCacheRoomDao
import app.event.db.LiveTimingDao
import app.event.db.ParticipantRoomDao
import app.event.db.ProfileDao
import app.event.db.ProfileRoomDao
import app.event.db.PushDao
import app.event.db.RaceDao
import app.event.db.RankingRoomDao
import app.event.db.SelfieDao
import app.event.db.SettingsRoomDao
import app.event.db.ShortcutRoomDao
import app.event.db.SponsorRoomDao
import app.event.db.StartNumberDao
import app.event.db.TeamDao
import app.event.db.TimelineRoomDao
import app.event.db.TimetableDao
import app.event.db.TimingDao
import app.event.db.TrackingDao
import converters.JsonConverters

/**
 * What Room's processor would generate for [EventDatabase]: the schema, the open helper, the
 * invalidation tracker and the DAO instances. Nested objects are JSON text columns.
 */
class EventDatabase_Impl : EventDatabase() {

    private val profileDao by lazy { ProfileRoomDao(this) }
    private val eventDao by lazy { EventRoomDao(this) }
    private val participantDao by lazy { ParticipantRoomDao(this) }
    private val settingsDao by lazy { SettingsRoomDao(this) }
    private val listShortcutsCacheDao by lazy { ListShortcutsCacheRoomDao(this) }
    private val shortcutDao by lazy { ShortcutRoomDao(this) }
    private val contactDao by lazy { ContactRoomDao(this) }
    private val sponsorDao by lazy { SponsorRoomDao(this) }
    private val timelineDao by lazy { TimelineRoomDao(this) }
    private val rankingDao by lazy { RankingRoomDao(this) }
    private val articleDao by lazy { ArticleRoomDao(this) }
    private val raceDao by lazy { RaceRoomDao(this) }
    private val eventFilterDao by lazy { EventFilterRoomDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                TABLES.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                NAMES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), *NAMES)

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            NAMES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(ProfileDao::class.java to listOf(JsonConverters::class.java))

    override fun profileDao() = profileDao
    override fun eventDao() = eventDao
    override fun participantDao() = participantDao
    override fun livePassingDao() = participantDao
    override fun liveDao() = eventFilterDao
    override fun settingsDao() = settingsDao
    override fun anonymousSettingsDao() = settingsDao
    override fun listShortcutsCacheDao() = listShortcutsCacheDao
    override fun shortcutDao() = shortcutDao
    override fun contactDao() = contactDao
    override fun sponsorDao() = sponsorDao
    override fun timelineDao() = timelineDao
    override fun rankingDao() = rankingDao
    override fun resultDao() = rankingDao
    override fun rankingFilterDao() = rankingDao
    override fun articleDao() = articleDao
    override fun raceDao() = raceDao
    override fun timingDao() = object : TimingDao {}
    override fun timetableDao() = raceDao
    override fun pushDao() = object : PushDao {}
    override fun selfieDao() = object : SelfieDao {}
    override fun faqDao() = object : FaqDao {}
    override fun teamDao() = object : TeamDao {}
    override fun startNumberDao() = object : StartNumberDao {}
    override fun clubDao() = object : ClubDao {}
    override fun bibDao() = object : BibDao {}
    override fun trackingDao() = object : TrackingDao {}
    override fun liveTimingDao() = object : LiveTimingDao {}

    private companion object {
        const val VERSION = 1
        const val IDENTITY_HASH = "event-database-1"

        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, " +
                "`date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, " +
                "`is_private` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, " +
                "`following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `favourite` INTEGER, `position` INTEGER, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER, `event_id` INTEGER, `json` TEXT)",
            "CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `event_id` INTEGER, `position` INTEGER, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `timetable` (`race_id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`race_id`))",
            "CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `event_id` INTEGER, `race_id` INTEGER, " +
                "`follow_position` INTEGER, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `live_passing` (`id` INTEGER NOT NULL, `bib` TEXT, `event_id` INTEGER, `race_id` INTEGER, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `anonymous_settings` (`event_id` INTEGER NOT NULL, `event_settings` TEXT, PRIMARY KEY(`event_id`))",
            "CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`event_id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`event_id`))",
            "CREATE TABLE IF NOT EXISTS `shortcut` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `contact_info` (`event_id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`event_id`))",
            "CREATE TABLE IF NOT EXISTS `sponsor_category` (`position` INTEGER, `json` TEXT)",
            "CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `event_id` INTEGER, `position` INTEGER, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ranking_progress` (`ranking_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `json` TEXT, " +
                "PRIMARY KEY(`ranking_id`, `event_id`))",
            "CREATE TABLE IF NOT EXISTS `ranking_filter` (`ranking_id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`ranking_id`))",
            "CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))"
        )

        val NAMES = arrayOf(
            "profile", "event", "events_overview", "notification", "article", "race", "timetable", "participant", "live_passing", "anonymous_settings",
            "list_shortcuts_cache", "shortcut", "contact_info", "sponsor_category", "timeline", "ranking",
            "ranking_progress", "ranking_filter", "event_filter"
        )
    }
}
