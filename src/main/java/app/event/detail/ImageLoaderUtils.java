/*
 * Gets Coil's shared ImageLoader for the image view's context, after checking that the context is
 * non-null, with message as the failure text.
 */
package app.event.detail;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderUtils {
    public static ImageLoader getImageLoader(ImageView view, String message) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        return Coil.imageLoader(context);
    }
}
