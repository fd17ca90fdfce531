/*
 * Produces a string pair that identifies the device, computed once and then memoized in cachedId.
 * A pair already persisted in shared preferences is reused. Otherwise the id comes from
 * DeviceIdCache, the configured idProvider or a secure system setting, with a random UUID fragment
 * as the last fallback, and the new pair is written back.
 */
package app.lifecycle

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.apk.channel.ValuePair
import app.init.SdkCore
import java.util.UUID

internal object DeviceIdentifier {
    @JvmField
    var cachedId: ValuePair<String?, String?>? = null

    /**
     * Synchronized so that concurrent first calls cannot each build and persist a different random
     * id.
     */
    @Synchronized
    fun getDeviceId(context: Context): ValuePair<String?, String?>? {
        if (cachedId != null) return cachedId
        
        val prefs = context.getSharedPreferences(f4.a_2.a("", ""), Context.MODE_PRIVATE)
        val storedValue = prefs.getString(f4.a_2.a("", ""), f4.a_2.a("", ""))
        
        // A stored second value that differs from the compared constant counts as an earlier saved
        // pair, and it is returned without consulting any provider.
        if (f4.a_2.a("", "") != storedValue) {
            val id = prefs.getString(f4.a_2.a("", ""), f4.a_2.a("", ""))
            cachedId = ValuePair(id, storedValue)
            return cachedId
        }

        var id: String? = DeviceIdCache.cachedId

        // 优先使用配置中提供的 ID，否则从系统设置中读取
        if (TextUtils.isEmpty(id)) {
            try {
                // A missing userConfig or a provider failure throws here, the exception is
                // swallowed, and id stays empty, which leads to the random fallback. A provider
                // that returns null yields "".
                id = if (SdkCore.userConfig!!.idProvider != null) {
                    SdkCore.userConfig!!.idProvider?.get() ?: ""
                } else {
                    Settings.Secure.getString(
                        context.contentResolver, f4.a_2.a("", "")
                    )
                }
                DeviceIdCache.cachedId = id
            } catch (ignored: Exception) {
            }
        }
        if (!id.isNullOrEmpty()) {
            cachedId = ValuePair(f4.a_2.a("", ""), id)
        } else {
            // Keeps the first 16 characters of the random UUID after the replacement.
            val fakeId = UUID.randomUUID().toString().replace(f4.a_2.a("", ""), "")
                .substring(0, 16)
            cachedId = ValuePair(f4.a_2.a("", ""), fakeId)
        }
        // Persisting the pair lets later processes take the early-return branch and keep the same
        // id.
        prefs.edit().putString(f4.a_2.a("", ""), cachedId?.first)
            .putString(f4.a_2.a("", ""), cachedId?.second).apply()
        return cachedId
    }
}
