/*
 * Creates a Backend for the CreationContext passed to create.
 */
package app.backend;

import com.google.android.datatransport.runtime.backends.CreationContext;

public interface BackendFactory {
    Backend create(CreationContext context);
}
