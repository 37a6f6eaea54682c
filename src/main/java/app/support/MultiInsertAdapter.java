/*
 * Inserts entities through Room's shared compiled statement, with subclasses supplying bind to
 * fill its parameters for each entity. Each call acquires the statement and releases it when done,
 * including on failure.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class MultiInsertAdapter<T> extends SharedSQLiteStatement {
    public MultiInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Every item reuses the one statement, rebound before each insert. If an insert throws midway,
     * the statement is still released, and rows inserted earlier are not undone here.
     */
    public final void insert(Iterable<? extends T> iterable) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (T item : iterable) {
                bind(statement, item);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // Unlock when the statement is the cached one
        release(statement);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
