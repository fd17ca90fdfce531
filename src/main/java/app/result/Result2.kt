/*
 * Pairs an integer code with a message as an ApiResponse, with factories producing code 0 for
 * success and -1 for error.
 */
package app.result

import app.strings.StringDecoder

/**
 * Simple result holding a code and a message.
 */
class Result2(
    override val code: Int,
    override val message: String
) : ApiResponse {

    /**
     * Appends '[', the code, a decoded separator and the message; for example error("x") begins
     * with "[-1".
     */
    override fun toString() = StringBuilder()
        .append('[')
        .append(code)
        .append(StringDecoder.decode("", ""))
        .append(message).toString()

    companion object Factory {
        const val SUCCESS_CODE = 0
        const val ERROR_CODE = -1

        fun success(msg: String) = Result2(SUCCESS_CODE, msg)
        fun error(msg: String) = Result2(ERROR_CODE, msg)
    }
}
