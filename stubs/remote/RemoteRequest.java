/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package remote;

import java.util.Map;
import transport.JsonMapper;
import types.TaskHandle;

/** A LastChange document: the changed variables of each instance. */
public class RemoteRequest {
    private final Map<Long, Map<String, String>> instances;

    public RemoteRequest(JsonMapper parser, String xml) throws Exception {
        instances = parser.parse(xml);
    }

    /** The value of the given kind for one instance, or null when the document does not carry it. */
    public <T extends RemoteResponse<?>> T readValue(TaskHandle instanceId, Class<T> kind) throws Exception {
        Map<String, String> vars = instances.get(instanceId.getValue());
        String text = vars == null ? null : vars.get(kind.getSimpleName().replace("Response", ""));
        if (text == null) return null;
        T value = kind.getDeclaredConstructor().newInstance();
        value.setText(text);
        return value;
    }
}
