/*
 * Builds a bean from a JSON object by reflection. It creates the bean with its no-argument
 * constructor, then copies each JSON key into the public instance field of the same name,
 * converting the value only where the field type allows it. A key whose value cannot be converted
 * leaves that field at its default.
 */
package app.json;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Fills a plain bean's public fields from the same-named keys of a JSON object. */
public final class JsonMapper {
    private JsonMapper() {
    }

    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        // A null JSON object or class gives null, not an empty bean.
        if (json == null || cls == null) {
            return null;
        }
        try {
            // A class without an accessible no-argument constructor throws here, and the catch
            // below turns that into null.
            T bean = cls.getDeclaredConstructor().newInstance();
            // getFields covers public fields only, including inherited ones.
            for (Field f : cls.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !json.has(f.getName())) {
                    continue;
                }
                Object v = json.opt(f.getName());
                if (f.getType() == String.class) {
                    // Any value becomes text, so the number 5 becomes "5" and a JSON null becomes
                    // "null".
                    f.set(bean, v == null ? null : String.valueOf(v));
                } else if (f.getType() == int.class && v instanceof Number) {
                    // A fraction is truncated, so 3.9 becomes 3.
                    f.setInt(bean, ((Number) v).intValue());
                } else if (f.getType() == long.class && v instanceof Number) {
                    f.setLong(bean, ((Number) v).longValue());
                } else if (f.getType() == boolean.class && v instanceof Boolean) {
                    f.setBoolean(bean, (Boolean) v);
                } else if (f.getType().isInstance(v)) {
                    f.set(bean, v);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure gives null instead of a partly filled bean.
            return null;
        }
    }
}
