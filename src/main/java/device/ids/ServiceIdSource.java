package device.ids;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import aidl.IdService;
import app.telemetry.ServiceCaller;
import strings.StringDecoder;

public final class ServiceIdSource extends BoundServiceIdSource<IdService> {
    public ServiceIdSource() {
        super(StringDecoder.decode("", ""));
    }

    @Override // device.ids.BoundServiceIdSource
    public final ServiceCaller.Transaction<IdService, String> createTransaction() {
        return new ServiceCaller.Transaction<IdService, String>() {
            @Override // app.telemetry.ServiceCaller.Transaction
            public IdService asInterface(IBinder iBinder) {
                return IdService.Stub.asInterface(iBinder);
            }

            @Override // app.telemetry.ServiceCaller.Transaction
            public String call(IdService service) throws RemoteException {
                return ((IdService.Stub.Proxy) service).getId();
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
