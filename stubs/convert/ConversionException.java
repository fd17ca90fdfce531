/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package convert;

/** A value that doesn't fit its UPnP datatype. */
public class ConversionException extends Exception {
    public ConversionException(String message) { super(message); }
}
