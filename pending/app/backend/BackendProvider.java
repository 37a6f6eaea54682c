/*
 * Builds a new TimelineUpdatesDiffCallback on every get() call, reading the context and the
 * BackendDependencies from their providers each time rather than keeping an instance.
 */
package app.backend;

import android.content.Context;

public final class BackendProvider implements y9.a_2 {
    public final y9.a_2<Context> contextProvider;
    public final y9.a_2<BackendDependencies> dependenciesProvider;

    public BackendProvider(y9.a_2<Context> contextProvider, y9.a_2<BackendDependencies> dependenciesProvider) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        return new TimelineUpdatesDiffCallback(this.contextProvider.get(), (BackendDependencies) this.dependenciesProvider.get());
    }
}
