/*
 * Mutable value that pairs a Kind with an Integer count. EnumCountCodec converts it to and from
 * entries, and toString places both values between decoded text fragments.
 */
package app.config.codec;

import strings.StringDecoder;
import types.Kind;

public class EnumCount {
    public Kind kind;
    public Integer count;

    public EnumCount(Kind kind, Integer count) {
        this.kind = kind;
        this.count = count;
    }

    public Kind getKind() {
        return kind;
    }

    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + getCount() + StringDecoder.decode("", "") + getKind()
                + StringDecoder.decode("", "");
    }
}
