/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package response;

/** The status of a failed call (HTTP status and message). */
public class ActionResponse {
    private final int statusCode;
    private final String message;
    public ActionResponse(int statusCode, String message) { this.statusCode = statusCode; this.message = message; }
    public int getStatusCode() { return statusCode; }
    public String getMessage() { return message; }
    @Override public String toString() { return statusCode + " " + message; }
}
