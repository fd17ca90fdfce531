/*
 * Stores a RemoteConfig (base URL, two API paths and a source) in shared preferences and derives
 * it from channel data. fetchConfig reads the channel string. If the trimmed string is non-empty
 * JSON, it builds a REMOTE config and hands it to saveConfig. Otherwise it sets a flag so that
 * later calls go straight to loadConfig. saveConfig overwrites only when nothing valid is stored
 * or when the stored source's ordinal exceeds the new one.
 */
package app.lifecycle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.apk.channel.ChannelReader
import app.init.SdkCore
import app.report.ArgumentChecks
import org.json.JSONException
import org.json.JSONObject

/**
 * 远程配置持久化与本地渠道包配置读取
 */
internal object RemoteConfigStore {
    /**
     * Precedence example: with a stored ordinal of 1, a new ordinal of 1 or 2 keeps the stored
     * values, while a new ordinal of 0 replaces them.
     */
    fun saveConfig(context: Context, newConfig: RemoteConfig) {
        val prefs = context.getSharedPreferences(f4.a_2.a("", ""), Context.MODE_PRIVATE)
        // 读取当前本地已保存的配置来源
        val currentSourceName = prefs.getString(f4.a_2.a("", ""), null)
        val currentSource = if (currentSourceName != null) {
            try {
                // An unrecognized stored name becomes null and is treated as nothing stored, so
                // the new config is written.
                ConfigSource.valueOf(currentSourceName)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        } else null
        // 已保存来源的序号不大于新配置来源时，保留当前配置
        val keepCurrent = (currentSource != null && currentSource.ordinal <= newConfig.source!!.ordinal)
        val logTag = f4.a_2.a("", "")
        val logMsg = f4.a_2.a("", "") + keepCurrent +
                f4.a_2.a("", "") + currentSourceName +
                f4.a_2.a("", "") + newConfig.source
        ArgumentChecks.checkArguments("", "", logTag, "", "", logMsg)
        // Throws if the SDK user config has not been set. The log line is emitted only in debug
        // mode.
        if (SdkCore.userConfig!!.debugEnabled) {
            Log.d(logTag, logMsg)
        }
        // Returning early skips the whole write, so the stored base URL and paths also remain
        // unchanged.
        if (keepCurrent) {
            return
        }
        // 保存新值覆盖旧值
        prefs.edit()
            .putString(f4.a_2.a("", ""), newConfig.baseUrl)
            .putString(f4.a_2.a("", ""), newConfig.source?.name)
            .putString(f4.a_2.a("", ""), newConfig.configApiPath)
            .putString(f4.a_2.a("", ""), newConfig.uploadApiPath)
            .apply()
    }

    /**
     * Keys that are absent come back as null fields. An unknown source name leaves source null.
     */
    fun loadConfig(context: Context): RemoteConfig {
        val sp = context.getSharedPreferences(f4.a_2.a("", ""), Context.MODE_PRIVATE)
        val baseUrl = sp.getString(f4.a_2.a("", ""), null)
        val sourceStr = sp.getString(f4.a_2.a("", ""), null)
        val configApiPath = sp.getString(f4.a_2.a("", ""), null)
        val uploadApiPath = sp.getString(f4.a_2.a("", ""), null)
        var source: ConfigSource? = null
        if (sourceStr != null) {
            try {
                source = ConfigSource.valueOf(sourceStr)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return RemoteConfig(baseUrl, configApiPath, uploadApiPath, source)
    }

    fun fetchConfig(context: Context): RemoteConfig {
        val sp = context.getSharedPreferences(f4.a_2.a("", ""), Context.MODE_PRIVATE)
        // 已标记过渠道信息不可用时，直接返回本地保存的配置
        if (sp.getBoolean(f4.a_2.a("", ""), false)) {
            return loadConfig(context)
        }
        try {
            // Only JSONException is caught below. Any other failure from reading the channel
            // propagates to the caller.
            val channelInfo = ChannelReader.readChannel(context)
            val channelLen = channelInfo.length
            var start = 0
            var end = channelLen - 1
            var started = false
            // 去除字符串首尾的空白字符
            while (start <= end) {
                val c = if (!started) channelInfo[start] else channelInfo[end]
                val isSpace = c <= ' '
                if (!started) {
                    if (!isSpace) {
                        started = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpace) {
                        break
                    }
                    end--
                }
            }
            val trimmedJson = channelInfo.subSequence(start, end + 1)
            // An empty or all-whitespace channel skips parsing and falls through to setting the
            // flag.
            if (!TextUtils.isEmpty(trimmedJson)) {
                // 解析渠道信息中的 JSON 配置
                val jsonObj = JSONObject(trimmedJson.toString())
                // optString returns "" for missing keys, so these fields are empty strings, never
                // null.
                val baseUrlVal = jsonObj.optString(f4.a_2.a("", ""))
                val configPath = jsonObj.optString(f4.a_2.a("", ""))
                val uploadPath = jsonObj.optString(f4.a_2.a("", ""))
                val remoteConfig = RemoteConfig(baseUrlVal, configPath, uploadPath, ConfigSource.REMOTE)
                // 保存到本地
                saveConfig(context, remoteConfig)
                return remoteConfig
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 渠道信息为空或解析失败，写入标记
        sp.edit().putBoolean(f4.a_2.a("", ""), true).apply()
        // 尝试从本地SharedPreferences中恢复配置
        return loadConfig(context)
    }
}
