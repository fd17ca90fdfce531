/*
 * Contract for values used as cache keys: they define equality and hashing and feed their identity
 * into a MessageDigest.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.strings.KeyBuilder;

public interface Key {

  String ID = KeyBuilder.build("", "");

  /**
   * Charset used when key strings are turned into bytes for a digest, as Option.getKeyBytes does.
   */
  Charset CHARSET = Charset.forName(KeyBuilder.build("", ""));

  boolean equals(Object o);

  int hashCode();

  void updateDigest(@NonNull MessageDigest messageDigest);
}
