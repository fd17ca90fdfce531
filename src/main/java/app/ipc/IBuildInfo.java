/*
 * Client proxy for a binder call that takes no arguments and returns one string, sent as
 * transaction code 1.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IBuildInfo extends IInterface {
    String getBuildInfo() throws RemoteException;

    public abstract static class Stub extends Binder implements IBuildInfo {
        public static final int transactionCode = 0;

        /**
         * Wraps a raw binder, and each call writes only the interface token.
         */
        public static class Proxy2 implements IBuildInfo {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getBuildInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int code = Stub.transactionCode;
                    }
                    // A remote exception written into the reply is rethrown here, before the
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
