package app.result

/** Told how a player call went. */
interface PlayControlListener {
    fun onSuccess(response: ApiResponse)
    fun onError(response: ApiResponse)
}
