/*
 * Immutable record of the current user, which toJson turns into an object keyed id, ab_id,
 * new_user, first_access, last_access, launches and expired_at.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** What {@link UserStore} keeps of the current user: ids, first/last visit, launch count, and when it expires. */
public class UserSnapshot {
    /**
     * Every field is a boxed type, so any of them may be null.
     */
    public final String id;
    public final String abTestId;
    public final Boolean newUser;
    public final Long firstAccess;
    public final Long lastAccess;
    public final Integer launches;
    public final Long expiredAt;

    public UserSnapshot(String id, String abTestId, Boolean newUser, Long firstAccess, Long lastAccess,
            Integer launches, Long expiredAt) {
        this.id = id;
        this.abTestId = abTestId;
        this.newUser = newUser;
        this.firstAccess = firstAccess;
        this.lastAccess = lastAccess;
        this.launches = launches;
        this.expiredAt = expiredAt;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // put with a null value removes the key, so a null field is left out of the object
            // rather than written as JSON null.
            json.put("id", id);
            json.put("ab_id", abTestId);
            json.put("new_user", newUser);
            json.put("first_access", firstAccess);
            json.put("last_access", lastAccess);
            json.put("launches", launches);
            json.put("expired_at", expiredAt);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json;
    }
}
