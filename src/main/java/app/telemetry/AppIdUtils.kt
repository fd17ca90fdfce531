package app.telemetry

/** Per-app-id rules: one running instance per app id, and the preference file name of an instance. */
object AppIdUtils {
    /** Whether an instance already runs with [appId]. */
    @JvmStatic
    fun isInitialized(appId: String?): Boolean =
        AppLogInstance.INSTANCES.any { it.appId == appId && it.engine != null }

    /** The preference file of an instance: the first instance uses [base], any other adds its app id. */
    @JvmStatic
    fun buildSpName(appLog: AppLogInstance, base: String): String =
        if (AppLogInstance.INSTANCES.none { it !== appLog && it.engine != null }) base else base + "_" + appLog.appId
}
