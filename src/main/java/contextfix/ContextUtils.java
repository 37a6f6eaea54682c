package contextfix;

/** The same check as contexts.ContextUtils, under the name some fragment bases import. */
public class ContextUtils extends contexts.ContextUtils {
    /** The check under the name the generated fragment bases call. */
    public static boolean isDisableGetContextFix(android.content.Context context) {
        return usesParentContext(context);
    }
}
