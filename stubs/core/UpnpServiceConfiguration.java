/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package core;

/** The stack's settings (none are read here). */
public class UpnpServiceConfiguration {
}
