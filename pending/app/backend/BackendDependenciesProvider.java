/*
 * Supplies objects on demand from three stored providers, with an int variant chosen at
 * construction deciding which type get() builds. Each get() call queries all three providers again
 * and returns a new instance.
 */
package app.backend;

import android.content.Context;

import b3.q_2;

// Variant 0 creates BackendDependencies; any other variant creates a q_2.
public final class BackendDependenciesProvider implements y9.a_2 {
    public final y9.a_2 contextProvider;
    public final y9.a_2 secondProvider;
    public final y9.a_2 thirdProvider;
    public final int variant;

    public BackendDependenciesProvider(y9.a_2 contextProvider, y9.a_2 secondProvider, y9.a_2 thirdProvider, int i) {
        this.variant = i;
        // Both branches store the same three providers, so the variant only changes behaviour in
        // get().
        if (i != 1) {
            this.contextProvider = contextProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
            return;
        }
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return new BackendDependencies((Context) this.contextProvider.get(), (d3.a_2) this.secondProvider.get(), (d3.a_2) this.thirdProvider.get());
            default:
                // The third provider must yield a non-null Integer, since it is unboxed to int
                // here.
                return new q_2((Context) this.contextProvider.get(), (String) this.secondProvider.get(), ((Integer) this.thirdProvider.get()).intValue());
        }
    }
}
