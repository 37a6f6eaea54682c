package contextfix;

/** The same check as contexts.ContextUtils, under the name some fragment bases import. */
public class ContextUtils extends contexts.ContextUtils {
}
