package app.support;

import androidx.room.RoomDatabase;

import app.support.v_2;

public abstract class MultiInsertAdapter<T> extends v_2 {
    public MultiInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final void insert(Iterable<? extends T> iterable) {
        h1.e_2 statement = a();
        try {
            // Every item reuses one statement, rebound each time.
            for (T item : iterable) {
                bind(statement, item);
                statement.t0();
            }
        } finally {
            // The finally block releases the statement even if an item fails partway. An empty
            // iterable binds nothing but is still released.
            c(statement);
        }
    }

    /**
     * Follows the same release rule as the single-insert path.
     */
    public final void insert(T entity) {
        h1.e_2 statement = a();
        try {
            bind(statement, entity);
            statement.t0();
        } catch (Throwable e) {
            c(statement);
            throw e;
        }
        // Unlock when the statement is the cached one
        if (statement == c) {
            a.set(false);
        }
    }

    public abstract void bind(h1.e_2 statement, T entity);
}
