/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package convert;

/** Reads and writes the ui2 datatype. */
public class IntValueConverter {
    public IntValue parse(String s) throws ConversionException {
        try {
            return new IntValue(Long.parseLong(s.trim()));
        } catch (NumberFormatException e) {
            throw new ConversionException("Can't convert string to number or not in range: " + s);
        }
    }

    public String format(IntValue value) { return value.toString(); }
}
