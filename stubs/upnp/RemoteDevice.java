/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import types.DeviceType;

/** A device found on the network. */
public class RemoteDevice extends Device<DeviceIdentity, RemoteDevice, Context2<?, ?>> {
    public RemoteDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, Context2<?, ?>... services) {
        super(identity, type, details, services);
    }
}
