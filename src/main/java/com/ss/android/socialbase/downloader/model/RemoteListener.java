/*
 * Defines a binder-only interface for a listener kept in the download process. Stub attaches
 * itself as the local implementation. asInterface returns that local object when called in the
 * same process, and otherwise wraps the foreign binder in an object whose only method returns that
 * binder.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** 在下载进程登记的监听。 这里的跨进程接口不带调用，只传递 binder。 */
public interface RemoteListener extends IInterface {

    /** 本进程一侧，以及另一进程 binder 的代理。 */
    abstract class Stub extends Binder implements RemoteListener {

        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.model.RemoteListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. In the same process, queryLocalInterface finds the Stub registered by
         * its constructor; otherwise a new wrapper is made on every call.
         */
        public static RemoteListener asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteListener) {
                return (RemoteListener) local;
            }
            return new RemoteListener() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
