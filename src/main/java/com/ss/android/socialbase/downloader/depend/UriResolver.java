/*
 * Passes two strings across a Binder boundary and gets back a Uri or null. Proxy2 writes first and
 * then second as transaction 1. Stub.onTransact reads them in the same order, calls resolveUri,
 * and writes the exception header, a presence flag and, if present, the parcelled Uri. The proxy
 * reads these back in that order. The static Proxy2.defaultImpl is used only when the transaction
 * is not handled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.DecoderUtil;

public interface UriResolver extends IInterface {
    Uri resolveUri(String first, String second) throws RemoteException;

    public abstract static class Stub extends Binder implements UriResolver {
        public Stub() {
            this.attachInterface(this, DecoderUtil.decode("", ""));
        }

        public static UriResolver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DecoderUtil.decode("", ""));
                // The conditional's type is IInterface, so the result is cast to UriResolver;
                // non-local binders get a new Proxy2 each time.
                return (UriResolver)(localInterface != null && localInterface instanceof UriResolver ? localInterface : new Proxy2(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DecoderUtil.decode("", "");
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                // The strings are read in the order Proxy2 writes them; swapping the two reads
                // would swap the arguments without any error.
                String first = data.readString();
                String second = data.readString();
                Uri uri = this.resolveUri(first, second);
                reply.writeNoException();
                // A null Uri is sent as flag 0 with no body, and the proxy turns flag 0 back into
                // null.
                if (uri != null) {
                    reply.writeInt(1);
                    uri.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }
        }

        public static UriResolver getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements UriResolver {
            private IBinder binder;
            public static UriResolver defaultImpl;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public Uri resolveUri(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Uri result;
                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    data.writeString(first);
                    data.writeString(second);
                    // The fallback returns from inside try, so the finally block still recycles
                    // both parcels.
                    if (!this.binder.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().resolveUri(first, second);
                        return result;
                    }

                    // The exception header must be read before the presence flag, because the Stub
                    // writes writeNoException first.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        // Uri.CREATOR rebuilds the Uri from the bytes that followed the nonzero
                        // flag.
                        result = Uri.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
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
