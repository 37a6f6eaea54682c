/*
 * Wraps another h1.b_2 open helper, forwarding the database name and write-ahead-logging setting
 * to it and exposing it through a().
 */
package app.support;

import java.io.IOException;
import java.util.Objects;

import app.support.k_2;

public final class WrappedOpenHelper implements h1.b_2, k_2 {
    /**
     * Must be set before getDatabaseName or setWriteAheadLoggingEnabled is called, since both
     * dereference it directly.
     */
    public h1.b_2 delegate;
    public WrappedOpenHelper.WrappedDatabase database;

    @Override
    public h1.b_2 a() {
        return delegate;
    }

    @Override
    public void close() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Always fails with a NullPointerException.
                throw null;
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public h1.a_2 s0() {
        Objects.requireNonNull(database);
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        delegate.setWriteAheadLoggingEnabled(z);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class WrappedDatabase implements h1.a_2 {
    }
}
