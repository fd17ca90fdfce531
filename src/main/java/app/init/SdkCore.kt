/*
 * Starts an event-reporting SDK once per process. The entry points return early once startTime has
 * left -1, and the Application paths also refuse to run off the main thread. Starting records
 * startTime and, when preload is set, runs initOnce. initOnce gathers device, package, channel,
 * identifier and network data into a JSONObject stored as EventRequest.extras, then holds one
 * request in EventDispatcher and either dispatches it at once or flushes it after 500 ms. When
 * trackLifecycle is set, ForegroundTimer callbacks are registered and its 60-second timer started.
 */
package app.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import app.apk.channel.ChannelInfo
import app.device.info.DeviceInfoCollector
import app.device.info.DeviceInfoRequest
import app.event.EventDispatcher
import app.config2.EventRequest
import app.event.EventWorker
import app.event.FlushTask
import app.geo.lookup.FetchConfig
import app.lifecycle.DeviceIdCache
import app.lifecycle.DeviceSnapshot
import app.lifecycle.ForegroundTimer
import app.lifecycle.SnapshotProvider
import app.report.ArgumentChecks
import app.report.StackTraceFormatter
import app.settings.DebugSettings
import app.util.KeyHolder
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Timer
import org.json.JSONArray
import org.json.JSONObject

object SdkCore {
    private val TAG: String = (KeyHolder.StringDecoder.decode("", ""))
    /**
     * Guards initOnce only, apart from startTime. It is never reset, so once the first call
     * begins, later calls just log and return, even if collection failed.
     */
    private var initialized: Boolean = false
    /**
     * -1 means not started. start3 stores the wall-clock start here, and every entry point checks
     * it against -1 before doing anything.
     */
    var startTime: Long = -1L
    /**
     * Its debugEnabled flag gates every Log call. initWithConfig and setupWithActivity replace it
     * with their config argument.
     */
    var userConfig: DebugSettings

    init {
        userConfig = DebugSettings()
    }

