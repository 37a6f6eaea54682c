package app.di3;

import retrofit2.Retrofit;

import v.d_2;

/**
 * Creates a service from a {@link Retrofit} instance, checking the instance and the created service for null.
 */
public final class ServiceFactory {

    /**
     * The two messages go to separate checks: status with the Retrofit instance, detailedMessage
     * with the created service.
     */
    public static Object createService(Retrofit retrofit, String status, Class service, String detailedMessage) {

        d_2.i(retrofit, status);
        Object createdService = retrofit.create(service);
        d_2.h(createdService, detailedMessage);
        return createdService;

    }

}
