/*
 * Binder plumbing for a single call, send(code, data). Stub receives it in onTransact and passes
 * it to its owner's send. Proxy writes the same fields into a Parcel for a remote binder.
 * asInterface chooses between the two, so a caller holds a ResultCallback wherever the owner
 * lives.
 */
package app.billing.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface a BinderCallback carries through a Parcel: send(code, data) reaches its owner.
 */
public interface ResultCallback extends IInterface {
    void send(int code, Bundle data);

    abstract class Stub extends Binder implements ResultCallback {
        static final String DESCRIPTOR = "app.billing.receiver.ResultCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the owner's own process, queryLocalInterface returns the Stub itself, so send is
            // a direct call with no Parcel. In any other process, calls go through a Proxy.
            return local instanceof ResultCallback ? (ResultCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // Reads in the order Proxy.send writes: the code, then a 1/0 flag, then the Bundle
            // only when the flag is nonzero. A null Bundle therefore arrives as null.
            send(resultCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        static class Proxy implements ResultCallback {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void send(int code, Bundle bundle) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeInt(bundle != null ? 1 : 0);
                    if (bundle != null) {
                        bundle.writeToParcel(data, 0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply
                    // Parcel is passed.
                    remote.transact(FIRST_CALL_TRANSACTION, data, null, FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
