/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package types;

import java.util.Objects;

/** A service type: name and version. */
public class ServiceType {
    private final String type;
    private final int version;
    public ServiceType(String type, int version) { this.type = type; this.version = version; }
    @Override public boolean equals(Object o) {
        return o instanceof ServiceType && ((ServiceType) o).type.equals(type) && ((ServiceType) o).version == version;
    }
    @Override public int hashCode() { return Objects.hash(type, version); }
    @Override public String toString() { return "urn:schemas-upnp-org:service:" + type + ":" + version; }
}
