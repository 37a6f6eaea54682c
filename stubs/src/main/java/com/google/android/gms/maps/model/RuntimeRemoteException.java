// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a failed call to the host, unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
