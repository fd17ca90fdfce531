/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

/** A device's description: friendly name and serial number. */
public class DeviceDetails {
    private final String friendlyName;
    private final String serialNumber;
    public DeviceDetails(String friendlyName, String serialNumber) {
        this.friendlyName = friendlyName;
        this.serialNumber = serialNumber;
    }
    public String getFriendlyName() { return friendlyName; }
    public String uniqueSystemIdentifier() { return serialNumber; }
}
