/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package types;

/** A device type in the UPnP forum's namespace. */
public class StandardDeviceType extends DeviceType {
    public StandardDeviceType(String type, int version) { super(type, version); }
}
