package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of building the device header: {@link HeaderManager#runProcessors()} calls {@link #collect} until it
 * reports done, again each run when {@link #alwaysRun}, and again while collection is off when {@link #conditional}.
 * An {@link #optional} step does not hold the header back.
 */
public abstract class BaseCollector {
    public boolean done;
    public final boolean conditional;
    public final boolean optional;
    public final boolean alwaysRun;

    public BaseCollector(boolean conditional, boolean optional) {
        this(conditional, optional, false);
    }

    public BaseCollector(boolean conditional, boolean optional, boolean alwaysRun) {
        this.conditional = conditional;
        this.optional = optional;
        this.alwaysRun = alwaysRun;
    }

    /** The collector's name, as listed in the settings' disabled collectors. */
    public abstract String getName();

    /** Puts this collector's fields into the header; returns true when done. */
    public abstract boolean collect(JSONObject header) throws JSONException;
}
