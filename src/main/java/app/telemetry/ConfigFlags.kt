/*
 * Holds one Boolean per InitConfig in a shared, insertion-ordered map; a config with no entry
 * reads as false.
 */
package app.telemetry

import app.api.InitConfig

object ConfigFlags {
    @JvmField
    val flags: MutableMap<InitConfig, Boolean> = LinkedHashMap()

    @JvmStatic
    fun getFlag(config: InitConfig): Boolean {
        return flags[config] ?: false
    }

    @JvmStatic
    fun markShown(config: InitConfig): Any {
        val shown = flags[config]
        if (shown == null) {
            flags[config] = true
            return Unit
        }
        return shown
    }
}
