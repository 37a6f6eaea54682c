/*
 * Gives the event database's DAOs shared plumbing over Room. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it through DBUtil.query and hand the cursor to a block that takes
 * the first column. The cursor is closed and the query released in every case. first and all feed
 * both the observe functions and the suspend load functions. The observe functions re-run the
 * query when the named table changes, and the load functions run it through CoroutinesRoom. Writes
 * compile one statement and reuse it for each row inside one transaction. The Moshi adapters come
 * from the database's registered JsonConverters.
 */
package app.event.db

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteProgram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import converters.JsonConverters
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * Base of the hand-written DAOs of the event database. Each table keeps its object as JSON text in
 * a `json` column (through the database's [JsonConverters]); the other columns are the keys the
 * queries select by. Values are always bound as query parameters.
 */
abstract class JsonRoomDao(@JvmField val database: RoomDatabase) {

    /**
     * Looked up on first use, and the !! turns a missing JsonConverters registration into a
     * NullPointerException at that point.
     */
    private val converters: JsonConverters by lazy { database.getTypeConverter(JsonConverters::class.java)!! }

    fun <T> adapter(type: Type): JsonAdapter<T> = converters.json.adapter(type)

    /**
     * Builds the Moshi type List<type>, e.g. List<Ranking> for type Ranking, so a JSON array
     * decodes into a list.
     */
    fun <T> listAdapter(type: Type): JsonAdapter<List<T>> =
        converters.json.adapter(Types.newParameterizedType(List::class.java, type))

    private fun <R> read(sql: String, args: Array<out Any?>, block: (Cursor) -> R): R {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        // Binds arguments by position: the first argument fills the first ?, because SQLite
        // parameter indexes start at 1.
        args.forEachIndexed { index, value -> bindValue(statement, index + 1, value) }
        // false means the cursor is read in place rather than copied, and null means no
        // cancellation signal.
        val cursor = DBUtil.query(database, statement, false, null)
        try {
            return block(cursor)
        } finally {
            // Runs even when the block throws, so the cursor closes and the pooled query goes back
            // for reuse.
            cursor.close()
            statement.release()
        }
    }

    /** The `json` text of the first row, or null when there is none. */
    fun first(sql: String, vararg args: Any?): String? = read(sql, args) { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
    }

    /** The `json` text of every row. */
    fun all(sql: String, vararg args: Any?): List<String> = read(sql, args) { cursor ->
        val result = ArrayList<String>(cursor.count)
        // Rows whose first column is NULL are skipped, so the list can be shorter than the
        // cursor's row count.
        while (cursor.moveToNext()) {
            if (!cursor.isNull(0)) result.add(cursor.getString(0))
        }
        result
    }

    /**
     * The LiveData re-runs the query each time the invalidation tracker reports a change to table.
     * A missing row or a JSON value that decodes to null both yield null.
     */
    fun <T> observeOne(table: String, adapter: JsonAdapter<T>, sql: String, vararg args: Any?): LiveData<T?> =
        database.invalidationTracker.createLiveData(arrayOf(table), false, Callable {
            first(sql, *args)?.let { adapter.fromJson(it) }
        })

    /**
     * Rows that Moshi decodes to null are dropped by mapNotNull.
     */
    fun <T> observeList(table: String, adapter: JsonAdapter<T>, sql: String, vararg args: Any?): LiveData<List<T>> =
        database.invalidationTracker.createLiveData(arrayOf(table), false, Callable {
            all(sql, *args).mapNotNull { adapter.fromJson(it) }
        })

    /**
     * false runs the block outside a transaction.
     */
    suspend fun <R> load(block: () -> R): R = CoroutinesRoom.execute(database, false, Callable(block))

    suspend fun <T> loadOne(adapter: JsonAdapter<T>, sql: String, vararg args: Any?): T? =
        CoroutinesRoom.execute(database, false, Callable { first(sql, *args)?.let { adapter.fromJson(it) } })

    suspend fun <T> loadList(adapter: JsonAdapter<T>, sql: String, vararg args: Any?): List<T> =
        CoroutinesRoom.execute(database, false, Callable { all(sql, *args).mapNotNull { adapter.fromJson(it) } })

    /** Runs [sql] once per row of arguments, in one transaction. */
    suspend fun write(sql: String, rows: List<Array<out Any?>>) {
        // true runs the block as a transactional write.
        CoroutinesRoom.execute(database, true, Callable {
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                database.compileStatement(sql).use { statement ->
                    for (row in rows) {
                        // Clears the previous row's values, so a shorter row leaves no stale
                        // bindings behind.
                        statement.clearBindings()
                        row.forEachIndexed { index, value -> bindValue(statement, index + 1, value) }
                        statement.execute()
                    }
                }
                // Reached only when every row ran; if any statement throws, endTransaction rolls
                // all rows back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Wraps the vararg array as a single row, e.g. write(sql, 5L, "x") runs the statement once.
     */
    suspend fun write(sql: String, vararg args: Any?) = write(sql, listOf(args))

    /**
     * Booleans become 1 or 0, every Number is cut to a Long (2.7 binds as 2), and anything else
     * binds its toString text.
     */
    private fun bindValue(program: SupportSQLiteProgram, index: Int, value: Any?) {
        when (value) {
            null -> program.bindNull(index)
            is Boolean -> program.bindLong(index, if (value) 1L else 0L)
            is Number -> program.bindLong(index, value.toLong())
            else -> program.bindString(index, value.toString())
        }
    }
}
