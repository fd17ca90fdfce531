// Stand-in for the binding to a market app's download service (outside this program): no such app here,
// so nothing binds and a request is dropped.
package com.ss.android.downloadlib.ipc;

import android.content.Context;

public class RemoteServiceManager {
    private static final RemoteServiceManager INSTANCE = new RemoteServiceManager();

    public static RemoteServiceManager getInstance() {
        return INSTANCE;
    }

    public boolean bind(Context context, boolean autoStart) {
        return false;
    }

    public void sendRequest(DownloadTaskInfo info, Object callback) {
    }

    public void release() {
    }
}
