/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transportcallback;

import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** AVTransport Stop. */
public abstract class StopCallback extends ActionCallback {
    public StopCallback(TaskHandle instanceId, Context2<?, ?> service) {
        super(service, "Stop", instanceId);
    }
}
