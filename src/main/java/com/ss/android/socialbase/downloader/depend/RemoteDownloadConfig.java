/*
 * Carries task settings to the download process as a binder-only IPC interface with no
 * transactions, and asInterface turns a received binder back into the interface.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** 交给下载进程的任务设置。 这里的跨进程接口不带调用，只传递 binder。 */
public interface RemoteDownloadConfig extends IInterface {

    /** 本进程一侧，以及另一进程 binder 的代理。 */
    abstract class Stub extends Binder implements RemoteDownloadConfig {

        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.RemoteDownloadConfig";

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface find this same object through
            // queryLocalInterface when caller and stub share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteDownloadConfig asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteDownloadConfig) {
                return (RemoteDownloadConfig) local;
            }
            // Across processes the wrapper only hands back the binder, since the interface defines
            // no calls to forward.
            return new RemoteDownloadConfig() {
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
