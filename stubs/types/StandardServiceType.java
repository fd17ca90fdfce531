/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package types;

/** A service type in the UPnP forum's namespace. */
public class StandardServiceType extends ServiceType {
    public StandardServiceType(String type, int version) { super(type, version); }
}
