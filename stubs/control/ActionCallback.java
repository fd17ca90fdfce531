/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package control;

import action.LoggingInfo;
import response.ActionResponse;
import types.TaskHandle;
import upnp.Context2;

/** Runs one action on a service, then reports success or failure. */
public abstract class ActionCallback {
    protected final LoggingInfo<Context2<?, ?>> invocation;

    protected ActionCallback(Context2<?, ?> service, String action, TaskHandle instanceId) {
        this(service, action);
        invocation.setInput("InstanceID", instanceId.getValue());
    }

    protected ActionCallback(Context2<?, ?> service, String action) {
        invocation = new LoggingInfo<>(service, action);
    }

    /** Called by the control point. */
    public void run() {
        try {
            invocation.setOutput(invocation.getService().getHandler().invoke(invocation.getActionName(), invocation.getInput()));
        } catch (Exception e) {
            String msg = "Error: " + e.getMessage();
            onFailure(invocation, new ActionResponse(500, e.getMessage()), msg);
            return;
        }
        onSuccess(invocation);
    }

    public abstract void onSuccess(LoggingInfo<?> invocation);

    public abstract void onFailure(LoggingInfo<?> invocation, ActionResponse operation, String defaultMsg);
}
