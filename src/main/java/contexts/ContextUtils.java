package contexts;

import android.content.Context;

/**
 * Tells a Hilt fragment base whether getContext() hands out the parent context before the first
 * attach (the context fix switched off). The fix stays on for this app.
 */
public class ContextUtils {

    public static boolean usesParentContext(Context context) {
        return false;
    }
}
