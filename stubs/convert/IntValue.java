/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package convert;

/** An unsigned two-byte number (ui2). */
public class IntValue {
    private final long value;

    public IntValue(long value) {
        if (value < 0 || value > 0xFFFF) throw new NumberFormatException("Value out of range: " + value);
        this.value = value;
    }

    public Long getValue() { return value; }

    @Override public String toString() { return Long.toString(value); }
}
