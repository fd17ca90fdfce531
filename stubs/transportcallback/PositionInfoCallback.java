/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transportcallback;

import action.LoggingInfo;
import control.ActionCallback;
import java.util.Map;
import transport.PositionInfo;
import types.TaskHandle;
import upnp.Context2;

/** AVTransport GetPositionInfo. */
public abstract class PositionInfoCallback extends ActionCallback {
    public PositionInfoCallback(TaskHandle instanceId, Context2<?, ?> service) {
        super(service, "GetPositionInfo", instanceId);
    }

    @Override
    public void onSuccess(LoggingInfo<?> invocation) {
        Map<String, Object> out = invocation.getOutput();
        onPositionReceived(invocation, new PositionInfo(String.valueOf(out.get("TrackURI")),
                String.valueOf(out.get("TrackDuration")), String.valueOf(out.get("RelTime"))));
    }

    public abstract void onPositionReceived(LoggingInfo<?> invocation, PositionInfo positionInfo);
}
