package app.telemetry

/** Names of an instance's preference files: [name] for the first instance, with the app id for any other. */
object StorageNames {
    @JvmStatic
    fun spName(appLog: AppLogInstance, name: String): String = AppIdUtils.buildSpName(appLog, name)
}
