/*
 * Runs Room's shared compiled statement once for an entity that the subclass binds, and releases
 * the statement on both success and failure.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SingleInsertAdapter<T> extends SharedSQLiteStatement {


    public SingleInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Despite the name, returns the number of rows that executeUpdateDelete reports as affected,
     * not a row id. For example, a statement that matches no rows returns 0.
     */
    public final int insertAndReturnId(T entity) {
        SupportSQLiteStatement statement = acquire();
        int result;
        try {
            bind(statement, entity);
            result = statement.executeUpdateDelete();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // Unlock when the statement is the cached one
        release(statement);
        return result;
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
