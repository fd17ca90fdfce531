/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

/** A device's unique device name (UDN). */
public class DeviceIdentity {
    private final String udn;
    public DeviceIdentity(String udn) { this.udn = udn; }
    public String uniqueId() { return udn; }
}
