/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package registry;

import java.util.Collection;
import upnp.Device;

/** The known devices and the listeners told about them. */
public interface Registry {
    Collection<Device<?, ?, ?>> getDevices();
    void addListener(DeviceCallback listener);
    void removeListener(DeviceCallback listener);
}
