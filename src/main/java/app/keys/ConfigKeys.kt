/*
 * Holds configuration keys as static Java fields, each decoded in declaration order when the
 * object is first initialised; configKeyB alone can be reassigned afterwards.
 */
package app.keys

import app.strings.StringDecoder

/**
 * Configuration keys, decoded once when the object is initialised.
 */
object ConfigKeys {
    /**
     * A compile-time constant inlined at use sites, so reading it does not initialise the object
     * or decode any key.
     */
    const val DEBUG_ENABLED = false
    @JvmField val configKeyC = StringDecoder.decode("", "")
    @JvmField val configKeyD = StringDecoder.decode("", "")
    @JvmField val configKeyF = StringDecoder.decode("", "")
    @JvmField val configKeyG = StringDecoder.decode("", "")
    @JvmField val configKeyH = StringDecoder.decode("", "")
    @JvmField val configKeyI = StringDecoder.decode("", "")
    @JvmField val configKeyJ = StringDecoder.decode("", "")
    @JvmField val configKeyK = StringDecoder.decode("", "")
    /** The only mutable entry. */
    @JvmField var configKeyB = StringDecoder.decode("", "")
}
