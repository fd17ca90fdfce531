/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import upnp.Device;
import upnp.RemoteDevice;

/** Keeps the discovered devices by UDN and tells the listeners when one comes or goes. */
public class UpnpRegistry implements Registry {
    private final Map<String, RemoteDevice> remote = new LinkedHashMap<>();
    private final List<DeviceCallback> listeners = new CopyOnWriteArrayList<>();

    @Override
    public synchronized Collection<Device<?, ?, ?>> getDevices() { return new ArrayList<>(remote.values()); }

    @Override
    public void addListener(DeviceCallback listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(DeviceCallback listener) { listeners.remove(listener); }

    public void addDevice(RemoteDevice device) {
        synchronized (this) {
            if (remote.put(device.identity().uniqueId(), device) != null) return;
        }
        for (DeviceCallback l : listeners) l.remoteDeviceAdded(this, device);
    }

    public void removeDevice(RemoteDevice device) {
        synchronized (this) {
            if (remote.remove(device.identity().uniqueId()) == null) return;
        }
        for (DeviceCallback l : listeners) l.remoteDeviceRemoved(this, device);
    }

    /** Drops every device that is no longer in the given list (gone from the network). */
    public void retainOnly(Collection<RemoteDevice> alive) {
        for (Device<?, ?, ?> d : getDevices()) {
            if (!alive.contains(d)) removeDevice((RemoteDevice) d);
        }
    }
}
