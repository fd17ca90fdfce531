/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package renderingcallback;

import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** RenderingControl SetVolume. */
public abstract class SetVolumeCallback extends ActionCallback {
    public SetVolumeCallback(TaskHandle instanceId, Context2<?, ?> service, long volume) {
        super(service, "SetVolume", instanceId);
        invocation.setInput("Channel", "Master").setInput("DesiredVolume", volume);
    }
}
