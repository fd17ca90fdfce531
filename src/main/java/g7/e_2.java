package g7;

import android.app.Service;
import android.os.IBinder;
import binder.ClingBinder;
import core.UpnpService;

/** The Android service that holds the UPnP stack while bound: {@code a} is the stack, {@code b} the binder that hands it out. */
public abstract class e_2 extends Service {
    protected UpnpService a;
    protected IBinder b;

    @Override
    public void onCreate() {
        super.onCreate();
        a = new UpnpService();
        b = new ClingBinder(a);
    }
}
