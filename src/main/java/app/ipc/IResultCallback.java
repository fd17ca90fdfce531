/*
 * Receiving side of a binder callback interface: a process holding this object's binder sends
 * events, and onTransact unpacks each parcel and calls onEvent or onBundleEvent on the subclass.
 * Code 1 carries primitive fields plus a string, and code 2 carries an int type with an optional
 * Bundle. A query for the interface descriptor is answered with the descriptor.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IResultCallback extends IInterface {
    void onEvent(int type, long longValue, boolean boolValue, float floatValue, double doubleValue, String stringValue);

    void onBundleEvent(int type, Bundle extras);

    public abstract static class Stub extends Binder implements IResultCallback {
        public Stub() {
            // Registers this object under the descriptor, so an in-process queryLocalInterface
            // finds it and calls it directly without a parcel.
            this.attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code != 1) {
                if (code != 2) {
                    // Codes other than 1, 2 and the descriptor query go to Binder's default
                    // handling.
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        reply.writeString(descriptor);
                        return true;
                    }
                } else {
                    // Rejects a parcel whose interface token does not match, before any field is
                    // read.
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    Bundle extras;
                    // An int flag precedes the Bundle: nonzero means a Bundle follows, and zero
                    // means null is passed to the handler.
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }

                    this.onBundleEvent(type, extras);
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                // Java evaluates arguments left to right, so the reads happen in the sender's
                // write order: int, long, an int read as a boolean (nonzero is true), float,
                // double, then string.
                this.onEvent(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(), data.readDouble(), data.readString());
                // Written after the handler returns, so the sender's readException reports success
                // only once onEvent has run.
                reply.writeNoException();
                return true;
            }
        }
    }
}
