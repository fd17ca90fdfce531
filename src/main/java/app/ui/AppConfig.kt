/*
 * Static holders for the attribution result that the UI layer reads, plus an audit-mode check.
 */
package app.ui

import com.evtelin.connect.vo.response.AttributionAccurateResponse
import config.AppConfig as AttributionConfig

/**
 * 界面层读取的归因缓存（info / config / appConfigCache 是同一份结果，由 config.AppConfig.save 写入）
 */
class AppConfig {
    companion object {
        @JvmField
        var info: AttributionAccurateResponse? = null

        @JvmField
        var config: AttributionAccurateResponse? = null

        @JvmField
        var appConfigCache: AttributionAccurateResponse? = null

        /**
         * Asks config.AppConfig.INSTANCE on each call; nothing here keeps the answer.
         */
        fun isAuditMode(): Boolean = AttributionConfig.INSTANCE.isAuditMode()
    }
}
