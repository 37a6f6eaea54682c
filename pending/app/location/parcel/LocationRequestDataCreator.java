/*
 * Rebuilds a LocationRequestData from a SafeParcel-encoded Parcel. It walks the object's fields up
 * to the end offset given by the header and keeps whichever of the three known fields it finds.
 * Any field that is absent falls back to LocationRequestData's static defaults, or to null for the
 * string.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class LocationRequestDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        e4.x_2 locationRequest = LocationRequestData.defaultRequest;
        List list = LocationRequestData.defaultClients;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header carry the field id, but the reader calls still
            // receive the whole header.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                locationRequest = (e4.x_2) SafeParcelReader.createParcelable(parcel, readInt, e4.x_2.CREATOR);
            } else if (fieldId == 2) {
                list = SafeParcelReader.createTypedList(parcel, readInt, l3.d_2.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestData(locationRequest, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestData[size];
    }
}
