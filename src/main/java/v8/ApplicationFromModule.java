package v8;

import android.app.Application;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class ApplicationFromModule {
    // Returns the Application taken from the module's context; it must never be null
    public static Application get(ApplicationContextModule module) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
        // requireNonNull throws a NullPointerException with this message rather than handing a
        // null Application to callers.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
