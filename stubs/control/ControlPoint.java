/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package control;

import callback.SubscriptionListener;
import java.util.List;
import registry.UpnpRegistry;
import upnp.Network;
import upnp.RemoteDevice;

/** Searches the network for devices and runs actions and event subscriptions against them. */
public class ControlPoint {
    private final UpnpRegistry registry;

    public ControlPoint(UpnpRegistry registry) { this.registry = registry; }

    /** Finds the devices on the network: new ones join the registry, gone ones leave it. */
    public void search() {
        tv.StandInTv.startFromSetting();
        List<RemoteDevice> found = Network.search();
        registry.retainOnly(found);
        for (RemoteDevice d : found) registry.addDevice(d);
    }

    public void execute(ActionCallback callback) { callback.run(); }

    public void execute(SubscriptionListener callback) { callback.subscribe(); }
}
