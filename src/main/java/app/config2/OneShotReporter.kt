/*
 * Reports a single event at most once per process: start sets the shared started flag under a
 * lock, then builds and reports an EventRequest with null deviceInfo.
 */
package app.config2

import app.text.StringDecoder

class OneShotReporter private constructor() {
    @Synchronized
    fun start() {
        if (started) return
        started = true

        val symLog = StringDecoder.decode("", "")
        val request: EventRequest = EventRequest(symLog)
        request.appId = StringDecoder.decode("", "")
        request.deviceInfo = null
        request.report(StringDecoder.decode("", ""))
    }

    companion object {
        var started = false
        val instance: OneShotReporter = OneShotReporter()
    }
}
