/*
 * Sends an argument-free keepAlive call across a Binder boundary as transaction 1. The request
 * carries only the interface token, and the reply carries only the exception status.
 * Stub.onTransact checks the token and runs keepAlive on the subclass. Proxy2 sends the call
 * synchronously and rethrows any remote exception. The static Proxy2.defaultImpl is used only when
 * the transaction is not handled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.DecoderUtil;

public interface ServiceKeepAlive extends IInterface {
    void keepAlive() throws RemoteException;

    public abstract static class Stub extends Binder implements ServiceKeepAlive {
        public Stub() {
            this.attachInterface(this, DecoderUtil.decode("", ""));
        }

        public static ServiceKeepAlive asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DecoderUtil.decode("", ""));
                // The conditional mixes an IInterface and a Proxy2, so its type is IInterface and
                // the whole expression is cast back to ServiceKeepAlive.
                return (ServiceKeepAlive)(localInterface != null && localInterface instanceof ServiceKeepAlive ? localInterface : new Proxy2(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DecoderUtil.decode("", "");
            if (code != 1) {
                // Only code 1 runs keepAlive; the descriptor-query code returns the descriptor,
                // and other codes go to Binder.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                this.keepAlive();
                // The reply holds only this no-exception marker, which the proxy's readException
                // consumes.
                reply.writeNoException();
                return true;
            }
        }

        public static ServiceKeepAlive getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements ServiceKeepAlive {
            private IBinder binder;
            public static ServiceKeepAlive defaultImpl;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void keepAlive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DecoderUtil.decode("", ""));
                    // With flags 0 the call is synchronous and waits for the remote keepAlive to
                    // return; the local default runs only if transact returns false and a default
                    // is set.
                    if (!this.binder.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().keepAlive();
                        return;
                    }

                    // Rethrows on the caller's side any exception keepAlive raised remotely.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
