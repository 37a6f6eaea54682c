/*
 * Lists the DAO accessors of the event database, and EventDatabase_Impl decides what backs each
 * one. There, some accessors share one instance and ten return a new empty object on each call, so
 * two accessors may reach the same tables.
 */
package nu.veldezo.event_core.data.db

import androidx.room.RoomDatabase
import app.event.db.LiveDao
import app.event.db.AnonymousSettingsDao
import app.event.db.ArticleDao
import app.event.db.BibDao
import app.event.db.ClubDao
import app.event.db.ContactDao
import app.event.db.EventDao
import app.event.db.FaqDao
import app.event.db.ListShortcutsCacheDao
import app.event.db.LiveTimingDao
import app.event.db.ParticipantDao
import app.event.db.ProfileDao
import app.event.db.PushDao
import app.event.db.RaceDao
import app.event.db.RankingDao
import app.event.db.RankingFilterDao
import app.event.db.ResultDao
import app.event.db.SelfieDao
import app.event.db.SettingsDao
import app.event.db.ShortcutDao
import app.event.db.SponsorDao
import app.event.db.StartNumberDao
import app.event.db.TeamDao
import app.event.db.TimelineDao
import app.event.db.TimetableDao
import app.event.db.TimingDao
import app.event.db.TrackingDao
import dao.LivePassingDao

/**
 * The event app's database ("database_event.db"); [EventDatabase_Impl] is the implementation
 * Room.databaseBuilder finds by name.
 */
abstract class EventDatabase : RoomDatabase() {
    abstract fun articleDao(): ArticleDao
    abstract fun contactDao(): ContactDao
    /**
     * livePassingDao returns this same participant DAO instance in the implementation.
     */
    abstract fun participantDao(): ParticipantDao
    /**
     * timetableDao returns this race DAO as well.
     */
    abstract fun raceDao(): RaceDao
    /**
     * anonymousSettingsDao shares this settings DAO instance.
     */
    abstract fun settingsDao(): SettingsDao
    abstract fun sponsorDao(): SponsorDao
    abstract fun timelineDao(): TimelineDao
    abstract fun shortcutDao(): ShortcutDao
    /**
     * Like pushDao, selfieDao and the other stubbed accessors, each call returns a new empty
     * object.
     */
    abstract fun timingDao(): TimingDao
    /**
     * resultDao and rankingFilterDao return this same ranking DAO.
     */
    abstract fun rankingDao(): RankingDao
    abstract fun timetableDao(): TimetableDao
    abstract fun pushDao(): PushDao
    abstract fun selfieDao(): SelfieDao
    abstract fun faqDao(): FaqDao
    abstract fun teamDao(): TeamDao
    abstract fun startNumberDao(): StartNumberDao
    abstract fun clubDao(): ClubDao
    abstract fun bibDao(): BibDao
    abstract fun trackingDao(): TrackingDao
    abstract fun liveTimingDao(): LiveTimingDao
    abstract fun profileDao(): ProfileDao
    abstract fun eventDao(): EventDao
    abstract fun anonymousSettingsDao(): AnonymousSettingsDao
    abstract fun listShortcutsCacheDao(): ListShortcutsCacheDao
    abstract fun resultDao(): ResultDao
    abstract fun rankingFilterDao(): RankingFilterDao
    abstract fun livePassingDao(): LivePassingDao
    /**
     * Backed by the event filter DAO in the implementation.
     */
    abstract fun liveDao(): LiveDao
}
