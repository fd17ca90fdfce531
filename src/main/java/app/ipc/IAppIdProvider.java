/*
 * Client side of a binder interface whose single call returns a string. asInterface returns the
 * in-process object when the binder has one registered under the descriptor. Otherwise it wraps
 * the binder in Proxy, which sends the call as transaction code 1 and reads the string reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IAppIdProvider extends IInterface {
    String getAppId() throws RemoteException;

    public abstract static class Stub extends Binder implements IAppIdProvider {
        public static final int transactionCode = 0;

        /** The service behind the binder: the local one in this process, else a proxy that calls it. */
        public static IAppIdProvider asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecoder.decode("", ""));
            // A local match skips parcel marshalling entirely, and calls go straight to the
            // object.
            return local instanceof IAppIdProvider ? (IAppIdProvider) local : new Proxy(binder);
        }

        public static class Proxy implements IAppIdProvider {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getAppId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The receiving side checks this token before it reads anything else from the
                    // parcel.
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Runs on success and on a thrown exception alike, returning both parcels to
                    // the pool.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
