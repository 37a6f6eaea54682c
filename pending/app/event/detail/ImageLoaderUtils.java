package app.event.detail;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoaderUtils {
    /**
     * The loader comes from the view's context. message only labels the check.
     */
    public static t1.e_2 getImageLoader(ImageView view, String message) {
        Context context = view.getContext();
        v.d_2.h(context, message);
        return t1.a_2.a(context);
    }
}
