/*
 * Holds twenty string constants, each produced by one StringDecoder.decode call when the object is
 * first initialized, so later reads return the stored value without decoding again. @JvmField
 * exposes each one to Java callers as a plain static field rather than through a getter.
 */
package keys

import text.StringDecoder

/** Decoded string constants. */
object CoreKeys {
  /**
   * Fields initialize in declaration order, so a decode that throws here aborts initialization of
   * the whole object and no later key is ever set.
   */
  @JvmField val keyB: String = StringDecoder.decode("", "")

  @JvmField val keyC: String = StringDecoder.decode("", "")

  @JvmField val keyD: String = StringDecoder.decode("", "")

  @JvmField val keyE: String = StringDecoder.decode("", "")

  @JvmField val keyF: String = StringDecoder.decode("", "")

  @JvmField val keyG: String = StringDecoder.decode("", "")

  @JvmField val keyH: String = StringDecoder.decode("", "")

  @JvmField val keyI: String = StringDecoder.decode("", "")

  @JvmField val keyJ: String = StringDecoder.decode("", "")

  @JvmField val keyK: String = StringDecoder.decode("", "")

  @JvmField val keyL: String = StringDecoder.decode("", "")

  @JvmField val keyM: String = StringDecoder.decode("", "")

  @JvmField val keyN: String = StringDecoder.decode("", "")

  @JvmField val keyO: String = StringDecoder.decode("", "")

  @JvmField val keyP: String = StringDecoder.decode("", "")

  @JvmField val keyQ: String = StringDecoder.decode("", "")

  @JvmField val keyR: String = StringDecoder.decode("", "")

  @JvmField val keyS: String = StringDecoder.decode("", "")

  @JvmField val keyT: String = StringDecoder.decode("", "")

  @JvmField val keyU: String = StringDecoder.decode("", "")
}
