/*
 * Lets a DownloadMonitor be passed to and from another process as an IBinder. Stub ties itself to
 * its descriptor. asInterface returns the same-process object directly and wraps a binder from
 * another process.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** 交给下载进程的上报接收者。 这里的跨进程接口不带调用，只传递 binder。 */
public interface DownloadMonitor extends IInterface {

    /** 本进程一侧，以及另一进程 binder 的代理。 */
    abstract class Stub extends Binder implements DownloadMonitor {

        /**
         * queryLocalInterface compares against this exact string, so it must not differ between
         * processes.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.DownloadMonitor";

        public Stub() {
            // Registers this object as the local interface for its descriptor, which asInterface
            // depends on.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadMonitor asInterface(final IBinder binder) {
            // A null binder gives null, not a wrapper.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DownloadMonitor) {
                return (DownloadMonitor) local;
            }
            // The wrapper's only member is asBinder, which returns the binder unchanged so it can
            // be handed on.
            return new DownloadMonitor() {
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
