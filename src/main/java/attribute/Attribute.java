package attribute;

/** A value that a context holds under one of the known keys. */
public class Attribute<T> {
    public enum AttributeKeys { BOUND_VALUE, TITLE, DEPENDS, STATUS }

    public final AttributeKeys key;
    private final T value;

    public Attribute(AttributeKeys key, T value) {
        this.key = key;
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
