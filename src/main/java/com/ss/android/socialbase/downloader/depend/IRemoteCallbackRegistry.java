/*
 * Defines a Binder interface for registering an IPendingTaskService callback with a remote
 * registry, with its stub and proxy. The proxy sends the callback's binder in transaction 1 and
 * reads back an int-encoded boolean. The stub converts the received binder back into an
 * IPendingTaskService through PendingTaskServiceStub.asInterface before calling registerCallback.
 * As a result, a callback from another process reaches the implementation as a
 * PendingTaskServiceProxy, while one from the same process arrives as the original object.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IRemoteCallbackRegistry extends IInterface {
    boolean registerCallback(IPendingTaskService callback) throws RemoteException;

    abstract class RemoteCallbackRegistryStub extends Binder implements IRemoteCallbackRegistry {
        public static IRemoteCallbackRegistry asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface != null && (localInterface instanceof IRemoteCallbackRegistry)) {
                return (IRemoteCallbackRegistry) localInterface;
            }
            return new RemoteCallbackRegistryProxy(binder);
        }

        public RemoteCallbackRegistryStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(StringDecoder.decode("", ""));
                return true;
            } else {
                data.enforceInterface(StringDecoder.decode("", ""));
                // asInterface returns null for a null binder, so registerCallback sees null
                // whenever the caller passed null.
                boolean registerCallback = registerCallback(IPendingTaskService.PendingTaskServiceStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // The result is sent as 1 or 0, and the proxy treats any non-zero value as true.
                reply.writeInt(registerCallback ? 1 : 0);
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class RemoteCallbackRegistryProxy implements IRemoteCallbackRegistry {
            /**
             * Static fallback used when transact returns false; null until assigned.
             */
            public static IRemoteCallbackRegistry sDefaultImpl;
            private IBinder mRemote;

            public RemoteCallbackRegistryProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry
            public boolean registerCallback(IPendingTaskService callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Only the callback's binder is sent, not the object itself, and a null
                    // callback is sent as a null binder. The receiving side rebuilds an interface
                    // around whatever binder arrives.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(1, data, reply, 0) || RemoteCallbackRegistryStub.getDefaultImpl() == null) {
                        reply.readException();
                        // A reply int of 0 gives false; any other value gives true.
                        return reply.readInt() != 0;
                    }
                    return RemoteCallbackRegistryStub.getDefaultImpl().registerCallback(callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IRemoteCallbackRegistry getDefaultImpl() {
            return RemoteCallbackRegistryProxy.sDefaultImpl;
        }
    }
}
