// Stand-in for the outside IP/geo lookup's result (app.geo.lookup.Snapshot), read by app.config2.EventRequest.
package app.geo.lookup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Snapshot {
    /** Name of the interface the addresses come from; empty when none is up. */
    public final String key;
    private final JSONArray addresses;

    public Snapshot(String key, JSONArray addresses) {
        this.key = key;
        this.addresses = addresses;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("interface", key).put("addresses", addresses);
    }
}
