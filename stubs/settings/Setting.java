/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package settings;

import convert.ConversionException;
import convert.Schema;
import java.util.Map;

/** An evented value of a LastChange event: a value, read from and written as XML attributes. */
public abstract class Setting<T> {
    private final T source;

    public Setting(T source) { this.source = source; }

    public Setting(Map.Entry<String, String>[] entries) {
        try {
            this.source = fromEntries(entries);
        } catch (ConversionException e) {
            throw new RuntimeException(e);
        }
    }

    public T getSource() { return source; }

    public abstract Schema getSchema();

    public abstract T fromEntries(Map.Entry<String, String>[] entries) throws ConversionException;

    public abstract Map.Entry<String, String>[] toEntries();
}
