package attribute;

/** An attribute that names another node. */
public class ReferenceAttribute extends Attribute<String> {
    public ReferenceAttribute(AttributeKeys key, String value) {
        super(key, value);
    }
}
