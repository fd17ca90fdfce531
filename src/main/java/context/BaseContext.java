package context;

import java.util.EnumMap;
import java.util.Map;

import attribute.Attribute;

/** A context that holds attributes by key and falls back to the context it was made in. */
public class BaseContext {
    public final BaseContext parent;
    private final Attributes attributes = new Attributes();

    public BaseContext(BaseContext parent) {
        this.parent = parent;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /** The attributes of a context. */
    public class Attributes {
        private final Map<Attribute.AttributeKeys, Attribute<?>> byKey = new EnumMap<>(Attribute.AttributeKeys.class);

        public void setAttribute(Attribute<?> attribute) {
            byKey.put(attribute.key, attribute);
        }

        /** The attribute under the key here, else in the parent context. */
        public Attribute<?> getAttribute(Attribute.AttributeKeys key) {
            Attribute<?> found = byKey.get(key);
            return found == null && parent != null ? parent.getAttributes().getAttribute(key) : found;
        }

        /** The attribute under the key when it is of the given type, else null. */
        public <T> T getAttributeAs(Attribute.AttributeKeys key, Class<T> type) {
            Attribute<?> found = getAttribute(key);
            return type.isInstance(found) ? type.cast(found) : null;
        }
    }
}
