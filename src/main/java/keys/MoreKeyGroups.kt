/*
 * Continues the grouping pattern of KeyGroups with two more nested objects of decoded @JvmField
 * strings. Each group initializes independently on first access, so a decode failure in one group
 * leaves the other unaffected.
 */
package keys

import text.StringDecoder

/** Further groups of decoded string constants. */
object MoreKeyGroups {
  /**
   * Eleven keys, keyB through keyL, decoded in declaration order.
   */
  object FourthGroup {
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
  }

  /**
   * Eight keys, keyB through keyI, whose names repeat FourthGroup's but belong to a distinct
   * class.
   */
  object FifthGroup {
    @JvmField val keyB: String = StringDecoder.decode("", "")

    @JvmField val keyC: String = StringDecoder.decode("", "")

    @JvmField val keyD: String = StringDecoder.decode("", "")

    @JvmField val keyE: String = StringDecoder.decode("", "")

    @JvmField val keyF: String = StringDecoder.decode("", "")

    @JvmField val keyG: String = StringDecoder.decode("", "")

    @JvmField val keyH: String = StringDecoder.decode("", "")

    @JvmField val keyI: String = StringDecoder.decode("", "")
  }
}
