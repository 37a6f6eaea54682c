/*
 * Forwards each static check to kotlin.jvm.internal.Intrinsics, so Java callers get the same
 * null-parameter, null-expression, late-init and equality behaviour. The private constructor
 * prevents instances.
 */
package app.internal;

/** kotlin.jvm.internal.Intrinsics under the name some files use. */
public final class Intrinsics {

    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
