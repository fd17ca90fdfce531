/*
 * Lets a DownloadEventListener travel between processes as an IBinder. Stub registers itself under
 * a fixed descriptor. asInterface turns a received binder back into a listener, giving the
 * original object when it lives in this process and otherwise a wrapper that only returns the
 * binder.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** 下载完成等引擎事件的监听（也会交给下载进程）。 这里的跨进程接口不带调用，只传递 binder。 */
public interface DownloadEventListener extends IInterface {

    /** 本进程一侧，以及另一进程 binder 的代理。 */
    abstract class Stub extends Binder implements DownloadEventListener {

        /**
         * This must be the same string in every process, because queryLocalInterface matches on it
         * exactly.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.DownloadEventListener";

        public Stub() {
            // Attaching here is what lets asInterface find this object again inside the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadEventListener asInterface(final IBinder binder) {
            // A null binder yields null rather than a wrapper.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DownloadEventListener) {
                return (DownloadEventListener) local;
            }
            // For another process's binder, the wrapper can only be passed along through asBinder,
            // since this interface declares no other calls.
            return new DownloadEventListener() {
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
