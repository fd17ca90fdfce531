/*
 * Base for turning objects into text. Subclasses override render, and callers use the final
 * describe, which keeps any failure thrown by render from escaping. When render fails, describe
 * answers with the object's class name plus a decoded separator.
 */
package app.service.locator;

import annotations.Guarded;
import errors.ErrorReporter;
import strings.StringDecoder;

public abstract class SafeDescriber {

    public static final String SEPARATOR = StringDecoder.decode("", "");

    public void handleError(Throwable th) {}

    @Guarded
    public String render(Object obj) throws InterruptedException {
        // By default render yields null, and describe passes that null straight back.
        return null;
    }

    // Falls back to the class name when rendering fails or is interrupted.
    @Guarded
    public final String describe(Object obj) {
        try {
            return render(obj);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so that code further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return obj.getClass().getName() + SEPARATOR;
    }
}
