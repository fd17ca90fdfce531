/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package registry;

import upnp.LocalDevice;
import upnp.RemoteDevice;

/** A DeviceCallback that does nothing until a subclass overrides it. */
public abstract class RegistryListener implements DeviceCallback {
    @Override public void remoteDeviceAdded(UpnpRegistry registry, RemoteDevice device) { }
    @Override public void remoteDeviceRemoved(UpnpRegistry registry, RemoteDevice device) { }
    @Override public void localDeviceAdded(UpnpRegistry registry, LocalDevice device) { }
    @Override public void localDeviceRemoved(UpnpRegistry registry, LocalDevice device) { }
    @Override public void localDeviceUpdated(UpnpRegistry registry, LocalDevice device) { }
    @Override public void localDeviceFailed(UpnpRegistry registry, LocalDevice device, Exception ex) { }
}
