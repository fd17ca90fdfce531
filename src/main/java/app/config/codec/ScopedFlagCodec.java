/*
 * A setting holding a ScopedFlag that converts to and from string key/value entries. toEntries
 * writes the flag through BooleanConverter and the kind's constant name under two decoded keys.
 * fromEntries scans the entries for those keys and returns a value only when both were found. No
 * schema is supplied, and toString defers to the held value.
 */
package app.config.codec;

import java.util.AbstractMap;
import convert.BooleanConverter;
import convert.ConversionException;
import convert.Schema;
import settings.Setting;
import strings.StringDecoder;
import types.Kind;

import java.util.Map;

public class ScopedFlagCodec extends Setting<ScopedFlag> {

    public ScopedFlagCodec(ScopedFlag scopedFlag) {
        super(scopedFlag);
    }

    public ScopedFlagCodec(Map.Entry<String, String>[] items) {
        super(items);
    }

    @Override
    public Schema getSchema() {
        return null;
    }

    @Override
    public ScopedFlag fromEntries(Map.Entry<String, String>[] items) throws ConversionException {
        ScopedFlag result = null;
        Kind key = null;
        Boolean value = null;
        // Both keys are checked on every entry, so order is irrelevant and the last duplicate
        // wins.
        for (Map.Entry<String, String> item : items) {
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                // The stored text must be a constant name as written by name() in toEntries.
                key = Kind.valueOf(item.getValue());
            }
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                value = new BooleanConverter().parse(item.getValue());
            }
        }
        // A missing kind or flag gives null instead of a partial ScopedFlag.
        if (key != null && value != null) {
            result = new ScopedFlag(key, value);
        }
        return result;
    }

    @Override
    public Map.Entry<String, String>[] toEntries() {
        // Entries come out flag first, then kind, and fromEntries accepts either order.
        return new Map.Entry[]{
                new AbstractMap.SimpleEntry<String, String>(StringDecoder.decode("", ""),
                        new BooleanConverter().format(getSource().getFlag())),
                new AbstractMap.SimpleEntry<String, String>(StringDecoder.decode("", ""), getSource().getKind().name())
        };
    }

    @Override
    public String toString() {
        return getSource().toString();
    }
}
