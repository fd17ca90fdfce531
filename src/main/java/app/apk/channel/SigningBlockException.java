package app.apk.channel;

/** Thrown when an APK has no readable signing block. */
public class SigningBlockException extends Exception {
    public SigningBlockException(String message) {
        super(message);
    }
}
