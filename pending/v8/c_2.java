package v8;

import android.app.Application;

import java.util.Objects;

public final class c_2 implements y9.a_2 {
    // Returns the Application taken from the module's context; it must never be null
    public static Application a(a_2 module) {
        Application application = o8.a_2.l(module.a);
        // requireNonNull throws a NullPointerException with this message rather than handing a
        // null Application to callers.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
