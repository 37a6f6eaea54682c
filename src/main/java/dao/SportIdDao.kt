package dao

/**
 * The Sport ID database's DAO; nothing calls a member of it.
 */
interface SportIdDao
