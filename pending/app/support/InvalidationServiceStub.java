/*
 * A Binder stub that receives calls on the Room multi-instance invalidation service interface,
 * unpacks each parcel and passes the arguments to methods of MultiInstanceInvalidationService$b,
 * which it casts itself to. Code 1 registers a callback under a name and replies with an int. Code
 * 2 unregisters a callback and drops its id. Code 3 passes an id and an array of names on without
 * writing a reply. One further code answers with the descriptor string, and every other code falls
 * back to Binder's default handling.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    public InvalidationServiceStub() {
        // Attaching under the descriptor lets queryLocalInterface in the same process return this
        // object itself rather than a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 1598968902) {
                        return super.onTransact(code, parcel, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // enforceInterface rejects a parcel whose interface token is not this descriptor
                // before any argument is read.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int readInt = parcel.readInt();
                String[] names = parcel.createStringArray();
                ((MultiInstanceInvalidationService$b) this).u(readInt, names);
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            InvalidationCallback callback = InvalidationCallback.CallbackBinder.asInterface(parcel.readStrongBinder());
            int readInt = parcel.readInt();
            MultiInstanceInvalidationService$b service = (MultiInstanceInvalidationService$b) this;
            // Unregistering from q and removing the id from p under the same lock keeps the two in
            // step for other code that locks q.
            synchronized (service.this$0.q) {
                service.this$0.q.unregister(callback);
                service.this$0.p.remove(Integer.valueOf(readInt));
            }
            reply.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback callback = InvalidationCallback.CallbackBinder.asInterface(parcel.readStrongBinder());
        // The reply must carry writeNoException before the int, since that is the order the caller
        // reads them in.
        int result = ((MultiInstanceInvalidationService$b) this).w(callback, parcel.readString());
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
