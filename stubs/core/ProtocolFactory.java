/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package core;

/** Makes the stack's protocols (none are made here: the stand-in network needs none). */
public class ProtocolFactory {
}
