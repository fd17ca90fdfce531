/*
 * Tells its ServiceProbe base how to reach an app id service: the constructor passes it a decoded
 * string, buildIntent names the target component explicitly, and the adapter turns the bound
 * IBinder into an IAppIdProvider and calls getAppId on it.
 */
package app.probe;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.IAppIdProvider;
import keys.KeyHolder;

public final class ComponentProbe extends ServiceProbe<IAppIdProvider> {

  public ComponentProbe() {
    super(KeyHolder.decode("", ""));
  }

  @Override public ServiceCaller.BinderAdapter<IAppIdProvider, String> createAdapter() {
    return new ServiceCaller.BinderAdapter<IAppIdProvider, String>() {
      @Override public IAppIdProvider toService(IBinder iBinder) {
        if (iBinder == null) {
          return null;
        }
        IInterface iin = iBinder.queryLocalInterface(KeyHolder.decode("", ""));
        // A binder from the same process yields the local object directly; otherwise a proxy sends
        // getAppId over IPC.
        return iin instanceof IAppIdProvider ? (IAppIdProvider) iin : new IAppIdProvider.Stub.Proxy(iBinder);
      }

      @Override public String invoke(IAppIdProvider service) throws RemoteException {
        return service.getAppId();
      }
    };
  }

  @Override public Intent buildIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(KeyHolder.decode("", ""),
        KeyHolder.decode("", ""));
    return intent;
  }
}
