package app.log;

/** The SDK's internal diagnostics bus: values are handed to {@link Tracker} lazily through a supplier. */
public final class EventBus {
    private EventBus() {
    }

    /** Supplies a diagnostics value (a JSON object or any value) only when the tracker wants it. */
    public interface DataSupplier {
        Object get();
    }
}
