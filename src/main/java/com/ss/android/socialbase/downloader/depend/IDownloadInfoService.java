/*
 * Defines a Binder interface with three calls (updating a task with an int, an optional
 * DownloadInfo and two strings; setting an enabled flag; fetching a task name) and the stub and
 * proxy that carry them between processes. asInterface returns the object attached to the binder
 * when it is local and otherwise wraps the binder in the proxy. The proxy writes the descriptor
 * token and the arguments into a Parcel and sends transaction code 1, 2 or 3. The stub's
 * onTransact checks the token, reads the arguments in the same order, calls the matching abstract
 * method and writes the reply. When a transaction is not handled and a static default
 * implementation is set, the proxy calls that implementation instead.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import decoder.StringDecoder;

public interface IDownloadInfoService extends IInterface {
    String getTaskName() throws RemoteException;

    boolean setEnabled(boolean enabled) throws RemoteException;

    void updateTask(int value, DownloadInfo downloadInfo, String firstText, String secondText) throws RemoteException;

    abstract class DownloadInfoServiceStub extends Binder implements IDownloadInfoService {
        public static IDownloadInfoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds the object that the stub constructor attached when the
            // binder belongs to this process, so same-process callers get it directly and skip
            // parceling.
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface != null && (localInterface instanceof IDownloadInfoService)) {
                return (IDownloadInfoService) localInterface;
            }
            return new DownloadInfoServiceProxy(binder);
        }

        public DownloadInfoServiceStub() {
            // Registers this object under the descriptor so queryLocalInterface can find it.
            // enforceInterface and writeInterfaceToken use the same descriptor, and a token that
            // does not match makes enforceInterface reject the call.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(StringDecoder.decode("", ""));
                // Arguments are read in the proxy's write order: the int, then a presence flag,
                // then the two strings. A non-zero flag means a DownloadInfo follows and zero
                // gives null. For example, a null downloadInfo is sent as a 0 with no parcelable
                // bytes, so the next read is firstText. Reordering either side would misread the
                // parcel.
                updateTask(data.readInt(), data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(StringDecoder.decode("", ""));
                boolean enabled = setEnabled(data.readInt() != 0);
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false, and the proxy's
                // readInt check decodes it.
                reply.writeInt(enabled ? 1 : 0);
                return true;
            } else if (code == 3) {
                data.enforceInterface(StringDecoder.decode("", ""));
                String taskName = getTaskName();
                reply.writeNoException();
                reply.writeString(taskName);
                return true;
            } else if (code != 1598968902) { // IBinder.INTERFACE_TRANSACTION
                return super.onTransact(code, data, reply, flags);
            } else {
                // Answers the descriptor query with the same descriptor string that the token
                // checks use.
                reply.writeString(StringDecoder.decode("", ""));
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class DownloadInfoServiceProxy implements IDownloadInfoService {
            /**
             * Static fallback shared by every proxy instance. It is null until assigned, and while
             * null each proxy method reads the reply as usual even when transact returns false.
             */
            public static IDownloadInfoService sDefaultImpl;
            /**
             * Binder of the remote stub; every proxy call goes through its transact.
             */
            private IBinder mRemote;

            public DownloadInfoServiceProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadInfoService
            public void updateTask(int value, DownloadInfo downloadInfo, String firstText, String secondText) throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in the finally block,
                // even when transact or readException throws, so neither may be kept after the
                // method returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(value);
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(firstText);
                    data.writeString(secondText);
                    // When transact reports the call as handled, or no default implementation
                    // exists, readException rethrows any exception the stub wrote. Otherwise the
                    // same arguments go to the default implementation.
                    if (this.mRemote.transact(1, data, reply, 0) || DownloadInfoServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadInfoServiceStub.getDefaultImpl().updateTask(value, downloadInfo, firstText, secondText);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadInfoService
            public boolean setEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean result = true;
                    data.writeInt(enabled ? 1 : 0);
                    if (this.mRemote.transact(2, data, reply, 0) || DownloadInfoServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // result starts true and only a reply int of 0 clears it, so any non-zero
                        // value such as 1 or 7 returns true.
                        if (reply.readInt() == 0) {
                            result = false;
                        }
                        return result;
                    }
                    return DownloadInfoServiceStub.getDefaultImpl().setEnabled(enabled);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadInfoService
            public String getTaskName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (this.mRemote.transact(3, data, reply, 0) || DownloadInfoServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return DownloadInfoServiceStub.getDefaultImpl().getTaskName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns the proxy's static fallback, which may be null.
         */
        public static IDownloadInfoService getDefaultImpl() {
            return DownloadInfoServiceProxy.sDefaultImpl;
        }
    }
}
