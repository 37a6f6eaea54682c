package app.event.db

/*
 * The DAO types AppComponent names. Those whose callers use members are the DAO types the
 * repositories declare under these names; the others have no member any caller uses.
 */

interface ParticipantDao : dao.ParticipantDao

interface SettingsDao : AnonymousSettingsDao

interface ArticleDao

interface RaceDao

interface TimingDao

interface TimetableDao

interface PushDao

interface SelfieDao

interface FaqDao

interface TeamDao

interface StartNumberDao

interface ClubDao

interface BibDao

interface TrackingDao

interface LiveTimingDao
