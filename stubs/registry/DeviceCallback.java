/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package registry;

import upnp.LocalDevice;
import upnp.RemoteDevice;

/** Told when the registry gains or loses a device. */
public interface DeviceCallback {
    void remoteDeviceAdded(UpnpRegistry registry, RemoteDevice device);
    void remoteDeviceRemoved(UpnpRegistry registry, RemoteDevice device);
    void localDeviceAdded(UpnpRegistry registry, LocalDevice device);
    void localDeviceRemoved(UpnpRegistry registry, LocalDevice device);
    void localDeviceUpdated(UpnpRegistry registry, LocalDevice device);
    void localDeviceFailed(UpnpRegistry registry, LocalDevice device, Exception ex);
}