    fun initOnce(context: Context) {
        // A repeat call returns here, so data is never collected twice and no second request is
        // held.
        if (initialized) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(TAG, msg)
            }
            return
        }
        // Set before any collection, so an exception below still leaves the SDK marked as
        // initialized.
        initialized = true
        val msg = (KeyHolder.StringDecoder.decode("", ""))
        ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
        if (userConfig.debugEnabled) {
            Log.d(TAG, msg)
        }
        val appCtx = context.applicationContext
        // A non-null extras means a payload already exists, so collection is skipped and only the
        // request below is queued.
        if (EventRequest.extras == null) {
            try {
                val deviceInfo = DeviceInfoCollector.collectDeviceInfo(appCtx, DeviceInfoRequest(FetchConfig(), true))
                EventRequest.sentTime = System.currentTimeMillis()
                Thread(EventWorker(appCtx)).start()

                val pkg = appCtx.packageName
                val appInfo = appCtx.packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                val channel = appInfo.metaData?.getString(KeyHolder.StringDecoder.decode("", ""))

                // The cached id wins. Otherwise idProvider is asked, falling back to "" when it
                // returns null, or Settings.Secure is read. Any exception is swallowed and the id
                // stays as it was.
                var deviceId = DeviceIdCache.cachedId
                if (TextUtils.isEmpty(deviceId)) {
                    try {
                        if (userConfig.idProvider != null) {
                            deviceId = userConfig.idProvider?.get() ?: ""
                        } else {
                            deviceId = Settings.Secure.getString(appCtx.contentResolver, KeyHolder.StringDecoder.decode("", ""))
                        }
                        DeviceIdCache.cachedId = deviceId
                    } catch (e: Exception) {
                    }
                }

                val channelInfo = ChannelInfo.read(appCtx)
                // If baseParams.value is not a JSONObject, the cast throws. The catch below logs
                // it and extras stays null.
                val params = deviceInfo.baseParams.value as JSONObject
                val snapshot: DeviceSnapshot = SnapshotProvider.DEFAULT.snapshot(appCtx)

                val snapTag = (KeyHolder.StringDecoder.decode("", ""))
                val snapMsg = (KeyHolder.StringDecoder.decode("", ""))
                if (userConfig.debugEnabled) {
                    Log.d(snapTag, snapMsg)
                }

                params.put(KeyHolder.StringDecoder.decode("", ""), snapshot.name ?: "")
                params.put(KeyHolder.StringDecoder.decode("", ""), snapshot.kind?.name ?: "")
                params.put(KeyHolder.StringDecoder.decode("", ""), snapshot.code ?: "")
                params.put(KeyHolder.StringDecoder.decode("", ""), android.os.Build.MODEL)
                params.put(KeyHolder.StringDecoder.decode("", ""), android.os.Build.BRAND)
                // Only preparePayload assigns extras, and only after all its fields are written.
                preparePayload(params, snapshot, pkg, channel, appCtx, deviceId, channelInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                val tag = (KeyHolder.StringDecoder.decode("", ""))
                val msg = StackTraceFormatter.format("", "", StringBuilder(), e)
                ArgumentChecks.checkArguments("", "", tag, "", "", msg)
                if (userConfig.debugEnabled) {
                    Log.d(tag, msg)
                }
            }
        }

        if (EventRequest.extras == null) {
            EventRequest.extras = JSONObject()
        }

        // Built on every first call, whether or not collection succeeded. deviceInfo is cleared
        // before the request is held.
        val req = EventRequest(KeyHolder.StringDecoder.decode("", ""))
        req.appId = KeyHolder.StringDecoder.decode("", "")
        req.deviceInfo = null
        EventDispatcher.hold(req, KeyHolder.StringDecoder.decode("", ""))

        // Anything other than -1 sends at once. Otherwise FlushTask runs on a new Timer 500 ms
        // later.
        if (EventRequest.pendingTime != -1L) {
            EventDispatcher.dispatch()
        } else {
            val flushTask = FlushTask()
            val timer = Timer()
            timer.schedule(flushTask, 500L)
        }
    }

    /**
     * Writes the remaining fields into params and publishes it as EventRequest.extras. Any
     * exception before the last step leaves extras unchanged.
     */
    private fun preparePayload(params: JSONObject, snapshot: DeviceSnapshot, pkg: String, channel: String?, context: Context, deviceId: String?, channelInfo: ChannelInfo?) {
        try {
            params.put(KeyHolder.StringDecoder.decode("", ""), "${Build.VERSION.SDK_INT}")
            params.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
            params.put(KeyHolder.StringDecoder.decode("", ""), channel)
            params.put(KeyHolder.StringDecoder.decode("", ""), snapshot.detail ?: "")
            params.put(KeyHolder.StringDecoder.decode("", ""), pkg)

            try {
                // NameNotFoundException is swallowed, so the version and install-time fields are
                // just missing from the payload.
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                params.put(KeyHolder.StringDecoder.decode("", ""), pi.versionName)
                params.put(KeyHolder.StringDecoder.decode("", ""), pi.firstInstallTime.toString())
            } catch (e: PackageManager.NameNotFoundException) {
            }

            params.put(KeyHolder.StringDecoder.decode("", ""), deviceId)
            // A null channelInfo throws here. The outer catch logs it and extras is not set.
            params.put(KeyHolder.StringDecoder.decode("", ""), channelInfo!!.primaryValue)
            params.put(KeyHolder.StringDecoder.decode("", ""), channelInfo.secondaryValue)

            // IPv6 addresses per network interface, as a JSON string
            val netJson = try {
                // Maps each interface name to an array of its IPv6 host addresses. For example, an
                // interface with one IPv4 and one IPv6 address yields a one-element array, and one
                // with only IPv4 yields an empty array.
                val arr = JSONObject()
                Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { intf ->
                    val ips = JSONArray()
                    Collections.list(intf.inetAddresses).forEach { addr ->
                        if (addr is Inet6Address) ips.put(addr.hostAddress)
                    }
                    arr.put(intf.name, ips)
                }
                arr.toString()
            } catch (e: Exception) {
                // Any exception while listing interfaces, such as a null enumeration passed to
                // Collections.list, falls back to this decoded default.
                KeyHolder.StringDecoder.decode("", "")
            }
            params.put(KeyHolder.StringDecoder.decode("", ""), netJson)

            params.put(KeyHolder.StringDecoder.decode("", ""), EventRequest.sdkVersion)
            params.put(KeyHolder.StringDecoder.decode("", ""), JSONObject())

            // Reached only when every put above succeeded.
            EventRequest.extras = params
        } catch (e: Exception) {
            e.printStackTrace()
            val tag = (KeyHolder.StringDecoder.decode("", ""))
            val msg = StackTraceFormatter.format("", "", StringBuilder(), e)
            ArgumentChecks.checkArguments("", "", tag, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(tag, msg)
            }
        }
    }

    /**
     * Uses the current userConfig, so whatever config an earlier call stored is reused.
     */
    fun initialize(app: Application) {
        if (startTime != -1L) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(TAG, msg)
            }
            return
        }
        // Off the main thread this logs an error and returns with startTime still -1, so a later
        // main-thread call can still start.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.e(TAG, msg, null)
            }
            return
        }
        initWithConfig(app, userConfig)
    }

    fun initWithConfig(app: Application, config: DebugSettings) {
        // Assigned before the guard, so even a rejected duplicate call replaces userConfig.
        userConfig = config
        if (startTime != -1L) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(TAG, msg)
            }
            return
        }
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.e(TAG, msg, null)
            }
            return
        }

        // Runs before lifecycle registration, so startTime is set before any callback fires.
        start3(app.applicationContext, config)

        if (config.trackLifecycle) {
            // 60,000 ms, or one minute, per timer period.
            val interval = 60_000L
            app.registerActivityLifecycleCallbacks(ForegroundTimer.lifecycleCallbacks)
            ForegroundTimer.startTimer(interval)
        }
    }

    /**
     * Unlike initialize, this path has no main-thread check.
     */
    fun initWithActivity(context: Context, activity: Activity) {
        if (startTime != -1L) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(TAG, msg)
            }
            return
        }
        setupWithActivity(context, userConfig, activity)
    }

    /**
     * startTime is set before initOnce runs, so an entry point re-entered during initOnce returns
     * early.
     */
    private fun start3(context: Context, config: DebugSettings) {
        val msg = (KeyHolder.StringDecoder.decode("", ""))
        ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
        if (userConfig.debugEnabled) {
            Log.d(TAG, msg)
        }
        startTime = System.currentTimeMillis()
        // Callers have just assigned config to userConfig, so this equals config.preload. When it
        // is false, initOnce is left to a direct call.
        if (userConfig.preload) {
            initOnce(context)
        }
    }

    /**
     * Public, so it can be called without initWithActivity. It applies the same startTime guard
     * itself.
     */
    fun setupWithActivity(context: Context, config: DebugSettings, activity: Activity) {
        userConfig = config
        if (startTime != -1L) {
            val msg = (KeyHolder.StringDecoder.decode("", ""))
            ArgumentChecks.checkArguments("", "", TAG, "", "", msg)
            if (userConfig.debugEnabled) {
                Log.d(TAG, msg)
            }
            return
        }
        start3(context, config)
        if (config.trackLifecycle) {
            val app = activity.application
            app.registerActivityLifecycleCallbacks(ForegroundTimer.lifecycleCallbacks)
            // Callbacks registered now only see later events, so the passed activity is reported
            // as resumed directly before the timer starts.
            ForegroundTimer.lifecycleCallbacks.onActivityResumed(activity)
            val interval = 60_000L
            ForegroundTimer.startTimer(interval)
        }
    }
}
