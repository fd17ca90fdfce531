/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package messages;

/** The HTTP status of a subscription request. */
public class ResponseStatus {
    private final int statusCode;
    public ResponseStatus(int statusCode) { this.statusCode = statusCode; }
    public int getStatusCode() { return statusCode; }
    @Override public String toString() { return Integer.toString(statusCode); }
}
