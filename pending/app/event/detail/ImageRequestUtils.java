package app.event.detail;

import android.widget.ImageView;

public final class ImageRequestUtils {
    /**
     * The target view must be set before the builder builds the request.
     */
    public static void enqueueImage(d2.h_2.a_2 builder, ImageView view, t1.e_2 loader) {
        builder.b(view);
        loader.a(builder.a());
    }
}
