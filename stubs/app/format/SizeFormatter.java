/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.format;

/** UPnP action error codes. */
public final class SizeFormatter {
    /** Action Failed. */
    public static final int ERROR = 501;

    private SizeFormatter() {
    }
}
