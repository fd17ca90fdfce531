package http;

/** A request the server answered with a status other than 200. */
public class HttpStatusException extends Exception {
    public final int code;

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}
