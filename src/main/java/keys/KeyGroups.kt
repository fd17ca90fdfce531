/*
 * Sorts decoded string constants into three nested objects, each holding its own keys as @JvmField
 * static fields filled by StringDecoder.decode. The outer object declares no fields of its own.
 * Each nested object is a separate JVM class that initializes on first access, so touching one
 * group decodes only that group's strings. Because of this, the same key name in different groups
 * is a different field and can hold a different value.
 */
package keys

import text.StringDecoder

/** Groups of decoded string constants. */
object KeyGroups {
  /**
   * Nine keys, keyB through keyJ, all decoded together the first time any of them is read.
   */
  object FirstGroup {
    @JvmField val keyB: String = StringDecoder.decode("", "")

    @JvmField val keyC: String = StringDecoder.decode("", "")

    @JvmField val keyD: String = StringDecoder.decode("", "")

    @JvmField val keyE: String = StringDecoder.decode("", "")

    @JvmField val keyF: String = StringDecoder.decode("", "")

    @JvmField val keyG: String = StringDecoder.decode("", "")

    @JvmField val keyH: String = StringDecoder.decode("", "")

    @JvmField val keyI: String = StringDecoder.decode("", "")

    @JvmField val keyJ: String = StringDecoder.decode("", "")
  }

  /**
   * Eight keys, keyB through keyI, with names that overlap FirstGroup's but a separate
   * initializer.
   */
  object SecondGroup {
    @JvmField val keyB: String = StringDecoder.decode("", "")

    @JvmField val keyC: String = StringDecoder.decode("", "")

    @JvmField val keyD: String = StringDecoder.decode("", "")

    @JvmField val keyE: String = StringDecoder.decode("", "")

    @JvmField val keyF: String = StringDecoder.decode("", "")

    @JvmField val keyG: String = StringDecoder.decode("", "")

    @JvmField val keyH: String = StringDecoder.decode("", "")

    @JvmField val keyI: String = StringDecoder.decode("", "")
  }

  /**
   * The largest group, thirteen keys from keyB through keyN.
   */
  object ThirdGroup {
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
  }
}
