/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import java.util.Arrays;
import java.util.List;
import types.DeviceType;
import types.ServiceType;

/** A UPnP device: identity, type, details and its services. */
public abstract class Device<I, D, S> {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final List<Context2<?, ?>> services;

    protected Device(DeviceIdentity identity, DeviceType type, DeviceDetails details, Context2<?, ?>... services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = Arrays.asList(services);
        for (Context2<?, ?> s : services) s.setDevice(this);
    }

    public DeviceIdentity identity() { return identity; }
    public DeviceType getType() { return type; }
    public DeviceDetails getDetails() { return details; }
    public DeviceDetails details() { return details; }

    public Context2<?, ?> findService(ServiceType serviceType) {
        for (Context2<?, ?> s : services) {
            if (s.getServiceType().equals(serviceType)) return s;
        }
        return null;
    }

    public Context2<?, ?> getService(ServiceType serviceType) { return findService(serviceType); }

    public String getDisplayString() { return details.getFriendlyName() + " (" + type + ")"; }
    public String displayString() { return getDisplayString(); }
}
