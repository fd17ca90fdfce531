/*
 * Declares a binder interface with two remote calls, a string token and a ready flag, plus a
 * client-side proxy that turns each call into a synchronous transaction on a remote binder. Each
 * proxy method writes the interface token into a request parcel, sends it with a fixed transaction
 * code, rethrows any remote exception found in the reply, and then reads the single result. Both
 * parcels are recycled in a finally block, so they go back to the pool even when the call throws.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

public interface IInfoService extends IInterface {
    String getToken() throws RemoteException;
    boolean isReady() throws RemoteException;

    public abstract static class Stub extends Binder implements IInfoService {
        public static final int FIRST_TRANSACTION = 0;
        
        /**
         * Every call goes through the binder passed to the constructor, so it must be set before
         * any method is used.
         */
        public static class Proxy2 implements IInfoService {
            public IBinder remote;
            
            @Override
            public IBinder asBinder() {
                return remote;
            }
            @Override
            public boolean isReady() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Code 2 selects the ready query, and flags 0 make this a blocking two-way
                    // call, so the reply is filled before transact returns.
                    remote.transact(2, parcel, parcel2, 0);
                    parcel2.readException();
                    // The answer travels as an int, and any nonzero value reads as true: 1 gives
                    // true and 0 gives false.
                    return 0 != parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
            
            
            @Override
            public String getToken() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Code 1 selects the token query, and the reply carries the token as a single
                    // string.
                    this.remote.transact(1, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
            
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }
        }
    }
}
