/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import types.DeviceType;

/** A device hosted by this program. */
public class LocalDevice extends Device<DeviceIdentity, LocalDevice, Context2<?, ?>> {
    public LocalDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, Context2<?, ?>... services) {
        super(identity, type, details, services);
    }
}
