/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transportcallback;

import control.ActionCallback;
import types.TaskHandle;
import upnp.Context2;

/** AVTransport SetAVTransportURI. */
public abstract class SetUriCallback extends ActionCallback {
    public SetUriCallback(TaskHandle instanceId, Context2<?, ?> service, String url, String metadata) {
        super(service, "SetAVTransportURI", instanceId);
        invocation.setInput("CurrentURI", url).setInput("CurrentURIMetaData", metadata);
    }
}
