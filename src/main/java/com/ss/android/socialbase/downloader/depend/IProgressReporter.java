/*
 * Defines a one-method Binder interface that reports progress as two ints, current and total,
 * across processes, with its stub and proxy. asInterface returns the local object for a
 * same-process binder and a proxy otherwise. The proxy writes the descriptor token, then current,
 * then total, and sends transaction 1. The stub verifies the token and reads the two ints in that
 * order before calling reportProgress. The proxy waits for the reply, so an exception written by
 * the stub is rethrown to the caller through readException.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IProgressReporter extends IInterface {
    void reportProgress(int current, int total) throws RemoteException;

    abstract class ProgressReporterStub extends Binder implements IProgressReporter {
        public static IProgressReporter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface != null && (localInterface instanceof IProgressReporter)) {
                return (IProgressReporter) localInterface;
            }
            return new ProgressReporterProxy(binder);
        }

        public ProgressReporterStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Anything other than code 1 is either the descriptor query, answered below, or passed
            // to Binder's default handling.
            if (code != 1) {
                // IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(StringDecoder.decode("", ""));
                return true;
            }
            data.enforceInterface(StringDecoder.decode("", ""));
            // Java evaluates the two readInt calls left to right, so the first int becomes current
            // and the second total, matching the proxy's write order. No range checks are made:
            // for example, current 50 and total 0 arrive unchanged.
            reportProgress(data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class ProgressReporterProxy implements IProgressReporter {
            /**
             * Static fallback used when transact returns false; null until assigned.
             */
            public static IProgressReporter sDefaultImpl;
            private IBinder mRemote;

            public ProgressReporterProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IProgressReporter
            public void reportProgress(int current, int total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(current);
                    data.writeInt(total);
                    // Flags 0 makes this a blocking two-way call, so a reply parcel is filled
                    // before readException runs. If the call is not handled and a default
                    // implementation exists, both ints go to it instead.
                    if (this.mRemote.transact(1, data, reply, 0) || ProgressReporterStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        ProgressReporterStub.getDefaultImpl().reportProgress(current, total);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IProgressReporter getDefaultImpl() {
            return ProgressReporterProxy.sDefaultImpl;
        }
    }
}
