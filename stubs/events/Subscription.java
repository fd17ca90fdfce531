/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package events;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import variables.Item;

/** One subscription: its id and the latest value of each evented variable. */
public class Subscription<S> {
    private final S service;
    private final String id = "uuid:" + UUID.randomUUID();
    private final Map<String, Item> values = new LinkedHashMap<>();

    public Subscription(S service) { this.service = service; }

    public S getService() { return service; }
    public String subscriptionId() { return id; }
    public synchronized Map<String, Item> currentValues() { return new LinkedHashMap<>(values); }

    public synchronized void update(Map<String, Object> changed) {
        for (Map.Entry<String, Object> e : changed.entrySet()) values.put(e.getKey(), new Item(e.getValue()));
    }
}
