/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package renderingcallback;

import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** RenderingControl SetMute. */
public abstract class SetMuteCallback extends ActionCallback {
    public SetMuteCallback(TaskHandle instanceId, Context2<?, ?> service, boolean mute) {
        super(service, "SetMute", instanceId);
        invocation.setInput("Channel", "Master").setInput("DesiredMute", mute);
    }
}
