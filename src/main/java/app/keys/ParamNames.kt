/*
 * Holds parameter names as static Java fields, each decoded in declaration order when the object
 * is first initialised, after which none can be reassigned.
 */
package app.keys

import app.strings.StringDecoder

/**
 * Parameter names, decoded once when the object is initialised.
 */
object ParamNames {
    /**
     * Reading any one name first decodes all nine in this object.
     */
    @JvmField val paramNameB = StringDecoder.decode("", "")
    @JvmField val paramNameC = StringDecoder.decode("", "")
    @JvmField val paramNameD = StringDecoder.decode("", "")
    @JvmField val paramNameE = StringDecoder.decode("", "")
    @JvmField val paramNameF = StringDecoder.decode("", "")
    @JvmField val paramNameG = StringDecoder.decode("", "")
    @JvmField val paramNameH = StringDecoder.decode("", "")
    @JvmField val paramNameI = StringDecoder.decode("", "")
    @JvmField val paramNameJ = StringDecoder.decode("", "")
}
