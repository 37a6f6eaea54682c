package app.event.db

/*
 * The DAO types AppComponent names whose members are the cache DAOs the repositories declare.
 */

interface ContactDao : dao.ContactInfoDao

interface ShortcutDao : ShortcutsDao
