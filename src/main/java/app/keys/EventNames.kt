/*
 * Holds event names as static Java fields, each decoded in declaration order when the object is
 * first initialised, after which none can be reassigned.
 */
package app.keys

import app.strings.StringDecoder

/**
 * Event names, decoded once when the object is initialised.
 */
object EventNames {
    /**
     * Reading any one name first decodes all nine in this object.
     */
    @JvmField val eventNameB = StringDecoder.decode("", "")
    @JvmField val eventNameC = StringDecoder.decode("", "")
    @JvmField val eventNameD = StringDecoder.decode("", "")
    @JvmField val eventNameE = StringDecoder.decode("", "")
    @JvmField val eventNameF = StringDecoder.decode("", "")
    @JvmField val eventNameG = StringDecoder.decode("", "")
    @JvmField val eventNameH = StringDecoder.decode("", "")
    @JvmField val eventNameI = StringDecoder.decode("", "")
    @JvmField val eventNameJ = StringDecoder.decode("", "")
}
