/*
 * Gathers four Setting subclasses into one unmodifiable set, so callers can test membership while
 * any add or remove throws.
 */
package app.config.codec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import settings.Setting;

/** The evented value types of the rendering-control LastChange. */
public final class CodecTypes {
    public static final Set<Class<? extends Setting>> ALL = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            EnumFlagCodec.class, EnumCountCodec.class, ScopedFlagCodec.class, ScopedCountCodec.class)));

    private CodecTypes() {
    }
}
