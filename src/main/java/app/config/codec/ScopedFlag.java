/*
 * Mutable value that pairs a Kind with a Boolean flag. ScopedFlagCodec converts it to and from
 * entries, and toString places both values between decoded text fragments.
 */
package app.config.codec;

import strings.StringDecoder;
import types.Kind;

public class ScopedFlag {

    public Kind kind;
    public Boolean flag;

    public ScopedFlag(Kind kind, Boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Kind getKind() {
        return kind;
    }

    public Boolean getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + getFlag() + StringDecoder.decode("", "") + getKind()
                + StringDecoder.decode("", "");
    }
}
