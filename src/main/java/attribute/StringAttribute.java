package attribute;

/** An attribute that holds a text. */
public class StringAttribute extends Attribute<String> {
    public StringAttribute(AttributeKeys key, String value) {
        super(key, value);
    }
}
