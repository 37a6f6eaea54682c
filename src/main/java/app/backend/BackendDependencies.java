package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Holds the context and two Clock values in the order given to the constructor; the fields are
 * final.
 */
public class BackendDependencies {
    public final Context context;
    public final Clock primaryStore;
    public final Clock secondaryStore;

    public BackendDependencies(Context context, Clock primaryStore, Clock secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
