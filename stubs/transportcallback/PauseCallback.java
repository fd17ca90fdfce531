/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transportcallback;

import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** AVTransport Pause. */
public abstract class PauseCallback extends ActionCallback {
    public PauseCallback(TaskHandle instanceId, Context2<?, ?> service) {
        super(service, "Pause", instanceId);
    }
}
