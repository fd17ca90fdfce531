/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package renderingcallback;

import action.LoggingInfo;
import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** RenderingControl GetVolume. */
public abstract class GetVolumeCallback extends ActionCallback {
    public GetVolumeCallback(TaskHandle instanceId, Context2<?, ?> service) {
        super(service, "GetVolume", instanceId);
        invocation.setInput("Channel", "Master");
    }

    @Override
    public void onSuccess(LoggingInfo<?> invocation) {
        onVolumeReceived(invocation, ((Number) invocation.getOutput().get("CurrentVolume")).intValue());
    }

    public abstract void onVolumeReceived(LoggingInfo<?> invocation, int volume);
}
