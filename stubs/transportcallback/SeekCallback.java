/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transportcallback;

import control.ActionCallback;
import transport.SeekTarget;
import types.TaskHandle;
import upnp.Context2;

/** AVTransport Seek. */
public abstract class SeekCallback extends ActionCallback {
    public SeekCallback(TaskHandle instanceId, Context2<?, ?> service, SeekTarget unit, String target) {
        super(service, "Seek", instanceId);
        invocation.setInput("Unit", unit.name()).setInput("Target", target);
    }
}
