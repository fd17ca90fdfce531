/*
 * A Key built from a map of Option to chosen value. getOption falls back to the option's own
 * default when nothing was put, and updateDigest lets each option write its value through its
 * updater; equality and hash come from the map contents.
 */
package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;
import java.util.Objects;

import app.strings.KeyBuilder;

public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> options = new CachedHashCodeArrayMap<>();

  @Nullable
  public <T> T getOption(@NonNull Option<T> option) {
    // containsKey is checked rather than testing get for null, so an entry explicitly holding null
    // wins over the default.
    return options.containsKey(option)
        ? (T) options.get(option)
        : Objects.requireNonNull(option).value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return options.hashCode();
  }

  @Override
  public String toString() {
    return KeyBuilder.build("", "") + options + "}";
  }

  @NonNull
  public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
    options.put(option, value);
    // Returns this so that puts can be chained.
    return this;
  }

  public void putAll(@NonNull Options other) {
    // Entries from other replace entries here that have equal keys.
    options.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.options);
  }

  @SuppressWarnings("unchecked")
  public static <T> void updateKeyDigest(
      @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest digest) {
    option.updateDigest((T) value, digest);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Index-based walk, so digest order follows the map's storage order rather than the order of
    // put calls.
    for (int i = 0; i < options.size(); i++) {
      Option<?> key = options.keyAt(i);
      Object value = options.valueAt(i);
      ((Option) key).updateDigest(value, messageDigest);
    }
  }
}
