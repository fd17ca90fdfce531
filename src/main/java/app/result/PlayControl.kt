package app.result

/** The playback calls a player offers. */
interface PlayControl {
    fun play()
    fun pause()
    fun stop()
    fun seek(pos: Int)
    fun setVolume(pos: Int)
    fun setMute(desiredMute: Boolean)
}
