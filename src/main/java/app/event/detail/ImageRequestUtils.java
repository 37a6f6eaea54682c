/*
 * Points the builder at the image view, then builds the request and queues it on the loader for
 * asynchronous loading.
 */
package app.event.detail;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ImageRequestUtils {
    public static void enqueueImage(ImageRequest.Builder builder, ImageView view, ImageLoader loader) {
        builder.target(view);
        loader.enqueue(builder.build());
    }
}
