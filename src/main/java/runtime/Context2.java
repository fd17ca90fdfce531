package runtime;

/** A context that resolves names to the objects it holds. */
public interface Context2 {
    Object resolve(String name);
}
