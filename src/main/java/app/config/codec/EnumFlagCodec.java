/*
 * A setting holding an EnumFlag that converts to and from string key/value entries. toEntries
 * writes the flag through BooleanConverter and the kind's constant name under two decoded keys.
 * fromEntries scans the entries for those keys and returns a value only when both were found. No
 * schema is supplied, and toString defers to the held flag value.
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

public class EnumFlagCodec extends Setting<EnumFlag> {

    public EnumFlagCodec(EnumFlag enumFlag) {
        super(enumFlag);
    }

    public EnumFlagCodec(Map.Entry<String, String>[] items) {
        super(items);
    }

    @Override
    public Schema getSchema() {
        return null;
    }

    @Override
    public EnumFlag fromEntries(Map.Entry<String, String>[] items) throws ConversionException {
        EnumFlag result = null;
        Kind key = null;
        Boolean flag = null;
        // Both keys are checked on every entry, so order is irrelevant and the last duplicate
        // wins.
        for (Map.Entry<String, String> item : items) {
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                // The stored text must be a constant name as written by name() in toEntries.
                key = Kind.valueOf(item.getValue());
            }
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                flag = new BooleanConverter().parse(item.getValue());
            }
        }
        // A missing kind or flag gives null instead of a partial EnumFlag.
        if (key != null && flag != null) {
            result = new EnumFlag(key, flag);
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
