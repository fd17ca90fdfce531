/*
 * Returns a non-null string: null and one decoded value map to decoded replacements; any other
 * input is returned as is.
 */
package app.telemetry

object StringNormalizer : (String?) -> String {
    override fun invoke(value: String?): String {
        return when (value) {
            null -> Strings.StringDecoder.decode("", "")
            Strings.StringDecoder.decode("", "") -> Strings.StringDecoder.decode("", "")
            else -> value
        }
    }
}
