/*
 * Asks for an int status for a long download id across a Binder boundary. Proxy2 writes the id as
 * transaction 1. Stub.onTransact reads the id, calls getStatusById on the subclass, and writes the
 * exception header followed by the int. The proxy reads the header and the int in that same order.
 * The static Proxy2.defaultImpl is consulted only when the transaction is not handled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.DecoderUtil;

public interface DownloadStatusQuery extends IInterface {
    int getStatusById(long downloadId) throws RemoteException;

    public abstract static class Stub extends Binder implements DownloadStatusQuery {
        public Stub() {
            this.attachInterface(this, DecoderUtil.decode("", ""));
        }

        /**
         * A null binder yields null, and a local DownloadStatusQuery is used directly; every other
         * binder gets a fresh Proxy2.
         */
        public static DownloadStatusQuery asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DecoderUtil.decode("", ""));
                return localInterface != null && localInterface instanceof DownloadStatusQuery ? (DownloadStatusQuery)localInterface : new Proxy2(binder);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DecoderUtil.decode("", "");
            // Only code 1 runs getStatusById; the descriptor-query code is answered with the
            // descriptor string, and all others go to Binder.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                long downloadId = data.readLong();
                int status = this.getStatusById(downloadId);
                // writeNoException has to come before the status, because the proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(status);
                return true;
            }
        }

        public static DownloadStatusQuery getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements DownloadStatusQuery {
            private IBinder binder;
            public static DownloadStatusQuery defaultImpl;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public int getStatusById(long downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    data.writeLong(downloadId);
                    // The reply is read when transact succeeded, or when no default implementation
                    // exists; only a failed transaction with a default set takes the local call
                    // below.
                    if (this.binder.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        return result;
                    }
                    result = Stub.getDefaultImpl().getStatusById(downloadId);
                } finally {
                    // Runs after the return inside try has already read the result, so recycling
                    // never discards an unread value.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
