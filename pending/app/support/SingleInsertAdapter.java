package app.support;

import androidx.room.RoomDatabase;

import app.support.v_2;

public abstract class SingleInsertAdapter<T> extends v_2 {


    public SingleInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Returns the int produced by running the bound statement.
     */
    public final int insertAndReturnId(T entity) {
        h1.e_2 statement = a();
        int result;
        try {
            bind(statement, entity);
            result = statement.A();
        } catch (Throwable e) {
            c(statement);
            throw e;
        }
        // Unlock when the statement is the cached one
        if (statement == c) {
            a.set(false);
        }
        return result;
    }

    public abstract void bind(h1.e_2 statement, T entity);
}
