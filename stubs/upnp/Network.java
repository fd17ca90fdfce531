/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the LAN and its SSDP multicast: devices announce themselves here, and a control point's
 * search finds every device that is announced at that moment (everything stays in this process).
 */
public final class Network {
    private static final List<RemoteDevice> ANNOUNCED = new CopyOnWriteArrayList<>();

    private Network() {
    }

    public static void announce(RemoteDevice device) {
        if (!ANNOUNCED.contains(device)) ANNOUNCED.add(device);
    }

    public static void withdraw(RemoteDevice device) { ANNOUNCED.remove(device); }

    public static List<RemoteDevice> search() { return new ArrayList<>(ANNOUNCED); }
}
