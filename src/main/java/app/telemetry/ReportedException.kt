package app.telemetry

import app.log.LoggerFactory

/**
 * ReportedException is a custom exception class used to report exceptions with additional logging.
 * It extends the `Throwable` class to provide information about the exception's message and cause.
 *
 * This class overrides the `printStackTrace` method to log the exception message and cause
 * using the logger. The message is extracted from either the cause of the exception or the top of
 * the stack trace.
 */
class ReportedException : Throwable() {

    /**
     * Overrides the printStackTrace method to log the exception message and cause
     * using the logger.
     */
    override fun printStackTrace() {
        // Retrieve the logger instance
        var logger = LoggerFactory.getLogger()

        // Start creating the log message building string
        var exception = StringBuilderFactory.create(StringDecoder.decode("", ""))

        // Extract the message from the cause or the top of the stack trace
        var message: String?
        if (cause == null || (cause!!.message.also { message = it }) == null) {
            message = if (stackTrace.size != 0) {
                stackTrace[0].toString()
            } else {
                StringDecoder.decode("", "")
            }

            // Append the message to the log message builder
            exception = exception.append(message)
        } else {
            exception = exception.append(cause!!.message)
        }
        // Log the exception message with the appended details
        logger.log(exception.toString(), cause)
    }
}
