/*
 * Numeric flag codes for stored events, DEFAULT as 0 and REALTIME as 1, exposed through each
 * flag's value.
 */
package app.telemetry;

/** Flags of a stored event. */
public final class EventFlags {
    private EventFlags() {
    }

    public enum Flag {
        DEFAULT(0), REALTIME(1);

        public final int value;

        Flag(int value) {
            this.value = value;
        }
    }
}
