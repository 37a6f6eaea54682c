/*
 * Declares a backend: transform maps one EventInternal to another, and send turns a BackendRequest
 * into a BackendResponse.
 */
package app.backend;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface Backend {
    EventInternal transform(EventInternal event);

    BackendResponse send(BackendRequest request);
}
