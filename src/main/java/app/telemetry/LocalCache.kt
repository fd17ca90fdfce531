/*
 * Caches strings and JsonEntity objects in a key-value store that is created on first use. Each
 * value is wrapped as JSON together with an absolute expiry, which reads check and clear. The put
 * methods turn a relative duration into a deadline and pass -1 through as never-expiring; the get
 * methods remove a key whose deadline has passed and return null for it.
 */
package app.telemetry

import app.api.InitConfig

import android.content.Context
import com.bytedance.applog.store.kv.IKVStore
import org.json.JSONException
import org.json.JSONObject

class LocalCache(config: InitConfig, context: Context, spName: String) {
    /**
     * Through lazy, KVStoreFactory.create runs once per instance, on the first access to store.
     */
    private val lazyStore: IKVStore by lazy { KVStoreFactory.create(config, context, spName) }
    val store: IKVStore
        get() = lazyStore

    fun getString(key: String): String? {
        return try {
            val store = store
            val `val` = store.getString(key, null)
            if (`val` != null) {
                val cached = JSONObject(`val`)
                val expire = cached.optLong(Strings.decodeObfuscated("", ""))
                // -1 marks an entry that never expires
                if (expire != -1L && (expire <= 0 || System.currentTimeMillis() >= expire)) {
                    store.remove(key)
                } else {
                    return cached.optString(Strings.decodeObfuscated("", ""))
                }
            }
            null
        } catch (e: Throwable) {
            null
        }
    }

    @Throws(JSONException::class)
    fun putString(key: String, value: String?, expire: Long) {
        val cached = JSONObject()
        cached.put(Strings.decodeObfuscated("", ""), value)
        // Example: expire 60000 at time 1000 stores 61000. expire 0 stores the current time, which
        // reads back as expired.
        val expireTime = if (expire == -1L) expire else System.currentTimeMillis() + expire
        cached.put(Strings.decodeObfuscated("", ""), expireTime)
        store.putString(key, cached.toString())
    }

    fun <T : JsonEntity> getObject(key: String, clz: Class<T>): T? {
        return try {
            val store = store
            val `val` = store.getString(key, null)
            if (`val` != null) {
                val cached = JSONObject(`val`)
                val expire = cached.optLong(Strings.decodeObfuscated("", ""))
                if (expire != -1L && (expire <= 0 || System.currentTimeMillis() >= expire)) {
                    store.remove(key)
                } else {
                    return JsonEntity.create(cached, clz)
                }
            }
            null
        } catch (e: Throwable) {
            null
        }
    }

    @Throws(JSONException::class)
    fun putObject(key: String, obj: JsonEntity, expire: Long) {
        // The expiry is written into the entity's own JSON, so getObject hands that field to
        // JsonEntity.create along with the rest.
        val cached = obj.toJson()
        val expireTime = if (expire == -1L) expire else System.currentTimeMillis() + expire
        cached.put(Strings.decodeObfuscated("", ""), expireTime)
        store.putString(key, cached.toString())
    }

}
