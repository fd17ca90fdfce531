/*
 * Adds, checks and removes download tasks across a Binder boundary. The three methods use three
 * transaction codes: 1 for addTask, 2 for removeTask and 3 for hasTask. Each call sends one
 * DownloadInfo, which may be null, behind an int presence flag, and gets back a boolean encoded as
 * an int. Proxy2 writes those parcels and Stub.onTransact reads them and dispatches to the
 * subclass. Because the codes must match on both sides, changing one without the other would
 * route, for example, an add to a removal. The static Proxy2.defaultImpl handles calls only when a
 * transaction is not handled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util.DecoderUtil;

public interface DownloadTaskManager extends IInterface {

    boolean removeTask(DownloadInfo downloadInfo) throws RemoteException;

    boolean hasTask(DownloadInfo downloadInfo) throws RemoteException;

    boolean addTask(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Subclasses implement the three task methods; attaching the descriptor here lets asInterface
     * return this object directly to callers in the same process.
     */
    public abstract static class Stub extends Binder implements DownloadTaskManager {

        public Stub() {
            this.attachInterface(this, DecoderUtil.decode("", ""));
        }

        /**
         * A null binder gives null, and a local DownloadTaskManager is returned without a proxy;
         * any other binder is wrapped in a new Proxy2.
         */
        public static DownloadTaskManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DecoderUtil.decode("", ""));
                return localInterface != null && localInterface instanceof DownloadTaskManager ? (DownloadTaskManager)localInterface : new Proxy2(binder);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DecoderUtil.decode("", "");
            // Code 1 (addTask) is handled in the else branch below, while the switch covers 2, 3,
            // the descriptor query and the fallback to Binder.
            if (code != 1) {
                switch(code) {
                    case 2:
                        // Each case checks the interface token before reading its argument, so a
                        // parcel from a different interface throws instead of being parsed.
                        data.enforceInterface(descriptor);
                        DownloadInfo removeInfo;
                        // A flag of 0 stands for a null DownloadInfo written by Proxy2; any
                        // nonzero flag means the parcelled object follows.
                        if (data.readInt() != 0) {
                            removeInfo = DownloadInfo.CREATOR.createFromParcel(data);
                        } else {
                            removeInfo = null;
                        }

                        boolean removed = this.removeTask(removeInfo);
                        reply.writeNoException();
                        // The boolean result goes back as 1 or 0 after the no-exception header,
                        // matching the proxy's readException then readInt.
                        reply.writeInt(removed ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface(descriptor);
                        DownloadInfo queryInfo;
                        if (data.readInt() != 0) {
                            queryInfo = DownloadInfo.CREATOR.createFromParcel(data);
                        } else {
                            queryInfo = null;
                        }

                        boolean present = this.hasTask(queryInfo);
                        reply.writeNoException();
                        reply.writeInt(present ? 1 : 0);
                        return true;
                    // Answers an interface-descriptor query with the same descriptor string the
                    // other branches enforce.
                    case 1598968902:
                        reply.writeString(descriptor);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // addTask path for code 1, laid out the same way as cases 2 and 3: token check,
                // presence flag, optional DownloadInfo, then the header and the int result.
                data.enforceInterface(descriptor);
                DownloadInfo addInfo;
                if (data.readInt() != 0) {
                    addInfo = DownloadInfo.CREATOR.createFromParcel(data);
                } else {
                    addInfo = null;
                }

                boolean added = this.addTask(addInfo);
                reply.writeNoException();
                reply.writeInt(added ? 1 : 0);
                return true;
            }
        }

        public static DownloadTaskManager getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The binder field is the remote end for this proxy, while defaultImpl is static and so is
         * shared by every Proxy2 of this interface in the process.
         */
        public static class Proxy2 implements DownloadTaskManager {
            private IBinder binder;
            public static DownloadTaskManager defaultImpl;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public boolean removeTask(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 2 must match case 2 in onTransact; the default implementation is used
                    // only when transact returns false and one is set.
                    if (this.binder.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any nonzero int reads as true, so a reply of 1 gives true and 0 gives
                        // false.
                        result = reply.readInt() != 0;
                        return result;
                    }

                    result = Stub.getDefaultImpl().removeTask(downloadInfo);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean hasTask(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 3 selects hasTask on the Stub side; the reply is read the same way as
                    // in removeTask.
                    if (this.binder.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt() != 0;
                        return result;
                    }

                    result = Stub.getDefaultImpl().hasTask(downloadInfo);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean addTask(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 1 selects addTask, which onTransact handles in its else branch rather
                    // than in the switch.
                    if (this.binder.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt() != 0;
                        return result;
                    }

                    result = Stub.getDefaultImpl().addTask(downloadInfo);
                } finally {
                    // Both parcels are recycled on every exit, after the result has been read or
                    // the fallback has returned.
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
