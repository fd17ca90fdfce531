/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package core;

import control.ControlPoint;
import registry.UpnpRegistry;

/** The UPnP stack: configuration, protocols, the registry and the control point. */
public class UpnpService {
    private final UpnpServiceConfiguration configuration = new UpnpServiceConfiguration();
    private final ProtocolFactory protocolFactory = new ProtocolFactory();
    private final UpnpRegistry registry = new UpnpRegistry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    public UpnpServiceConfiguration getConfiguration() { return configuration; }
    public ProtocolFactory getProtocolFactory() { return protocolFactory; }
    public UpnpRegistry getRegistry() { return registry; }
    public ControlPoint getControlPoint() { return controlPoint; }
}
