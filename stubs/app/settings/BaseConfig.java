/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.settings;

/** A DIDL container: a folder of a ContentDirectory. */
public class BaseConfig {
    /** The container's object id. */
    public String name;
    /** The container's title. */
    public String path;

    /** The object id that a browse of this container asks for. */
    public String getTitle() { return name; }

    @Override public String toString() { return path; }
}
