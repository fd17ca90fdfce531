package app.telemetry

import app.api.InitConfig

/** Whether the settings name the app and the channel; an instance without them runs restricted. */
object ConfigChecker {
    @JvmStatic
    fun check(config: InitConfig?): Boolean =
        config != null && !config.getAppId().isNullOrEmpty() && !config.getChannel().isNullOrEmpty()
}
