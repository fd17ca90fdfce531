/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package types;

import java.util.Objects;

/** A device type: name and version. */
public class DeviceType {
    private final String type;
    private final int version;
    public DeviceType(String type, int version) { this.type = type; this.version = version; }
    @Override public boolean equals(Object o) {
        return o instanceof DeviceType && ((DeviceType) o).type.equals(type) && ((DeviceType) o).version == version;
    }
    @Override public int hashCode() { return Objects.hash(type, version); }
    @Override public String toString() { return "urn:schemas-upnp-org:device:" + type + ":" + version; }
}
