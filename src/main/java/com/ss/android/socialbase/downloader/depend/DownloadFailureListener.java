/*
 * Sends a download-failure notification across a Binder boundary. Stub.asInterface gives the
 * caller either the in-process Stub itself or a Proxy2 that wraps a remote IBinder. Proxy2 writes
 * the download record, the exception and an int into a Parcel and sends them as transaction 1.
 * Stub.onTransact reads the values back in the same order and calls notifyDownloadFailed on the
 * concrete subclass. The static Proxy2.defaultImpl is used only when the transaction reports that
 * it was not handled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util.DecoderUtil;

public interface DownloadFailureListener extends IInterface {

    void notifyDownloadFailed(DownloadInfo downloadInfo, BaseException exception, int extra) throws RemoteException;

    /**
     * Subclasses supply notifyDownloadFailed; the constructor registers this object under the
     * descriptor, so queryLocalInterface can find it within the same process.
     */
    public abstract static class Stub extends Binder implements DownloadFailureListener {

        public Stub() {
            this.attachInterface(this, DecoderUtil.decode("", ""));
        }

        /**
         * A null binder gives null, and a binder that holds a local DownloadFailureListener is
         * returned as-is so calls skip parceling; any other binder is wrapped in a new Proxy2 on
         * each call.
         */
        public static DownloadFailureListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                android.os.IInterface localInterface = binder.queryLocalInterface(DecoderUtil.decode("", ""));
                return localInterface != null && localInterface instanceof DownloadFailureListener ? (DownloadFailureListener)localInterface : new Proxy2(binder);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DecoderUtil.decode("", "");
            // Code 1 is the only method; the one other handled code answers with the descriptor so
            // a peer can identify the interface, and any other code is passed to Binder.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                // Throws if the caller's interface token differs from this side's descriptor,
                // before any argument is read.
                data.enforceInterface(descriptor);
                DownloadInfo downloadInfo;
                // Each object argument is preceded by an int flag written by Proxy2, where 0 means
                // null and any other value means the object follows; the reads must keep the order
                // DownloadInfo, BaseException, int, or every later field is read from the wrong
                // bytes.
                if (data.readInt() != 0) {
                    downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                } else {
                    downloadInfo = null;
                }

                BaseException exception;
                if (data.readInt() != 0) {
                    exception = BaseException.CREATOR.createFromParcel(data);
                } else {
                    exception = null;
                }

                this.notifyDownloadFailed(downloadInfo, exception, data.readInt());
                reply.writeNoException();
                return true;
            }
        }

        public static DownloadFailureListener getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements DownloadFailureListener {
            private IBinder binder;
            public static DownloadFailureListener defaultImpl;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void notifyDownloadFailed(DownloadInfo downloadInfo, BaseException exception, int extra)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (exception != null) {
                        data.writeInt(1);
                        exception.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeInt(extra);
                    // The call is rerouted to the default implementation only when transact
                    // returns false and one is set; in that case the reply is not read.
                    if (!this.binder.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyDownloadFailed(downloadInfo, exception, extra);
                        return;
                    }

                    // Rethrows on this side any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // the early fallback return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }

            }

            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
