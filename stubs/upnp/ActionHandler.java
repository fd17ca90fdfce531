/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import java.util.Map;

/** The side of a service that carries out its actions (the device end of a SOAP call). */
public interface ActionHandler {
    /** Runs the action with its input arguments and returns its output arguments; throws with a message on a UPnP fault. */
    Map<String, Object> invoke(String action, Map<String, Object> input) throws Exception;
}
