/*
 * Mutable value that pairs a Kind with an Integer level. ScopedCountCodec converts it to and from
 * entries, and toString places both values between decoded text fragments.
 */
package app.config.codec;

import strings.StringDecoder;
import types.Kind;

public class ScopedCount {

    public Kind kind;
    public Integer level;

    public ScopedCount(Kind kind, Integer level) {
        this.kind = kind;
        this.level = level;
    }

    public Kind getKind() {
        return kind;
    }

    public Integer getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + getLevel() + StringDecoder.decode("", "") + getKind()
                + StringDecoder.decode("", "");
    }
}
