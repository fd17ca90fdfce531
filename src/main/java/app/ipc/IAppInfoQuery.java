/*
 * Client side of a binder interface that takes three strings and returns one. asInterface returns
 * the in-process object registered under the descriptor when there is one. Otherwise it returns a
 * Proxy that sends the call as transaction code 1 and reads back a string.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IAppInfoQuery extends IInterface {
    String queryAppInfo(String first, String second, String third) throws RemoteException;

    public abstract static class Stub extends Binder implements IAppInfoQuery {
        public static final int transactionCode = 0;

        /** The service behind the binder: the local one in this process, else a proxy that calls it. */
        public static IAppInfoQuery asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return local instanceof IAppInfoQuery ? (IAppInfoQuery) local : new Proxy(binder);
        }

        public static class Proxy implements IAppInfoQuery {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String queryAppInfo(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The three strings follow the token in argument order. The receiver must read
                    // them back in the same order, since a parcel carries no field names.
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    this.remote.transact(1, data, reply, 0);
                    // A remote exception is rethrown here, and the result string is not read.
                    reply.readException();
                    String result = reply.readString();
                    // The return inside the try still runs the finally block, so both parcels are
                    // recycled after the reply string has been read out.
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
