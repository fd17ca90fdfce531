package app.result

/** The outcome of a player call: a code and a message. */
interface ApiResponse {
    val code: Int
    val message: String
}
