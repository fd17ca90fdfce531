/*
 * Names a typed setting by a string key, with an optional default value and an Updater that writes
 * a chosen value into a cache-key digest. Equality rests on the key alone, so two Options with the
 * same key are equal whatever their defaults or updaters. The factories only choose which of value
 * and updater to supply, falling back to EMPTY_UPDATER, which writes nothing.
 */
package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.strings.KeyBuilder;
import app.util.ObjectFormatter;
import com.bumptech.glide.util.Preconditions;

public final class Option<T> {
  public final T value;
  public final Updater<T> updater;
  public final String key;
  /**
   * Lazily filled cache of the key's bytes; volatile so other threads see the array once it is
   * set.
   */
  public volatile byte[] keyBytes;

  public static <T> Option<T> createKeyWithValue(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.getEmptyUpdater());
  }

  public static <T> Option<T> createKey(@NonNull String key) {
    return new Option<>(key, /*value=*/ null, Option.getEmptyUpdater());
  }

  public static <T> Option<T> createWithValueAndUpdater(@NonNull String key, @Nullable T value,
      @NonNull Updater<T> updater) {
    return new Option<>(key, value, updater);
  }

  public static <T> Option<T> createWithUpdater(@NonNull String key, @NonNull Updater<T> updater) {
    return new Option<>(key, /*value=*/ null, updater);
  }

  public static <T> Updater<T> getEmptyUpdater() {
    // The unchecked cast is harmless because the shared updater never reads its value.
    return (Updater<T>) EMPTY_UPDATER;
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @Nullable
  public T getValue() {
    return value;
  }

  public void updateDigest(@NonNull T value, @NonNull MessageDigest messageDigest) {
    // Digests the value passed in here, not the default held in value.
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @NonNull
  public final byte[] getKeyBytes() {
    // Two threads may both encode the key, but they produce equal bytes, so the race only repeats
    // work.
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return ObjectFormatter.appendWrapped(new StringBuilder().append(KeyBuilder.build("", "")), key, '\'', '}');
  }

  /**
   * An option with this updater leaves the digest untouched, so changing its value does not change
   * the cache key.
   */
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
      };

  public interface Updater<T> {

    void update(
        @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
