package app.telemetry;

import app.lib.id.core.util.Lazy;

/** A value computed once, on the first {@code get(params)}: the SDK's name for {@link Lazy}. */
public abstract class ValueProvider<T> extends Lazy<T> {
}
