/*
 * Lets a DownloadTaskHandler be sent across processes as an IBinder. Stub attaches under its
 * descriptor. asInterface returns the original object when the binder is local, and wraps it
 * otherwise.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** 下载进程中任务的句柄。 这里的跨进程接口不带调用，只传递 binder。 */
public interface DownloadTaskHandler extends IInterface {

    /** 本进程一侧，以及另一进程 binder 的代理。 */
    abstract class Stub extends Binder implements DownloadTaskHandler {

        /**
         * This string is the key for queryLocalInterface, so both processes must use it exactly.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.DownloadTaskHandler";

        public Stub() {
            // The attach is what allows asInterface to recognize this object within its own
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadTaskHandler asInterface(final IBinder binder) {
            // A null binder is returned as null.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DownloadTaskHandler) {
                return (DownloadTaskHandler) local;
            }
            // This is the remote case: the wrapper gives back only the binder, because the
            // interface has no other methods to forward.
            return new DownloadTaskHandler() {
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
