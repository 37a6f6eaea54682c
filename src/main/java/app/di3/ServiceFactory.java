package app.di3;

import retrofit2.Retrofit;

import app.internal.Intrinsics;

/**
 * Creates a service from a {@link Retrofit} instance, checking the instance and the created service for null.
 */
public final class ServiceFactory {

    /**
     * The two messages go to separate checks: status with the Retrofit instance, detailedMessage
     * with the created service.
     */
    public static Object createService(Retrofit retrofit, String status, Class service, String detailedMessage) {

        Intrinsics.checkNotNullParameter(retrofit, status);
        Object createdService = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(createdService, detailedMessage);
        return createdService;

    }

}
