/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.event;

/** A failed action: its UPnP error code, message and cause. */
public class LogEvent extends Exception {
    private final int errorCode;

    public LogEvent(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
