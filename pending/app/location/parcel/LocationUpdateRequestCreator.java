/*
 * Decodes a LocationUpdateRequest from a SafeParcel-encoded Parcel by reading field headers until
 * the end offset from the object header, then passes the collected values to the
 * LocationUpdateRequest constructor.
 */
package app.location.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationUpdateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequestData locationRequestData = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // Version defaults to 1 when field 1 is absent, while the request and both binders stay
        // null when their fields are missing.
        int version = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    locationRequestData = (LocationRequestData) SafeParcelReader.createParcelable(parcel, readInt, LocationRequestData.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails when the reads did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationUpdateRequest(version, locationRequestData, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationUpdateRequest[size];
    }
}
