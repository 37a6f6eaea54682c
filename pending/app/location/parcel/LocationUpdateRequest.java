/*
 * Holds one location-update request as a SafeParcel object: a version, a LocationRequestData and
 * two optional binder-backed callbacks. LocationUpdateRequestCreator reads the parcel and calls
 * the constructor, which turns each raw IBinder into a typed interface. writeToParcel reverses
 * this by writing each interface's binder back out, so the field ids used here and in the creator
 * must stay in step.
 */
package app.location.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest extends m3.a_2 {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
    public final LocationRequestData request;
    public final e4.k_2 orientationListener;
    public final FusedLocationProviderCallback fusedCallback;
    public final int version;

    public LocationUpdateRequest(int version, LocationRequestData locationRequestData, IBinder iBinder, IBinder iBinder2) {
        e4.k_2 listener;
        FusedLocationProviderCallback callback;
        this.version = version;
        this.request = locationRequestData;
        // iBinder can be null (optional)
        if (iBinder == null) {
            listener = null;
        } else {
            // Reads a static field of the listener stub class
            int stubValue = e4.j_2.b;
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process; otherwise a new e4.i_2 is built around the raw binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listener = queryLocalInterface instanceof e4.k_2
                    ? (e4.k_2) queryLocalInterface
                    : new e4.i_2(iBinder);
        }
        this.orientationListener = listener;

        // iBinder2 can be null (optional)
        if (iBinder2 == null) {
            callback = null;
        } else {
            // Same resolution as above: a local FusedLocationProviderCallback is used directly,
            // and a remote one is wrapped in FusedLocationProviderCallbackProxy.
            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = queryLocalInterface instanceof FusedLocationProviderCallback
                    ? (FusedLocationProviderCallback) queryLocalInterface
                    : new FusedLocationProviderCallbackProxy(iBinder2);
        }
        this.fusedCallback = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = m3.b_2.h(parcel, 20293);
        m3.b_2.i(parcel, 1, 4);
        parcel.writeInt(this.version);
        m3.b_2.d(parcel, 2, this.request, flags, false);

        e4.k_2 listener = this.orientationListener;
        // A null listener is written as a null binder, which the creator reads back and the
        // constructor maps back to null.
        m3.b_2.c(parcel, 3, listener == null ? null : listener.asBinder(), false);

        FusedLocationProviderCallback callback = this.fusedCallback;
        IBinder iBinder = callback != null ? callback.asBinder() : null;
        m3.b_2.c(parcel, 4, iBinder, false);

        m3.b_2.k(parcel, headerPosition);
    }
}
