// Stand-in for the Pangle plugin runtime's service host AIDL interface (outside SDK): a local binder.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PluginBinderHost extends IInterface {
    ComponentName startPluginService(Intent intent, String pluginId) throws RemoteException;

    boolean stopPluginService(Intent intent, String pluginId) throws RemoteException;

    boolean bindPluginService(Intent intent, IServiceCallback callback, int flags, String pluginId) throws RemoteException;

    void unbindPluginService(IServiceCallback callback) throws RemoteException;

    /**
     * Unlike AIDL-generated stubs, it has no asInterface or onTransact, so transactions reach no
     * method.
     */
    abstract class Stub extends Binder implements PluginBinderHost {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
