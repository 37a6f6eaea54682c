package contextfix;

import android.content.Context;

/** The same check as contexts.ContextUtils, under the name some fragment bases import. */
public class ContextUtils extends contexts.ContextUtils {
    public static boolean isDisableGetContextFix(Context context) {
        return usesParentContext(context);
    }
}
