/*
 * Client proxy for a binder call that sends one request string and gets one string back, as
 * transaction code 2.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IChannelQuery extends IInterface {
    String queryChannel(String request) throws RemoteException;

    public abstract static class Stub extends Binder implements IChannelQuery {
        public static final int transactionCode = 0;

        public static class Proxy2 implements IChannelQuery {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String queryChannel(String request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The request follows the interface token, and the receiver must read them in
                    // that order.
                    data.writeString(request);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int code = Stub.transactionCode;
                    }
                    // Rethrows any exception the remote side wrote, which skips the string read.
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
