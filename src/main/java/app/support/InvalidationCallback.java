/*
 * Callback interface that receives the names of invalidated tables through Binder, together with
 * the helper that turns an IBinder into a usable callback. asInterface hands back the local object
 * when the binder lives in this process and otherwise wraps it in a proxy. The proxy writes the
 * interface token and the names into a parcel and sends it as transaction 1.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

    public static abstract class CallbackBinder extends Binder implements InvalidationCallback {
        public static final int kind;

        public static class CallbackProxy implements InvalidationCallback {
            /**
             * The binder that every proxied call is sent through, also returned by asBinder.
             */
            public IBinder remote;

            public CallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(names);
                    // Code 1 is the onInvalidated transaction. The reply parcel is null, so
                    // nothing is read back, and a false result changes nothing.
                    if (!remote.transact(1, data, null, 1)) {
                        int kindValue = CallbackBinder.kind;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }

        static {
            kind = 0;
        }

        public static InvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null binder gives null. A local object that implements this interface is used
            // directly, and anything else is wrapped in a proxy.
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface == null || !(localInterface instanceof InvalidationCallback)) {
                return new CallbackProxy(binder);
            }
            return (InvalidationCallback) localInterface;
        }
    }

    void onInvalidated(String[] names) throws RemoteException;
}
