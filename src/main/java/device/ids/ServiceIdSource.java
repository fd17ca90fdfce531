/*
 * Supplies BoundServiceIdSource with a constructor string and two factory methods. The first
 * builds an Intent naming a service by package and class. The second builds a transaction that
 * turns the binder into IAppIdProvider and calls getAppId on it.
 */
package device.ids;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.ipc.IAppIdProvider;
import app.telemetry.ServiceCaller;
import strings.StringDecoder;

public final class ServiceIdSource extends BoundServiceIdSource<IAppIdProvider> {
    public ServiceIdSource() {
        super(StringDecoder.decode("", ""));
    }

    @Override // device.ids.BoundServiceIdSource
    public final ServiceCaller.Transaction<IAppIdProvider, String> createTransaction() {
        return new ServiceCaller.Transaction<IAppIdProvider, String>() {
            @Override // app.telemetry.ServiceCaller.Transaction
            public IAppIdProvider asInterface(IBinder iBinder) {
                return IAppIdProvider.Stub.asInterface(iBinder);
            }

            @Override // app.telemetry.ServiceCaller.Transaction
            public String call(IAppIdProvider service) throws RemoteException {
                // The cast requires asInterface to have returned the Stub.Proxy, which is what it
                // returns for a binder living in another process.
                return ((IAppIdProvider.Stub.Proxy) service).getAppId();
            }
        };
    }

    @Override // device.ids.BoundServiceIdSource
    public final Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return intent;
    }

    @Override // monitor.IdSource
    public final String getName() {
        return StringDecoder.decode("", "");
    }
}
