/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package action;

import java.util.LinkedHashMap;
import java.util.Map;

/** One action call: its name, input and (after it ran) output arguments. */
public class LoggingInfo<S> {
    private final S service;
    private final String actionName;
    private final Map<String, Object> input = new LinkedHashMap<>();
    private Map<String, Object> output = new LinkedHashMap<>();
    private Exception failure;

    public LoggingInfo(S service, String actionName) { this.service = service; this.actionName = actionName; }

    public S getService() { return service; }
    public String getActionName() { return actionName; }
    public Map<String, Object> getInput() { return input; }
    public LoggingInfo<S> setInput(String name, Object value) { input.put(name, value); return this; }
    public Map<String, Object> getOutput() { return output; }
    public void setOutput(Map<String, Object> output) { this.output = output; }
    /** Marks the call as failed (e.g. when its answer can't be read). */
    public void report(Exception failure) { this.failure = failure; }
    public Exception getFailure() { return failure; }
    @Override public String toString() { return "(" + actionName + ") " + input; }
}
