/*
 * Holds process-wide configuration: a default CacheSpec, a default FetchConfig that activeConfig
 * starts out pointing at, and a last-fetch timestamp. CacheSpec is an immutable pair of fields
 * with value-based equals and hashCode, so two specs with the same fields compare equal and hash
 * alike.
 */
package app.config;

import annotations.NonNull2;
import annotations.Nullable2;
import app.geo.lookup.FetchConfig;
import decoder.StringDecoder;
import text.StringBuilderUtil;

public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    public static final CacheSpec cacheSpec = new CacheSpec(false, 200);
    public static final FetchConfig defaultConfig = new FetchConfig(false, null, null, null, 15);
    /**
     * Starts as the same object as defaultConfig. It is a plain static field, not volatile.
     */
    @NonNull2
    public static FetchConfig activeConfig = defaultConfig;

    public static final class CacheSpec {
        public final boolean enabled;
        public final long ttlMillis;

        public CacheSpec() {
            // Mask 3 sets both bits, so the arguments are ignored and the result is enabled=false,
            // ttlMillis=200.
            this(false, 0, 3);
        }

        // bits of defaultsMask select the default value for the matching argument
        public CacheSpec(boolean enabled, long ttlMillis, int defaultsMask) {
            // Bit 1 forces enabled to false and bit 2 forces ttlMillis to 200. For example, (true,
            // 50, 2) gives enabled=true, ttlMillis=200.
            this((defaultsMask & 1) != 0 ? false : enabled, (defaultsMask & 2) != 0 ? 200L : ttlMillis);
        }

        public CacheSpec(boolean enabled, long ttlMillis) {
            this.enabled = enabled;
            this.ttlMillis = ttlMillis;
        }

        @Override
        public boolean equals(@Nullable2 Object other) {
            if (this != other) {
                if (other instanceof CacheSpec) {
                    CacheSpec spec = (CacheSpec) other;
                    if (this.enabled == spec.enabled && this.ttlMillis == spec.ttlMillis) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int enabledHash = this.enabled ? 1 : 0;
            // Agrees with equals: the same enabled and ttlMillis give the same hash. The long is
            // folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
            return enabledHash * 31 + (int) (this.ttlMillis ^ this.ttlMillis >>> 32);
        }


        @Override
        @NonNull2
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", ""));
            StringBuilderUtil.appendBoolean(builder, this.enabled, "", "");
            builder.append(this.ttlMillis);
            builder.append(StringDecoder.decode("", ""));
            return builder.toString();
        }
    }
    /**
     * Starts at -1. Because the field is volatile, a write from one thread is seen by reads on
     * other threads.
     */
    public static volatile long lastFetchTime = -1L;
    public static final String tag = StringDecoder.decode("", "");
}
