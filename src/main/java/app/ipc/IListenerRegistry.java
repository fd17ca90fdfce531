/*
 * Client proxy for registering and unregistering an IResultCallback with a remote service. Each
 * call passes the callback's binder object. Through that binder the service can later deliver
 * onEvent and onBundleEvent back into this process via IResultCallback.Stub.onTransact.
 * Registration is sent as transaction code 3 and unregistration as code 2.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IListenerRegistry extends IInterface {
    void registerCallback(IResultCallback callback) throws RemoteException;

    void unregisterCallback(IResultCallback callback) throws RemoteException;

    public abstract static class Stub extends Binder implements IListenerRegistry {
        public static final int transactionCode = 0;

        public static class Proxy2 implements IListenerRegistry {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Registration and unregistration write identical parcels, so only the transaction
             * code tells them apart.
             */
            @Override
            public void registerCallback(IResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    IBinder binder = null;
                    if (callback != null) {
                        // The callback must be an IResultCallback.Stub, which is itself a Binder;
                        // any other implementation throws ClassCastException here. A null callback
                        // writes a null binder.
                        binder = (IResultCallback.Stub) callback;
                    }

                    // Sends a reference to the callback's binder object, through which the remote
                    // side can call back into this process.
                    data.writeStrongBinder(binder);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int code = Stub.transactionCode;
                    }
                    // There is no return value; the reply carries only the exception status
                    // checked here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void unregisterCallback(IResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    IBinder binder = null;
                    if (callback != null) {
                        binder = (IResultCallback.Stub) callback;
                    }

                    data.writeStrongBinder(binder);
                    // Code 2 selects unregistration; the parcel contents otherwise match those of
                    // registerCallback.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int code = Stub.transactionCode;
                    }
                    reply.readException();
                } finally {
                    // Runs on success and on a thrown exception alike, returning both parcels to
                    // the pool.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
