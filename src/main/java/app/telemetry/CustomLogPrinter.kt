package app.telemetry

import app.log.LogListener
import app.log.LogRecord2

/** Hands the SDK's log records to the logger the app set in its settings. */
class CustomLogPrinter(private val target: LogListener) : LogListener {
    override fun onLog(record: LogRecord2) {
        target.onLog(record)
    }
}
