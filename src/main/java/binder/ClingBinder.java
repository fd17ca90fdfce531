package binder;

import android.os.Binder;
import core.UpnpService;

/** The binder of the UPnP service: hands the stack to the screens that bind it. */
public class ClingBinder extends Binder {
    private final UpnpService upnpService;

    public ClingBinder(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public UpnpService get() {
        return upnpService;
    }
}
