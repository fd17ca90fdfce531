/*
 * Defines a Binder interface that hands a list of task strings to another component and asks
 * whether tasks are pending, together with its stub and proxy. asInterface returns the local
 * object for a binder in this process and otherwise wraps the binder in the proxy. The proxy sends
 * submitTasks as transaction 1 carrying a string list, and hasPendingTasks as transaction 2 with
 * no arguments. The stub checks the descriptor token, dispatches by code and writes a no-exception
 * marker, plus an int-encoded boolean for code 2. When a transaction is not handled, the proxy
 * falls back to a static default implementation if one is set.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

import java.util.List;

public interface IPendingTaskService extends IInterface {
    boolean hasPendingTasks() throws RemoteException;

    abstract class PendingTaskServiceStub extends Binder implements IPendingTaskService {
        public static IPendingTaskService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface != null && (localInterface instanceof IPendingTaskService)) {
                return (IPendingTaskService) localInterface;
            }
            return new PendingTaskServiceProxy(binder);
        }

        public PendingTaskServiceStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(StringDecoder.decode("", ""));
                // createStringArrayList reads what writeStringList wrote, and a null list sent by
                // the proxy comes back as null, so submitTasks implementations receive null in
                // that case.
                List<String> tasks = data.createStringArrayList();
                submitTasks(tasks);
                reply.writeNoException();
                return true;
            } else if (code != 2) {
                // IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    // Codes other than 1, 2 and the descriptor query go to Binder's default
                    // handling.
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(StringDecoder.decode("", ""));
                return true;
            } else {
                data.enforceInterface(StringDecoder.decode("", ""));
                boolean hasPendingTasks = hasPendingTasks();
                reply.writeNoException();
                // The boolean is encoded as 1 or 0 for the proxy's non-zero check.
                reply.writeInt(hasPendingTasks ? 1 : 0);
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class PendingTaskServiceProxy implements IPendingTaskService {
            /**
             * Static fallback used by both proxy methods when transact returns false; null until
             * assigned.
             */
            public static IPendingTaskService sDefaultImpl;
            private IBinder mRemote;

            public PendingTaskServiceProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IPendingTaskService
            public void submitTasks(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Writes the list's size followed by each string, which is the layout
                    // createStringArrayList expects on the stub side.
                    data.writeStringList(list);
                    // A handled call, or a missing default implementation, leads to readException
                    // rethrowing any remote exception. Otherwise the list is passed unchanged to
                    // the default implementation.
                    if (this.mRemote.transact(1, data, reply, 0) || PendingTaskServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        PendingTaskServiceStub.getDefaultImpl().submitTasks(list);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.ss.android.socialbase.downloader.depend.IPendingTaskService
            public boolean hasPendingTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (this.mRemote.transact(2, data, reply, 0) || PendingTaskServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any non-zero reply int counts as true.
                        return reply.readInt() != 0;
                    }
                    return PendingTaskServiceStub.getDefaultImpl().hasPendingTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IPendingTaskService getDefaultImpl() {
            return PendingTaskServiceProxy.sDefaultImpl;
        }
    }

    /**
     * Belongs to the interface even though it is declared after the stub. It is transaction code
     * 1, so the transaction codes do not follow declaration order.
     */
    void submitTasks(List<String> list) throws RemoteException;
}
