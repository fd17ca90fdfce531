/* Stand-in for the UPnP library's LastChange support (a renamed copy that app.config.codec was written against): only the called members. */
package convert;

/** The UPnP datatype of an evented value. */
public interface Schema {
}
