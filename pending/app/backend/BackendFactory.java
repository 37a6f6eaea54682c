package app.backend;

public interface BackendFactory {
    /**
     * Returns a Backend built from the supplied argument.
     */
    Backend create(com.google.android.datatransport.runtime.backends.c_2 context);
}
