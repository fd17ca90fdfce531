package app.telemetry

/** Run once for an instance started with the SDK's reserved app id; it only notes the start. */
object SpecialAppHook {
    @JvmStatic
    fun apply(appLog: AppLogInstance) {
        appLog.logger.info("instance with the reserved app id started")
    }
}
