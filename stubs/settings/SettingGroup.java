/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package settings;

import java.util.Set;
import javax.xml.transform.Source;

/** A LastChange parser's description: its schema sources, the evented value types and the namespace. */
public abstract class SettingGroup {
    public abstract Source[] getSources();

    public abstract Set<Class<? extends Setting>> getTypes();

    public abstract String getName();
}
