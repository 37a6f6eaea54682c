package app.backend;

import app.backend.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface Backend {
    /**
     * transform acts on a single event; send takes a request that may carry many events.
     */
    x2.f_2 transform(x2.f_2 event);

    BackendResponse send(BackendRequest request);
}
