package app.backend;

import android.content.Context;

/**
 * Holds the context and two d3.a_2 values in the order given to the constructor; the fields are
 * final.
 */
public class BackendDependencies {
    public final Context context;
    public final d3.a_2 primaryStore;
    public final d3.a_2 secondaryStore;

    public BackendDependencies(Context context, d3.a_2 primaryStore, d3.a_2 secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
