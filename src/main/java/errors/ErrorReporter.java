package errors;

/** Reports an error that was caught and not thrown on: it goes to the standard error stream. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable th) {
        th.printStackTrace();
    }
}
