/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package convert;

/** Reads and writes the UPnP boolean datatype ("1"/"0", "true"/"false", "yes"/"no"). */
public class BooleanConverter {
    public Boolean parse(String s) throws ConversionException {
        switch (s.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "yes": return Boolean.TRUE;
            case "0": case "false": case "no": return Boolean.FALSE;
            default: throw new ConversionException("Invalid boolean value string: " + s);
        }
    }

    public String format(Boolean value) { return value ? "1" : "0"; }
}
