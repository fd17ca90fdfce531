package attribute;

/** An attribute that holds one constant of an enum. */
public class EnumAttribute<E extends Enum<E>> extends Attribute<E> {
    public EnumAttribute(AttributeKeys key, E value) {
        super(key, value);
    }
}
