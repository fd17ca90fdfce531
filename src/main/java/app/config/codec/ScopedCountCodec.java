/*
 * A setting holding a ScopedCount that converts to and from an array of string key/value entries.
 * toEntries writes the level, formatted by IntValueConverter, and the kind's constant name under
 * two decoded keys. fromEntries reads those keys back and builds a ScopedCount only when both are
 * present. No schema is supplied, and toString defers to the held value.
 */
package app.config.codec;

import java.util.AbstractMap;
import convert.ConversionException;
import convert.IntValue;
import convert.IntValueConverter;
import convert.Schema;
import settings.Setting;
import strings.StringDecoder;
import types.Kind;

import java.util.Map;

public class ScopedCountCodec extends Setting<ScopedCount> {

    public ScopedCountCodec(ScopedCount scopedCount) {
        super(scopedCount);
    }

    public ScopedCountCodec(Map.Entry<String, String>[] items) {
        super(items);
    }

    @Override
    public Schema getSchema() {
        return null;
    }

    @Override
    public ScopedCount fromEntries(Map.Entry<String, String>[] items) throws ConversionException {
        ScopedCount result = null;
        Kind key = null;
        Integer value = null;

        // Every entry is tested against both keys, so entry order does not matter, a repeated key
        // keeps its last value and unknown keys are ignored.
        for (Map.Entry<String, String> item : items) {
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                key = Kind.valueOf(item.getValue());
            }
            if (item.getKey().equals(StringDecoder.decode("", ""))) {
                // The text goes through IntValueConverter to an IntValue, and is then unboxed and
                // reboxed as the Integer level.
                value = new IntValueConverter().parse(item.getValue()).getValue().intValue();
            }
        }
        // A missing kind or level yields null rather than an exception.
        if (key != null && value != null) {
            result = new ScopedCount(key, value);
        }
        return result;
    }

    @Override
    public Map.Entry<String, String>[] toEntries() {
        // The held ScopedCount needs a non-null level and kind here, because the level is unboxed
        // and name() is called on the kind.
        return new Map.Entry[]{
                new AbstractMap.SimpleEntry<String, String>(StringDecoder.decode("", ""),
                        new IntValueConverter().format(new IntValue(getSource().getLevel().intValue()))),
                new AbstractMap.SimpleEntry<String, String>(StringDecoder.decode("", ""), getSource().getKind().name())
        };
    }

    @Override
    public String toString() {
        return getSource().toString();
    }
}
