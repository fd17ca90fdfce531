package app.lib.id.core.util;

/** Computes its value once, on the first {@link #get}, with that call's parameters. */
public abstract class Lazy<T> {
    private volatile T value;
    private volatile boolean done;

    public abstract T compute(Object... params);

    public T get(Object... params) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = compute(params);
                    done = true;
                }
            }
        }
        return value;
    }
}
