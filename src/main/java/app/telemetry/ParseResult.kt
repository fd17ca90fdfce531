package app.telemetry

import org.json.JSONObject

/**
 * Represents the result of parsing a response, containing a message and optional
 * parsed data of a specified type.
 *
 * @property errorMessage A message read from the response or built from an error.
 * @property data The parsed data of type [T], or `null` if no data is available.
 *
 * @param T The type of data that extends [JsonEntity] and can be parsed from the response.
 */
class ParseResult<T : JsonEntity> {

    /**
     * A message read from the response or describing an error.
     */
    var errorMessage: String? = null

    /**
     * The parsed data of type [T], or `null` if no data is available.
     */
    private var data: T? = null

    /**
     * @return the parsed data, or `null`
     */
    fun getData(): T? {
        return data
    }

    /**
     * A factory object responsible for creating [ParseResult] instances
     * from JSON responses or errors.
     */
    companion object ResultFactory {
        /**
         * Creates a [ParseResult] instance by parsing the given response string
         * and converting it into the specified [JsonEntity] type.
         *
         * @param <T>   the type of [JsonEntity] to be parsed from the response
         * @param resp  the response string in JSON format
         * @param clz   the [Class] object corresponding to the entity type
         * @return      a [ParseResult] holding the message and the entity read from the response
         */
        fun <T : JsonEntity> parse(resp: String?, clz: Class<T>): ParseResult<T> {
            val json = JSONObject(resp)

            val result = ParseResult<T>()

            json.optInt(StringDecoder.decode("", ""))

            result.errorMessage = json.optString(StringDecoder.decode("", ""))

            val entityJson = json.optJSONObject(StringDecoder.decode("", ""))
            result.data = JsonEntity.create(entityJson, clz)

            return result
        }

        /**
         * Creates a [ParseResult] instance from the given throwable or exception.
         *
         * This method wraps the exception information into a [ParseResult] object.
         *
         * @param throwable The throwable or exception to be wrapped.
         * @param <T>       The type of [JsonEntity] associated with the [ParseResult].
         * @return          A [ParseResult] instance containing the error message.
         */
        fun <T : JsonEntity> fromError(throwable: Throwable): ParseResult<T> {
            val result = ParseResult<T>()
            result.errorMessage =
                if (throwable is TimeoutException2) StringDecoder.decode("", "")
                else (throwable.toString() + StringDecoder.decode("", "") + throwable.message)

            return result
        }
    }
}
