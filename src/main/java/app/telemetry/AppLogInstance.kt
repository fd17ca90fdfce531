/*
 * Acts as one app's analytics client. init checks the config and then builds, in order, a
 * ConfigManager, a HeaderManager and an EventManager. After that, many public calls forward either
 * to the header manager (identity, header values, A/B lookups) or to the event manager (events,
 * profiles, registration, A/B pulls, deep links). Calls made before those objects exist are
 * handled in three ways: unique ids are parked in pendingAppId and pendingDeviceId, events are
 * queued in pendingQueue, and many other calls log a warning through isHeaderManagerMissing or
 * isEngineMissing and return an empty value. Every constructed instance adds itself to the
 * companion's INSTANCES list.
 */
package app.telemetry

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import app.api.AppIdentity
import app.api.DataListener
import app.api.EventListener
import app.api.EventMatcher
import app.api.GlobalListener
import app.api.HeaderCallback
import app.api.InitCallback
import app.api.InitConfig
import app.api.ParamsCallback
import app.api.ParamsFilter
import app.api.PullAbCallback
import app.api.SessionObserver
import app.api.UriConfig
import app.codec.StringDecoder
import app.config.AppConstants
import app.event.EventBuilder
import app.event.EventProcessor
import app.exposure.ExposureConfig
import app.exposure.ExposureTracker
import app.flags.FlagUtils
import app.json.JsonMapper
import app.log.EventBus
import app.log.LogDispatcher
import app.log.Logger2
import app.log.LoggerFactory
import app.log.Tracker
import app.network.NetworkClient
import app.profile.ProfileCallback
import app.request.RequestCallback
import app.text.LogTextBuilder
import com.bytedance.applog.R
import com.bytedance.applog.alink.util.LinkUtils
import com.bytedance.applog.oneid.IDBindCallback
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class AppLogInstance : AppIdentity {
    /**
     * Starts at 0. init sets it to 1, and setDataMode can later replace it; getDataMode only reads
     * it back.
     */
    @JvmField
    var dataMode = 0

    /**
     * Empty until init copies the config's app id. receiveEvent stamps this value on every event
     * it accepts, and setSdkEnabled and setAbEnabled report only once it is non-empty.
     */
    @JvmField
    var appId = ""

    /**
     * The application context, cast to Application in init. getContext returns it, so callers get
     * null before init.
     */
    @Volatile
    @JvmField
    var application: Application? = null

    /**
     * init seeds it from the config's auto-start setting. start() sets it to true and starts the
     * engine only on the first false-to-true change, so repeated start() calls do nothing.
     */
    @Volatile
    @JvmField
    var started = false

    /**
     * Written by setSdkEnabled even before init; that method reports the change to Tracker only
     * once appId is non-empty.
     */
    @Volatile
    @JvmField
    var sdkEnabled = true

    /** Whether the self-monitoring records (the log settings may turn it off). */
    @Volatile
    private var switchOn = true

    fun isSwitchOn(): Boolean = switchOn

    fun setSwitchOn(on: Boolean) {
        switchOn = on
    }

    /**
     * Wall-clock milliseconds of the last A/B pull that pullAbConfigs let through. It starts at 0,
     * so the first pull sees a gap equal to the current time and passes unless the pull interval
     * is larger than that.
     */
    @JvmField
    var lastTimestamp = 0L

    /**
     * isReady returns this flag; this class only reads it.
     */
    @Volatile
    @JvmField
    var ready = false

    /**
     * Set by setAbEnabled, which also reports the new value, and read by isAbEnabled.
     */
    @Volatile
    @JvmField
    var abEnabled = false

    /**
     * Holds a unique id given before sessionManager exists. isSet tells a deliberate null apart
     * from "never set". applyPendingIds copies the value into the header manager during init.
     */
    @JvmField
    val pendingAppId = PendingValue<String>()

    /**
     * Same parking slot as pendingAppId, but for the second value passed to setUniqueIds; only
     * setUniqueIds fills it.
     */
    @JvmField
    val pendingDeviceId = PendingValue<String>()

    /**
     * init creates appConfig, sessionManager and engine while holding this lock, and setUniqueIds
     * checks sessionManager under the same lock. An id set during init therefore either lands in
     * the pending values before applyPendingIds reads them, or reaches the engine after it is
     * built.
     */
    @JvmField
    val lock = Any()

    /**
     * Holds SessionObserver objects added and removed through addSessionObserver and
     * removeSessionObserver.
     */
    @JvmField
    val callbackRegistry = CallbackRegistry()

    /**
     * Holds event listeners, each wrapped by JsonUtils2.wrapListener together with its optional
     * matcher before it is added or removed.
     */
    @JvmField
    val sessionDispatcher = EventListenerRegistry()

    /**
     * Refers to the same registry object as sessionDispatcher.
     */
    @JvmField
    val listener = sessionDispatcher

    /** The token of the current user (set with the unique id). */
    @Volatile
    @JvmField
    var token: String? = null

    /** Told when the log settings change (see ConfigFetchTask). */
    @Volatile
    @JvmField
    var configListener: ConfigListener? = null

    /** Extra parameters the app adds to the header sync (null: none). */
    @Volatile
    @JvmField
    var extras: app.api.ExtraParamsProvider? = null

    /** The app's hook on each event before it is stored (null: none). */
    @Volatile
    @JvmField
    var packer: filter.EventPacker? = null

    /**
     * Returned by getDeviceIdCache. setAccount works on the accountCache reached through
     * sessionManager.config rather than on this field directly.
     */
    @JvmField
    val accountCache = DeviceIdProviderFactory()

    /**
     * Collects events passed to receiveEvent while engine is null, and a string list given to
     * updateStringList before init. init hands this queue to the EventManager constructor.
     */
    @JvmField
    val pendingQueue = EventCache()

    /**
     * Stores the hashCode of each ignored page's canonical name rather than the name itself.
     * addIgnoredPages writes it and isPageIgnored tests against it.
     */
    @JvmField
    val hashedClassNames: MutableSet<Int> = HashSet()

    /**
     * Holds the JsonUtils2.getViewId keys of views passed to ignoreView; isViewIgnored checks this
     * set first.
     */
    @JvmField
    val trackedViews: MutableSet<String> = HashSet()

    /**
     * Classes from addIgnoredViewClasses. isViewIgnored matches them with isInstance, so
     * subclasses of a listed class are ignored too.
     */
    @JvmField
    val ignoredClasses: MutableSet<Class<*>> = HashSet()

    /**
     * Maps a view id to the properties given in setViewProperties. It is a ConcurrentHashMap,
     * which rejects null values, and setViewProperties skips null input before storing.
     */
    @JvmField
    val jsonCache = ConcurrentHashMap<String, JSONObject>()

    /**
     * One DurationTimer per duration-event name. startDurationEvent creates an entry on first use
     * and endDurationEvent removes it, so a name reused after its end starts from a fresh timer.
     */
    @JvmField
    val pageTrackers: MutableMap<String, DurationTimer> = ConcurrentHashMap()

    @JvmField
    val logger: Logger2 = LoggerFactory()

    /**
     * Builds the parameter appends for appendParams and appendParamsToUrl, and holds the filter
     * set by setParamsFilter.
     */
    @JvmField
    val requester = JsonReader(this)

    /**
     * Passed to the HttpSender that getNetworkClient creates when no other client is available.
     */
    @JvmField
    val dispatcher = ApiClient(this)

    @JvmField
    var eventListener: EventProcessor? = null

    /**
     * Caches the network client. getNetworkClient fills it lazily, and once filled it is returned
     * before the config's own client is consulted.
     */
    @Volatile
    @JvmField
    var abTestProvider: NetworkClient? = null

    /**
     * getInitConfig reads the InitConfig from here, so every config-based query returns a default
     * until init has run.
     */
    @Volatile
    @JvmField
    var appConfig: ConfigManager? = null

    /**
     * The header manager for identity and header values. Many identity getters return an empty
     * string while it is null.
     */
    @Volatile
    @JvmField
    var sessionManager: HeaderManager? = null

    /**
     * The event manager. It is created last in init, after applyPendingIds, and receives
     * pendingQueue.
     */
    @Volatile
    @JvmField
    var engine: EventManager? = null

    @JvmField
    var profileCallback: ProfileCallback? = null

    @Volatile
    @JvmField
    var headerCallback: HeaderCallback? = null

    @Volatile
    @JvmField
    var eventFilter: EventFilter? = null

    @JvmField
    var initCallback: InitCallback? = null

    /**
     * Fetched in init from ActivityTracker.getInstance. Page tracking and the activity
     * pause/resume hooks do nothing while it is null.
     */
    @Volatile
    @JvmField
    var lifecycleHelper: ActivityTracker? = null

    /**
     * Created lazily by addDataListener; clearDataListeners and removeDataListener do nothing
     * while it is null.
     */
    @JvmField
    var callbackQueue: ListenerList? = null

    /**
     * Replaced by setLocation, which only stores a value once sessionManager exists.
     */
    @Volatile
    @JvmField
    var location: LocationInfo? = null

    /**
     * Created in init with this instance and returned by getExposureTracker.
     */
    @Volatile
    @JvmField
    var sessionTracker: ExposureTracker? = null

    /**
     * Every construction increments the counter and appends to the shared list. This class never
     * removes entries, so the count equals the number of instances constructed.
     */
    init {
        INSTANCE_COUNT.incrementAndGet()
        INSTANCES.add(this)
    }

    /**
     * Anonymous and local classes have no canonical name, so they, like a null class, are never
     * reported as ignored. Any other class matches when the hashCode of its canonical name is in
     * hashedClassNames.
     */
    override fun isPageIgnored(cls: Class<*>?): Boolean {
        if (cls == null) {
            return false
        }
        val canonicalName: String? = cls.canonicalName
        return if (TextUtils.isEmpty(canonicalName)) {
            false
        } else hashedClassNames.contains(canonicalName!!.hashCode())
    }

    override fun getDataMode(): Int {
        return dataMode
    }

    override fun trackPage(obj: Any?) {
        sendPageEvent(obj, null)
    }

    /**
     * Only objects that pass the JsonUtils2 type check against the two decoded class names are
     * accepted. A no-argument method found by reflection must return a Window, and its decor view
     * gets the same tag id that setViewTag and setDialogTag use. A missing method or any other
     * failure is logged, not thrown.
     */
    override fun setWindowTag(v: Any?, str: String?) {
        if (v == null) {
            return
        }
        if (!JsonUtils2.isInstanceOfAny(v, StringDecoder.decode("", ""), StringDecoder.decode("", ""))) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }
        try {
            (v.javaClass.getMethod(StringDecoder.decode("", "")).invoke(v) as Window?)
                ?.decorView
                ?.setTag(R.id.applog_tag_view_id, str)
        } catch (e: NoSuchMethodException) {
            logger.exception(StringDecoder.decode("", ""), e)
        } catch (e2: Throwable) {
            logger.exception(StringDecoder.decode("", ""), e2)
        }
    }

    /**
     * Returns false before init, because sessionManager is still null.
     */
    override fun isTrackingFlagOn(): Boolean {
        return sessionManager != null && sessionManager!!.isTrackingFlagOn()
    }

    /**
     * Goes through setHeaderInfo under a fixed key, so it gets the same pre-init check and header
     * validation.
     */
    override fun setDefaultHeaderValue(str: String) {
        setHeaderInfo(StringDecoder.decode("", ""), str)
    }

    /**
     * Restarts the register worker so the next registration uses the new endpoints. It also asks
     * for an immediate registration when the engine's settings call for one.
     */
    override fun setUriConfig(uriConfig: UriConfig?) {
        if (isEngineMissing(StringDecoder.decode("", ""))) {
            return
        }
        val eventManager = engine!!
        eventManager.uriConfig = uriConfig
        eventManager.restartWorker(eventManager.registerWorker)
        if (eventManager.sdkContext.settings.shouldRegisterImmediately()) {
            eventManager.requestRegister(true)
        }
    }

    /**
     * Rejects an empty name and a null or empty JSON object. The name is written into the caller's
     * own JSON object under a fixed key before that object is wrapped in a PageEvent of a fixed
     * type and passed to receiveEvent.
     */
    override fun trackMiscEvent(str: String, json: JSONObject?) {
        if (TextUtils.isEmpty(str) || json == null || json.length() <= 0) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }
        logger.debugWithTags(
            Arrays.asList(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ), StringDecoder.decode("", ""), str, json.toString()
        )
        try {
            json.put(StringDecoder.decode("", ""), str)
            receiveEvent(PageEvent(StringDecoder.decode("", ""), json))
        } catch (th: Throwable) {
            logger.exception(StringDecoder.decode("", ""), th)
        }
    }

    /**
     * Before init, only the first pending slot is filled and pendingDeviceId is left alone. After
     * init, the id is forwarded with the header manager's current id type, so the type is kept.
     */
    override fun setUniqueId(openUdid: String?) {
        if (sessionManager == null) {
            pendingAppId.value = openUdid
            pendingAppId.isSet = true
            logger.debugMessage(StringBuilderFactory.concat(StringDecoder.decode("", ""), openUdid))
            return
        }
        setUniqueIds(openUdid, sessionManager!!.getUserUniqueIdType())
    }

    /**
     * Before init both values are parked with isSet true, and init applies them later. After init
     * the engine sets them at once, and the time spent is reported to the monitor.
     */
    override fun setUniqueIds(openUdid: String?, deviceId: String?) {
        synchronized(lock) {
            if (sessionManager == null) {
                pendingAppId.value = openUdid
                pendingAppId.isSet = true
                logger.debugMessage(
                    StringDecoder.decode("", "") + openUdid
                )
                pendingDeviceId.value = deviceId
                pendingDeviceId.isSet = true
                logger.debugMessage(
                    StringDecoder.decode("", "") + deviceId
                )
                return
            }
            // The timer starts only on the post-init path, so the report covers just the engine
            // call.
            val startTime = SystemClock.elapsedRealtime()
            engine!!.setUserUniqueId(openUdid, deviceId)
            EventReporter.report(getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime)
        }
    }

    /**
     * Called inside init's lock, after sessionManager exists and before engine does; it
     * dereferences appConfig and sessionManager with !!. A parked id is applied only if it differs
     * from the value cached in appConfig, and applying it clears the token. Example: cached "u1"
     * and pending "u2" sets "u2" and clears the token; pending "u1" changes nothing.
     */
    fun applyPendingIds() {
        val appIdValue = pendingAppId
        if (appIdValue.isSet && !JsonUtils2.isEqual(appIdValue.value, appConfig!!.getCacheValue())) {
            sessionManager!!.setUserUniqueId(pendingAppId.value)
            logger.debugMessage(StringBuilderFactory.create(StringDecoder.decode("", "")).append(pendingAppId.value).toString())
            sessionManager!!.setToken("")
        }
        val deviceIdValue = pendingDeviceId
        if (deviceIdValue.isSet && !JsonUtils2.isEqual(deviceIdValue.value, appConfig!!.getNullableCacheValue())) {
            sessionManager!!.setUserUniqueIdType(pendingDeviceId.value)
            logger.debugMessage(StringBuilderFactory.create(StringDecoder.decode("", "")).append(pendingDeviceId.value).toString())
            sessionManager!!.setToken("")
        }
    }

    /**
     * The two values go into the header one at a time. Each one putHeaderValue accepts is also
     * written to cacheStore. The variable i records whether either was accepted, and only then are
     * the register and config workers restarted.
     */
    override fun setRegisterParams(str: String, str2: String) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val eventManager = engine!!
        val headerManager = eventManager.deviceManager!!
        var i: Int
        i = if (headerManager.putHeaderValue(
                StringDecoder.decode("", ""), str
            )
        ) {
            headerManager.sessionState.cacheStore.putString(
                StringDecoder.decode("", ""), str
            )
            1
        } else {
            0
        }
        val headerManager2 = eventManager.deviceManager!!
        if (headerManager2.putHeaderValue(
                StringDecoder.decode("", ""), str2
            )
        ) {
            headerManager2.sessionState.cacheStore.putString(
                StringDecoder.decode("", ""), str2
            )
            i = 1
        }
        if (i != 0) {
            eventManager.restartWorker(eventManager.registerWorker)
            eventManager.restartWorker(eventManager.configWorker)
        }
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    /**
     * The deep-link manager is reset first, and the new URL is stored only when one is given. The
     * link's parameters are parsed into LinkParams. Only a non-empty token resets the retry count
     * and posts message 1, carrying those parameters, to the manager's handler.
     */
    override fun activateDeepLink(deepLinkUrl: Uri?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val deepLinkManager = engine!!.deepLinkManager
        deepLinkManager.reset()
        if (deepLinkUrl != null) {
            deepLinkManager.deepLinkUrl = deepLinkUrl.toString()
        }
        deepLinkManager.getLogger().log(
            3, StringDecoder.decode("", ""),
            deepLinkManager.deepLinkUrl
        )
        val handler = deepLinkManager.getHandler()
        val paramFromLink = LinkUtils.getParamFromLink(deepLinkUrl)
        val linkParams = JsonMapper.fromJson(paramFromLink, LinkParams::class.java)
        if (linkParams != null) {
            if (!TextUtils.isEmpty(linkParams.token)) {
                deepLinkManager.retryCount = 0
                val message4 = handler.obtainMessage(1, linkParams)
                handler.sendMessage(message4)
            }
        }
    }

    override fun appendParams(
        context: Context?,
        map: Map<String, String>?,
        z: Boolean,
        callback: ParamsCallback?
    ) {
        // Before init there is no header, so requester gets null and its own handling decides the
        // result.
        var header: JSONObject? = null
        if (sessionManager != null) {
            header = sessionManager!!.header
        }
        requester.appendToMap(header, z, map, callback)
    }

    override fun appendParamsToUrl(
        context: Context?,
        url: String?,
        z: Boolean,
        callback: ParamsCallback?
    ): String? {
        // Same header lookup as appendParams. The returned URL comes entirely from
        // requester.appendToUrl.
        var header: JSONObject? = null
        if (sessionManager != null) {
            header = sessionManager!!.header
        }
        return requester.appendToUrl(header, url, z, callback)
    }

    /**
     * A null or empty object is ignored. The type check lists String and Integer for values, plus
     * a second list holding String. A failed check logs a warning and drops the call. If the check
     * itself throws, the error is logged and the update still goes through ParamsChecker to the
     * engine.
     */
    override fun profileAppend(json: JSONObject?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        if (json != null) {
            if (json.length() != 0) {
                try {
                    if (!JsonUtils2.isValidTypes(
                            json, arrayOf(
                                String::class.java,
                                Int::class.javaObjectType
                            ), arrayOf<Class<*>>(String::class.java)
                        )
                    ) {
                        logger.warnMessage(
                            StringDecoder.decode("", "")
                        )
                        return
                    }
                } catch (e: Throwable) {
                    logger.exception(StringDecoder.decode("", ""), e)
                }
                ParamsChecker.checkProfile(logger, json)
                engine!!.profileAppend(json)
            }
        }
    }

    /**
     * Each id is added under its own fixed key only when it is non-empty. Before init every getter
     * returns "", so the map is left unchanged.
     */
    override fun putCommonIds(map: MutableMap<String, String>) {
        val did: String = getDid()
        if (!TextUtils.isEmpty(did)) {
            map[StringDecoder.decode("", "")] = did
        }
        val iid: String = getIid()
        if (!TextUtils.isEmpty(iid)) {
            map[StringDecoder.decode("", "")] = iid
        }
        val ssid: String = getSsid()
        if (!TextUtils.isEmpty(ssid)) {
            map[StringDecoder.decode("", "")] = ssid
        }
        val newUserId: String = getClientUdid()
        if (!TextUtils.isEmpty(newUserId)) {
            map[StringDecoder.decode("", "")] = newUserId
        }
    }

    /**
     * Locks on the class rather than the instance, so init calls on different instances run one
     * after another. A blank app id, a blank channel, or an app id AppIdUtils already reports as
     * initialized logs an error and returns before any field is touched.
     */
    override fun init(context: Context, config: InitConfig) {
        synchronized(
            AppLogInstance::class.java
        ) {
            val startTime = SystemClock.elapsedRealtime()
            if (JsonUtils2.isBlank(config.getAppId())) {
                Log.e(
                    StringDecoder.decode(
                        "", ""
                    ), StringDecoder.decode("", "")
                )
                return
            }
            if (JsonUtils2.isBlank(config.getChannel())) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            if (AppIdUtils.isInitialized(config.getAppId())) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + config.getAppId() + StringDecoder.decode(
                        "", ""
                    )
                )
                return
            }
            logger.setAppId(config.getAppId())
            appId = config.getAppId()
            application = context.applicationContext as Application
            // Log output is routed through the app's own logger when the config supplies one;
            // otherwise it goes to a LogcatListener bound to this instance.
            if (config.isLogEnabled()) {
                LogDispatcher.register(
                    appId, if (config.getLogger() != null) CustomLogPrinter(config.getLogger()) else LogcatListener(
                        this
                    )
                )
            }
            logger.info(StringDecoder.decode("", ""))
            // Restricted mode is switched on only when debug is off, ConfigChecker rejects the
            // config, and no data provider is set.
            if (!config.isDebugEnabled() && !ConfigChecker.check(config) && config.getDataProvider() == null) {
                config.setRestricted(true)
            }
            // On a fresh instance appConfig is still null here, so getInitConfig returns null
            // inside initExtension. The extension is therefore loaded whatever the config's
            // extension setting says.
            initExtension(context)
            // When no storage name is given, one is built from this instance with a fixed suffix.
            // This happens before ConfigManager reads the config.
            if (TextUtils.isEmpty(config.getSpName())) {
                config.setSpName(
                    AppIdUtils.buildSpName(
                        this,
                        StringDecoder.decode("", "")
                    )
                )
            }
            // The order matters. ConfigManager must exist before HeaderManager, and
            // applyPendingIds needs both but runs before the EventManager is built. Building all
            // three under lock keeps setUniqueIds from running halfway through.
            synchronized(lock) {
                appConfig = ConfigManager(this, application, config)
                sessionManager = HeaderManager(
                    this, application, appConfig
                )
                applyPendingIds()
                engine = EventManager(
                    this, appConfig!!, sessionManager!!, pendingQueue
                )
            }
            if (!Tracker.isDisabled()) {
                Tracker.report(
                    StringDecoder.decode("", ""), DeviceInfoCollector(
                        this, config
                    )
                )
            }
            lifecycleHelper = ActivityTracker.getInstance(application!!)
            sessionTracker = ExposureTracker(this)
            // The crash handler is installed when FlagUtils finds flag 1 in the config's feature
            // flags, or when debug is enabled.
            if (FlagUtils.hasFlag(config.getFeatureFlags(), 1) || config.isDebugEnabled()) {
                CrashHandler.install()
            }
            dataMode = 1
            // The engine is not started here; start() later checks this flag and the engine's own
            // started flag.
            started = config.isAutoStart()
            Tracker.reportValue(
                StringDecoder.decode("", ""), appId
            )
            logger.info(
                StringDecoder.decode("", "")
            )
            // Runs an extra hook only when appId equals AppConstants.reservedAppId.
            if (JsonUtils2.isEqual(AppConstants.reservedAppId, appId)) {
                SpecialAppHook.apply(this)
            }
            appConfig!!.reportConfigSnapshot()
            val monitor = getMonitor()
            EventReporter.report(
                monitor, StringDecoder.decode("", ""), null, startTime
            )
        }
    }

    /**
     * Warns and does nothing before init. A null map is logged as a warning through the engine's
     * logger. A non-null map is cast to non-null keys and values for the id binder.
     */
    override fun bindIds(map: Map<String?, String?>?, iDBindCallback: IDBindCallback?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val eventManager = engine!!
        if (map == null) {
            eventManager.appContext.logger.warn(StringDecoder.decode("", ""))
        } else {
            eventManager.idBinder.bindIds(map as Map<String, String>, iDBindCallback)
        }
    }

    /**
     * Delegates to onEvent with no parameters and 0 as the last argument.
     */
    override fun trackEvent(str: String) {
        onEvent(str, null, 0)
    }

    override fun onEventV3(str: String, json: JSONObject?) {
        onEvent(str, json, 0)
    }

    /**
     * Each bundle key's value is copied into a new JSON object; a null or empty bundle leaves json
     * null. If copying fails partway, the error is logged and the keys copied so far are still
     * sent.
     */
    override fun onEventWithBundle(str: String, bundle: Bundle?, i: Int) {
        var json: JSONObject? = null
        try {
            if (bundle != null) {
                if (!bundle.isEmpty) {
                    json = JSONObject()
                    for (key in bundle.keySet()) {
                        json.put(key, bundle[key])
                    }
                }
            }
        } catch (e: Throwable) {
            logger.exception(StringDecoder.decode("", ""), e)
        }
        onEvent(str, json, i)
    }

    /**
     * An empty name is logged and dropped. The event itself goes through receiveEvent, so before
     * init it is queued. The time from the parameter check to after the A/B version lookup is then
     * recorded as a SessionEvent, and an ExposureEvent with the A/B version is recorded as well;
     * both are sent only when a monitor exists.
     */
    override fun onEvent(str: String, json: JSONObject?, i: Int) {
        if (TextUtils.isEmpty(str)) {
            logger.error(StringDecoder.decode("", ""))
            return
        }
        logger.debugWithTags(
            Arrays.asList(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            StringDecoder.decode("", ""), str, i, json?.toString()
        )
        val startTime = SystemClock.elapsedRealtime()
        ParamsChecker.checkEvent(logger, str, json)
        receiveEvent(PageEvent(appId, str, false, json?.toString(), i))
        val monitor = getMonitor()
        val newAbVersionString = getAbSdkVersion()
        val endTime = SystemClock.elapsedRealtime()
        val sessionEvent = SessionEvent()
        sessionEvent.sessionId = StringDecoder.decode("", "")
        sessionEvent.timestamp = endTime - startTime
        if (monitor != null) {
            (monitor as EventDispatcher).track(sessionEvent)
        }
        if (monitor != null) {
            (monitor as EventDispatcher).track(ExposureEvent(0L, newAbVersionString, 1L))
        }
    }

    /**
     * Validates the map with ParamsChecker before handing it to the header manager as custom
     * parameters.
     */
    override fun setHeaderInfoMap(map: HashMap<String, Any>?) {
        if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        ParamsChecker.checkHeader(logger, map)
        sessionManager!!.putCustomParams(map)
    }

    /**
     * The timestamp is taken before validation, so the recorded time is the moment of the call. An
     * existing timer for the same name is reused and started again, not replaced.
     */
    override fun startDurationEvent(str: String?) {
        val startTime = SystemClock.elapsedRealtime()
        if (JsonUtils2.logIfTrue(
                TextUtils.isEmpty(str), StringDecoder.decode(
                    "", ""
                )
            )
        ) {
            return
        }
        var timer = pageTrackers[str!!]
        if (timer == null) {
            timer = DurationTimer(logger, str)
            pageTrackers[str] = timer
        }
        timer.start(startTime)
    }

    /**
     * An unknown name logs a warning that includes the name, and no timer is created.
     */
    override fun pauseDurationEvent(str: String?) {
        val startTime = SystemClock.elapsedRealtime()
        if (JsonUtils2.logIfTrue(
                TextUtils.isEmpty(str), StringDecoder.decode(
                    "", ""
                )
            )
        ) {
            return
        }
        val timer = pageTrackers[str!!]
        if (JsonUtils2.warnIfNull(
                timer, StringDecoder.decode(
                    "", ""
                ) + str
            )
        ) {
            return
        }
        timer!!.stop(startTime)
    }

    /**
     * Same lookup as pause. The timer's markStart receives the call time.
     */
    override fun resumeDurationEvent(str: String?) {
        val startTime = SystemClock.elapsedRealtime()
        if (JsonUtils2.logIfTrue(
                TextUtils.isEmpty(str), StringDecoder.decode(
                    "", ""
                )
            )
        ) {
            return
        }
        val timer = pageTrackers[str!!]
        if (JsonUtils2.warnIfNull(
                timer, StringDecoder.decode(
                    "", ""
                ) + str
            )
        ) {
            return
        }
        timer!!.markStart(startTime)
    }

    /**
     * Stops the timer and puts its totalTime under a fixed key in a new object merged from the
     * caller's JSON. The result is sent as a PageEvent named after the duration event. The timer
     * is then removed. When the clock reading is not positive, the duration sent is 0 and only a
     * log line is written.
     */
    override fun endDurationEvent(str: String?, json: JSONObject?) {
        val startTime = SystemClock.elapsedRealtime()
        if (JsonUtils2.logIfTrue(
                TextUtils.isEmpty(str), StringDecoder.decode(
                    "", ""
                )
            )
        ) {
            return
        }
        val timer = pageTrackers[str!!]
        if (JsonUtils2.warnIfNull(
                timer, StringDecoder.decode(
                    "", ""
                ) + str
            )
        ) {
            return
        }
        var j = 0L
        if (startTime <= 0) {
            timer!!.logger?.logText(4, LogTextBuilder.build("", "", StringBuilder(), startTime))
        } else {
            timer!!.stop(startTime)
            timer.logger?.log(4, StringDecoder.decode("", ""), timer.tag, startTime, timer.totalTime)
            j = timer.totalTime
        }
        val params = JSONObject()
        JsonUtils2.mergeJson(json, params)
        try {
            params.put(StringDecoder.decode("", ""), j)
        } catch (th: Throwable) {
            logger.exception(StringDecoder.decode("", ""), th)
        }
        receiveEvent(PageEvent(str, params))
        pageTrackers.remove(str)
    }

    /**
     * A later call for the same view replaces the stored properties. Nothing is stored when either
     * argument is null.
     */
    override fun setViewProperties(view: View?, json: JSONObject?) {
        if (view != null && json != null) {
            jsonCache[JsonUtils2.getViewId(view)] = json
        }
    }

    override fun ignoreView(view: View?) {
        if (view != null) {
            trackedViews.add(JsonUtils2.getViewId(view))
        }
    }

    /**
     * Returns a fixed decoded string and does not depend on init.
     */
    override fun getSdkVersion(): String {
        return StringDecoder.decode("", "")
    }

    override fun getContext(): Context? {
        return application
    }

    /**
     * Runs when there is no config yet, or when the config enables extensions. A class is loaded
     * by name and its static method taking (AppIdentity, Context) is called through reflection. A
     * missing class is logged at debug level, and a failed call is logged as an exception.
     */
    override fun initExtension(context: Context) {
        if (getInitConfig() == null || getInitConfig()!!.isExtensionEnabled()) {
            val cls = JsonUtils2.loadClass(
                StringDecoder.decode("", "")
            )
            if (cls == null) {
                logger.debug(StringDecoder.decode("", ""))
                return
            }
            try {
                val declaredMethod = cls.getDeclaredMethod(
                    StringDecoder.decode("", ""), AppIdentity::class.java, Context::class.java
                )
                declaredMethod.isAccessible = true
                declaredMethod.invoke(null, this, context)
            } catch (th: Throwable) {
                logger.exception(StringDecoder.decode("", ""), th)
            }
        }
    }

    /**
     * Before init this prints a NotInitializedError stack trace, with an AssertionError as its
     * cause, and returns without throwing. After init it only sets forceNewSession on the engine's
     * session manager.
     */
    override fun startNewSession() {
        if (engine == null) {
            val did = java.lang.AssertionError(StringDecoder.decode("", ""))
            NotInitializedError().initCause(did).printStackTrace()
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        logger.debug(StringDecoder.decode("", ""))
        engine!!.sessionManager.forceNewSession = true
        logger.debug(StringDecoder.decode("", ""))
        EventReporter.report(getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime)
    }

    /**
     * Looks up a declared static method taking (View, String) on a class loaded by name and makes
     * it accessible before calling it. A missing class logs a warning.
     */
    override fun bindViewId(view: View, str: String) {
        val cls = JsonUtils2.loadClass(
            StringDecoder.decode("", "")
        )
        if (cls == null) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }
        try {
            val declaredMethod = cls.getDeclaredMethod(
                StringDecoder.decode("", ""), View::class.java, String::class.java
            )
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, view, str)
        } catch (th: Throwable) {
            logger.exception(StringDecoder.decode("", ""), th)
        }
    }

    override fun trackClick(view: View?) {
        trackClickWithParams(view, null)
    }

    /**
     * Uses the same tag id as setWindowTag and setDialogTag. A null view is skipped.
     */
    override fun setViewTag(view: View?, str: String?) {
        view?.setTag(R.id.applog_tag_view_id, str)
    }

    /**
     * Same flow as profileAppend, but only Integer values pass the type check and no second type
     * list is given.
     */
    override fun profileIncrement(json: JSONObject?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        if (json != null) {
            if (json.length() != 0) {
                try {
                    if (!JsonUtils2.isValidTypes(
                            json, arrayOf<Class<*>>(Int::class.javaObjectType), null
                        )
                    ) {
                        logger.warnMessage(
                            StringDecoder.decode("", "")
                        )
                        return
                    }
                } catch (e: Throwable) {
                    logger.exception(
                        StringDecoder.decode("", ""), e
                    )
                }
                ParamsChecker.checkProfile(logger, json)
                engine!!.profileIncrement(json)
            }
        }
    }

    /**
     * Only subclasses of the known activity or fragment classes are accepted; any other class logs
     * a warning and is skipped, as are null entries. Accepted classes without a canonical name are
     * silently left out, which matches isPageIgnored returning false for them.
     */
    override fun addIgnoredPages(vararg cls: Class<*>?) {
        if (cls != null) {
            for (pageClass in cls) {
                if (pageClass != null) {
                    // Only activity or fragment types can be ignored as pages
                    var isPageType = false
                    for (knownClass in PageUtils.activityClasses) {
                        if (knownClass.isAssignableFrom(pageClass)) {
                            isPageType = true
                            break
                        }
                    }
                    if (!isPageType) {
                        for (knownClass in PageUtils.fragmentClasses) {
                            if (knownClass.isAssignableFrom(pageClass)) {
                                isPageType = true
                                break
                            }
                        }
                    }
                    if (!isPageType) {
                        logger.warn(StringDecoder.decode("", ""), pageClass)
                        continue
                    }
                    val canonicalName: String? = pageClass.canonicalName
                    if (!TextUtils.isEmpty(canonicalName)) {
                        hashedClassNames.add(canonicalName!!.hashCode())
                    }
                }
            }
        }
    }

    /**
     * Adds the given classes as they are, without the page-type check that addIgnoredPages
     * applies.
     */
    override fun addIgnoredViewClasses(vararg cls: Class<*>?) {
        if (cls != null) {
            ignoredClasses.addAll(
                Arrays.asList(*cls) as Collection<Class<*>>
            )
        }
    }

    /**
     * False before init, because there is no config.
     */
    override fun isH5CollectEnabled(): Boolean {
        return if (getInitConfig() == null) {
            false
        } else getInitConfig()!!.isH5CollectEnabled()
    }

    override fun clearDataListeners() {
        callbackQueue?.listeners?.clear()
    }

    /**
     * Removes any queued message 15 before posting a new one. Only the latest (z, str) pair waits
     * on the worker handler.
     */
    override fun updateSwitch(z: Boolean, str: String?) {
        if (isEngineMissing(StringDecoder.decode("", ""))) {
            return
        }
        val eventManager = engine!!
        eventManager.workerHandler!!.removeMessages(15)
        eventManager.workerHandler!!.obtainMessage(15, arrayOf<Any?>(z, str)).sendToTarget()
    }

    override fun getInitConfig(): InitConfig? {
        return if (appConfig == null) null else appConfig!!.settings
    }

    /**
     * Warns and does nothing before init. The report is a lazy supplier that builds an object
     * holding appId and a nested object with the flag. If adding appId fails, an empty object is
     * returned; if adding the nested part fails, only appId is returned.
     */
    override fun setDeepLinkEnabled(z: Boolean) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        engine!!.deepLinkManager.enabled = z
        if (!Tracker.isDisabled()) {
            Tracker.report(StringDecoder.decode("", ""), EventBus.DataSupplier {
                val defaultValue = JSONObject()
                val json = JSONObject()
                try {
                    defaultValue.put(StringDecoder.decode("", ""), this@AppLogInstance.appId)
                } catch (e: Throwable) {
                    return@DataSupplier defaultValue
                }
                try {
                    json.put(StringDecoder.decode("", ""), z)
                    defaultValue.put(StringDecoder.decode("", ""), json)
                } catch (th: Throwable) {
                }
                defaultValue
            })
        }
    }

    /**
     * Like the other identity getters below, this returns "" before init instead of null.
     */
    override fun getOpenId(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getOpenId()
    }

    override fun getClientId(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getClientId()
    }

    override fun getUdid(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getUdid()
    }

    override fun getUniqueId(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getUserUniqueId()
    }

    /**
     * Unlike profileAppend and profileIncrement, no value-type check is made. Only a null or empty
     * object is skipped.
     */
    override fun profileSetOnce(json: JSONObject?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        if (json != null) {
            if (json.length() != 0) {
                ParamsChecker.checkProfile(logger, json)
                engine!!.profileSetOnce(json)
            }
        }
    }

    override fun getAppId(): String {
        return appId
    }

    /**
     * Returns the same value as getAppId.
     */
    @Deprecated("")
    override fun getAid(): String? {
        return appId
    }

    override fun setUserAccount(str: String) {
        if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        sessionManager!!.setUserAccount(str)
    }

    /**
     * Tags the dialog's decor view only when the dialog has a window.
     */
    override fun setDialogTag(dialog: Dialog?, str: String?) {
        if (dialog != null && dialog.window != null) {
            dialog.window!!.decorView.setTag(R.id.applog_tag_view_id, str)
        }
    }

    /**
     * Checks sessionManager but reads from appConfig. init creates both under the same lock, so
     * after that lock is released they are set together.
     */
    override fun getUserAgent(): String? {
        return if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            null
        } else appConfig!!.getUserAgent()
    }

    /**
     * An empty key is ignored. A null value is still put into the single-entry map and passed to
     * ParamsChecker and the header manager.
     */
    override fun setHeaderInfo(str: String?, obj: Any?) {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return
        }
        if (!TextUtils.isEmpty(str)) {
            val hashMap = HashMap<String, Any?>()
            hashMap[str!!] = obj
            ParamsChecker.checkHeader(logger, hashMap)
            sessionManager!!.putCustomParams(hashMap)
        }
    }

    override fun setAbVersion(str: String?) {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""
            ))
        ) {
            return
        }
        sessionManager!!.setAbVersion(str)
    }

    /**
     * Read straight from the header JSON under a fixed key. A missing key gives "".
     */
    override fun getClientUdid(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.header.optString(
            StringDecoder.decode("", ""), ""
        )
    }

    /**
     * Ids from ignoreView are checked before the class list, so a view listed by id is ignored
     * whatever its class.
     */
    override fun isViewIgnored(view: View?): Boolean {
        if (view == null) {
            return false
        }
        if (trackedViews.contains(JsonUtils2.getViewId(view))) {
            return true
        }
        for (cls in ignoredClasses) {
            if (cls.isInstance(view)) {
                return true
            }
        }
        return false
    }

    override fun getSsid(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getSsid()
    }

    override fun getIid(): String {
        return if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            ""
        } else sessionManager!!.getInstallId()
    }

    override fun getHeader(): JSONObject? {
        return if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            null
        } else sessionManager!!.header
    }

    /**
     * Resolution order: the cached client, then the config's client (returned but not cached),
     * then a new HttpSender built under a lock on this instance. Once the default sender is
     * cached, a client on the config is no longer returned.
     */
    override fun getNetworkClient(): NetworkClient {
        if (abTestProvider != null) {
            return abTestProvider!!
        }
        if (getInitConfig() != null) {
            val configClient = getInitConfig()!!.getNetworkClient()
            if (configClient != null) {
                return configClient
            }
        }
        // Checked again inside the lock so that two threads reaching this point create only one
        // sender.
        synchronized(this) {
            if (abTestProvider == null) {
                abTestProvider =
                    HttpSender(dispatcher)
            }
        }
        return abTestProvider!!
    }

    /**
     * Returns false before init. Otherwise it returns the engine's own result for a non-forced
     * register request and reports the time spent.
     */
    override fun requestRegister(): Boolean {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return false
        }
        val startTime: Long = SystemClock.elapsedRealtime()
        val d = engine!!.requestRegister(false)
        EventReporter.report(
            getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime
        )
        return d
    }

    /**
     * Before init this prints a NotInitializedError stack trace and returns. The timing report is
     * sent whether or not the pull is throttled.
     */
    override fun pullAbConfigs(i: Int, callback: PullAbCallback?) {
        if (engine == null) {
            val did = java.lang.AssertionError(StringDecoder.decode("", ""))
            NotInitializedError().initCause(did).printStackTrace()
            return
        }
        val startTime: Long = SystemClock.elapsedRealtime()
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Remaining wait before another pull is allowed
        val d = engine!!.abPullInterval - kotlin.math.abs(currentTimeMillis - lastTimestamp)
        // The pull goes ahead only when more than the interval has passed since the last accepted
        // pull. Example: with a 10000 ms interval, a pull 12000 ms later gives -2000 and is posted
        // as message 18 with i and the callback. One 4000 ms later gives 6000, which is passed to
        // onThrottled. A gap exactly equal to the interval gives 0, which is throttled.
        if (d < 0) {
            lastTimestamp = currentTimeMillis
            val handler = engine!!.mainHandler
            handler.sendMessage(handler.obtainMessage(18, i, -1, callback))
        } else if (callback != null) {
            callback.onThrottled(d)
        } else {
            logger.warn(StringDecoder.decode("", ""))
        }
        EventReporter.report(getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime)
    }

    /**
     * Uses -1 as the first argument and no callback, so a throttled pull only logs a warning.
     */
    override fun pullAbConfigsDefault() {
        pullAbConfigs(-1, null)
    }

    /**
     * Reports a missing engine with the same printed NotInitializedError as startNewSession, then
     * returns.
     */
    override fun setAccountId(j: Long?) {
        if (engine == null) {
            val did = java.lang.AssertionError(StringDecoder.decode("", ""))
            NotInitializedError().initCause(did).printStackTrace()
            return
        }
        engine!!.setAccountId(j)
    }

    /**
     * Sends request type 1 through RequestSender on the worker handler. It does nothing when the
     * handler is null.
     */
    override fun sendUpdate(json: JSONObject?, requestCallback: RequestCallback?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val eventManager = engine!!
        if (eventManager.workerHandler != null) {
            RequestSender.send(eventManager, 1, json, requestCallback, eventManager.workerHandler!!, false)
        }
    }

    /**
     * Same as sendUpdate but with request type 0.
     */
    override fun sendQuery(json: JSONObject?, requestCallback: RequestCallback?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val eventManager = engine!!
        if (eventManager.workerHandler != null) {
            RequestSender.send(eventManager, 0, json, requestCallback, eventManager.workerHandler!!, false)
        }
    }

    /**
     * The value is persisted to cacheStore only when putHeaderValue accepts it.
     */
    override fun setPersistentTag(str: String) {
        if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val headerManager = sessionManager!!
        if (headerManager.putHeaderValue(StringDecoder.decode("", ""), str)) {
            headerManager.sessionState.cacheStore.putString(StringDecoder.decode("", ""), str)
        }
    }

    override fun getEventProcessor(): EventProcessor? = this.eventListener

    override fun setEventProcessor(processor: EventProcessor?) {
        eventListener = processor
    }

    /**
     * Uses getMethod, so the target must be a public method; the class is loaded by name. A
     * missing class is skipped without logging, and a failed call is logged.
     */
    override fun bindViewText(view: View, str: String) {
        val cls = JsonUtils2.loadClass(
            StringDecoder.decode("", "")
        )
        if (cls != null) {
            try {
                cls.getMethod(
                    StringDecoder.decode("", ""), View::class.java, String::class.java
                ).invoke(null, view, str)
            } catch (th: Throwable) {
                logger.exception(StringDecoder.decode("", ""), th)
            }
        }
    }

    /**
     * A null view returns at once. A null result from buildViewInfo reaches receiveEvent, which
     * ignores null. Given properties replace the built event's properties.
     */
    override fun trackClickWithParams(view: View?, json: JSONObject?) {
        val clickEvent = JsonUtils2.buildViewInfo(view ?: return, false)
        if (clickEvent != null && json != null) {
            clickEvent.properties = json
        }
        receiveEvent(clickEvent)
    }

    /**
     * Overwrites the event's appId with this instance's. Events are queued before init and go to
     * the engine after it. Tracker sees the event in both cases.
     */
    override fun receiveEvent(event: Event?) {
        if (event == null) {
            return
        }
        event.appId = appId
        if (engine == null) {
            pendingQueue.add(event)
        } else {
            engine!!.receive(event)
        }
        Tracker.reportEvent(StringDecoder.decode("", ""), event)
    }

    override fun getProfileCallback(): ProfileCallback? {
        return profileCallback
    }

    override fun trackActivity(activity: Activity) {
        sendPageEvent(activity, null)
    }

    override fun trackActivityWithParams(activity: Activity, json: JSONObject?) {
        sendPageEvent(activity, json)
    }

    /**
     * Does nothing before init, because lifecycleHelper is still null.
     */
    override fun onActivityResume(activity: Activity, i: Int) {
        if (lifecycleHelper != null) {
            lifecycleHelper!!.resumeActivity(activity, i)
        }
    }

    /**
     * Only Activity contexts count, and the pause is passed on without naming the activity.
     */
    override fun onPause(context: Context) {
        if (context is Activity) {
            onActivityPause()
        }
    }

    /**
     * Uses the activity's hashCode as the id passed to onActivityResume.
     */
    override fun onResume(context: Context) {
        if (context is Activity) {
            onActivityResume(context, context.hashCode())
        }
    }

    /**
     * Unlike receiveEvent, this returns early before init, so page events from that time are not
     * queued. The page name starts as the class name. For fragments, a no-argument method found by
     * reflection should return the host Activity, and when it does the Activity's class name plus
     * a separator is put in front. A JSONException stops filling the parameters, and the event is
     * still sent with what was filled so far.
     */
    fun sendPageEvent(obj: Any?, json: JSONObject?) {
        if (lifecycleHelper == null || obj == null) {
            return
        }
        val event = PageEvent(
            StringDecoder.decode("", ""), true
        )
        val pageParams = JSONObject()
        val name: String = obj.javaClass.name
        var pageName = name
        var findAssignableForName = false
        for (cls in PageUtils.fragmentClasses) {
            if (cls.isInstance(obj)) {
                findAssignableForName = true
                break
            }
        }
        if (findAssignableForName) {
            var method: Activity? = null
            try {
                method = obj.javaClass
                    .getMethod(StringDecoder.decode("", ""))
                    .invoke(obj) as Activity?
            } catch (e2: Throwable) {
            }
            if (method != null) {
                pageName = method.javaClass.name + StringDecoder.decode("", ""
                ) + name
            }
        }
        try {
            pageParams.put(StringDecoder.decode("", ""), pageName)
            pageParams.put(StringDecoder.decode("", ""), findAssignableForName)
            pageParams.put(StringDecoder.decode("", ""), 1000L)
            pageParams.put(StringDecoder.decode("", ""), PageUtils.getTitle(obj))
            pageParams.put(StringDecoder.decode("", ""), PageUtils.getPath(obj))
            pageParams.put(StringDecoder.decode("", ""), true)
            JsonUtils2.mergeJson(json, pageParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        event.properties = pageParams
        receiveEvent(event)
    }

    override fun trackPageWithParams(obj: Any?, json: JSONObject?) {
        sendPageEvent(obj, json)
    }

    /**
     * Synchronized so that concurrent first calls create only one ListenerList. removeDataListener
     * does not take this lock.
     */
    @Synchronized
    override fun addDataListener(listener: DataListener?) {
        if (callbackQueue == null) {
            callbackQueue = ListenerList()
        }
        callbackQueue!!.add(listener)
    }

    override fun removeDataListener(listener: DataListener?) {
        if (callbackQueue != null) {
            callbackQueue!!.remove(listener)
        }
    }

    override fun isAbEnabled(): Boolean {
        return abEnabled
    }

    /**
     * Listeners go to GlobalListeners rather than to this instance.
     */
    override fun addGlobalListener(listener: GlobalListener?) {
        GlobalListeners.add(listener)
    }

    override fun removeGlobalListener(listener: GlobalListener?) {
        GlobalListeners.remove(listener)
    }

    override fun getSequence(): String? {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return null
        }
        val jSONObject = engine!!.sequence.value
        return jSONObject.toString()
    }

    override fun profileSet(json: JSONObject?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        if (json != null) {
            if (json.length() != 0) {
                ParamsChecker.checkProfile(logger, json)
                engine!!.profileSet(json)
            }
        }
    }

    /**
     * A null object returns before the init check, so nothing is logged. Unlike the string
     * setters, an accepted value is persisted to fallbackStore as JSON text.
     */
    override fun saveHeaderJson(json: JSONObject?) {
        if (json == null) {
            return
        }
        if (isHeaderManagerMissing(StringDecoder.decode("", ""
            ))
        ) {
            return
        }
        val headerManager = sessionManager!!
        if (headerManager.putHeaderValue(
                StringDecoder.decode("", ""), json
            )
        ) {
            headerManager.sessionState.fallbackStore.putString(
                StringDecoder.decode("", ""
                ), json.toString()
            )
        }
    }

    /**
     * Same pattern as setPersistentTag, with a different fixed key.
     */
    override fun setPersistentId(str: String) {
        if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val headerManager = sessionManager!!
        if (headerManager.putHeaderValue(
                StringDecoder.decode("", ""), str
            )
        ) {
            headerManager.sessionState.cacheStore.putString(
                StringDecoder.decode("", ""
                ), str
            )
        }
    }

    override fun getUriConfig(): UriConfig? {
        return if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            null
        } else engine!!.uriConfig
    }

    /**
     * False before init, without a warning.
     */
    override fun isActive(): Boolean {
        return if (engine == null) {
            false
        } else engine!!.isActive()
    }

    /**
     * Returns null before init rather than the default passed in.
     */
    override fun <T> getHeaderField(str: String?, obj: T, cls: Class<T>?): T? {
        if (isHeaderManagerMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return null
        }
        return sessionManager!!.getCached(str, obj, cls)
    }

    /**
     * Returns null before init, not defaultValue. When the key has an entry, its vid is added to
     * the header manager and reported as an event, and a reporting failure is only logged. The
     * stored value, when present, replaces the default through an unchecked cast, so a value of
     * the wrong type fails only where the caller uses it. A missing key returns the default and
     * reports nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getAbConfig(str: String?, defaultValue: T): T? {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return null
        }
        val startTime = SystemClock.elapsedRealtime()
        val headerManager = sessionManager!!
        var result = defaultValue
        val config = headerManager.sessionState.getCachedConfig().optJSONObject(str)
        if (config != null) {
            val vid = config.optString(StringDecoder.decode("", ""))
            val value = config.opt(StringDecoder.decode("", ""))
            headerManager.appendDeviceId(vid)
            try {
                val params = JSONObject()
                params.put(StringDecoder.decode("", ""), vid)
                headerManager.config.onEvent(StringDecoder.decode("", ""), params, 0)
            } catch (th: Throwable) {
                headerManager.config.logger.errorWithTags(
                    Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), th
                )
            }
            if (value != null) {
                result = value as T
            }
        }
        EventReporter.report(getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime)
        return result
    }

    override fun isStarted(): Boolean {
        return started
    }

    /**
     * Prefers the header manager's device id and falls back to a field in the header JSON when
     * that id is empty.
     */
    override fun getDid(): String {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return ""
        }
        val deviceId: String? = sessionManager!!.getDeviceId()
        return if (!TextUtils.isEmpty(deviceId)) {
            deviceId!!
        } else sessionManager!!.header.optString(
            StringDecoder.decode("", ""), ""
        )
    }

    /**
     * Null before init, without the warning that the other getters log.
     */
    override fun getDeepLinkUrl(): String? {
        return if (engine != null) engine!!.deepLinkManager.deepLinkUrl else null
    }

    /**
     * Clears the user data, account and extras, but leaves the unique id as it is.
     */
    override fun clearUser() {
        if (sessionManager == null) {
            val e7 = java.lang.AssertionError(
                StringDecoder.decode("", "")
            )
            NotInitializedError().initCause(e7).printStackTrace()
            return
        }
        val headerManager = sessionManager!!
        headerManager.setUserData(null)
        headerManager.setUserAccount("")
        headerManager.setUserExtras(null)
    }

    /**
     * Returns an empty map before init. After init the map has exactly one entry, read from
     * cacheStore, whose value is "" when nothing is stored.
     */
    override fun getExtraHeaders(): Map<String, String> {
        if (appConfig == null) {
            return Collections.emptyMap()
        }
        val string = appConfig!!.cacheStore.getString(StringDecoder.decode("", ""), "")
        val map = HashMap<String, String>()
        val value = string ?: ""
        map[StringDecoder.decode("", "")] = value
        return map
    }

    override fun isSdkEnabled(): Boolean {
        return sdkEnabled
    }

    override fun getHeaderCallback(): HeaderCallback? {
        return headerCallback
    }

    override fun getEventFilter(): EventFilter? {
        return eventFilter
    }

    /**
     * Returns a new empty object before init instead of null.
     */
    override fun getAbConfigs(): JSONObject {
        return if (engine == null) JSONObject() else engine!!.sdkContext.getCachedConfig()
    }

    /**
     * The flag is stored even before init. Only the report waits on a non-empty appId.
     */
    override fun setSdkEnabled(z: Boolean) {
        sdkEnabled = z
        if (JsonUtils2.isNotEmpty(
                appId
            ) && !Tracker.isDisabled()
        ) {
            Tracker.report(
                StringDecoder.decode(
                    "", ""
                ), EventBus.DataSupplier {
                    val defaultValue = JSONObject()
                    val json = JSONObject()
                    try {
                        defaultValue.put(StringDecoder.decode("", ""), this@AppLogInstance.appId)
                    } catch (e: Throwable) {
                        return@DataSupplier defaultValue
                    }
                    try {
                        json.put(StringDecoder.decode("", ""), z)
                        defaultValue.put(StringDecoder.decode("", ""), json)
                    } catch (th: Throwable) {
                    }
                    defaultValue
                }
            )
        }
    }

    /**
     * When the provider is a DeviceIdProvider, the account goes to its account store if one
     * exists. Otherwise it is kept on the factory.
     */
    override fun setAccount(account: Account?) {
        if (isHeaderManagerMissing(StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val deviceIdProviderFactory = sessionManager!!.config.accountCache
        val provider = deviceIdProviderFactory.provider
        if (provider is DeviceIdProvider) {
            val accountStore = provider.accountStore
            accountStore?.setAccount(account)
        } else {
            deviceIdProviderFactory.account = account
        }
    }

    fun getDeviceIdCache(): DeviceIdProviderFactory {
        return accountCache
    }

    /**
     * The flag is set first. When the header manager then reports tracking off, a fixed header
     * value is cleared by putting null.
     */
    override fun setTrackingFlag(z: Boolean) {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return
        }
        val headerManager = sessionManager!!
        headerManager.trackingFlag = z
        if (!headerManager.isTrackingFlagOn()) {
            headerManager.putHeaderValue(StringDecoder.decode("", ""), null)
        }
        if (!Tracker.isDisabled()) {
            Tracker.report(StringDecoder.decode("", ""), EventBus.DataSupplier {
                val defaultValue = JSONObject()
                val json = JSONObject()
                try {
                    defaultValue.put(StringDecoder.decode("", ""), this@AppLogInstance.appId)
                } catch (e: Throwable) {
                    return@DataSupplier defaultValue
                }
                try {
                    json.put(StringDecoder.decode("", ""), z)
                    defaultValue.put(StringDecoder.decode("", ""), json)
                } catch (th: Throwable) {
                }
                defaultValue
            })
        }
    }

    /**
     * False before init, because there is no config.
     */
    override fun isAutoTrackEnabled(): Boolean {
        return if (getInitConfig() == null) {
            false
        } else getInitConfig()!!.isAutoTrackEnabled()
    }

    /**
     * Same pattern as setSdkEnabled: the flag is stored at once, and the report is sent only when
     * appId is non-empty.
     */
    override fun setAbEnabled(z: Boolean) {
        abEnabled = z
        if (JsonUtils2.isNotEmpty(
                appId
            ) && !Tracker.isDisabled()
        ) {
            Tracker.report(
                StringDecoder.decode(
                    "", ""
                ), EventBus.DataSupplier {
                    val defaultValue = JSONObject()
                    val json = JSONObject()
                    try {
                        defaultValue.put(StringDecoder.decode("", ""), this@AppLogInstance.appId)
                    } catch (e: Throwable) {
                        return@DataSupplier defaultValue
                    }
                    try {
                        json.put(StringDecoder.decode("", ""), z)
                        defaultValue.put(StringDecoder.decode("", ""), json)
                    } catch (th: Throwable) {
                    }
                    defaultValue
                }
            )
        }
    }

    override fun setProfileCallback(callback: ProfileCallback?) {
        profileCallback = callback
    }

    /**
     * The previous task is marked cancelled before the new one is built. If the task class cannot
     * be loaded, currentTask still points to the cancelled task. If construction fails, the error
     * is logged and currentTask is left unchanged. On success, the new task is posted to the
     * worker handler as message 9.
     */
    override fun startTask(str: String) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val eventManager = engine!!
        val previousTask = eventManager.currentTask
        if (previousTask != null) {
            previousTask.cancelled = true
        }
        val cls = JsonUtils2.loadClass(
            StringDecoder.decode("", "")
        )
        if (cls != null) {
            try {
                eventManager.currentTask =
                    cls.getConstructor(
                        EventManager::class.java, java.lang.String::class.java
                    )
                        .newInstance(eventManager, str) as BaseUploadTask?
                eventManager.workerHandler!!.sendMessage(eventManager.workerHandler!!.obtainMessage(9, eventManager.currentTask))
            } catch (th: Throwable) {
                eventManager.appContext.logger.exception(StringDecoder.decode("", ""), th)
            }
        }
    }

    override fun setParamsFilter(filter: ParamsFilter?) {
        requester.paramsFilter = filter
    }

    /**
     * Does nothing before init.
     */
    override fun onActivityPause() {
        if (lifecycleHelper != null) {
            lifecycleHelper!!.onActivityPaused(null)
        }
    }

    /**
     * Builds {str: ""} for the engine's unset call. If the put fails, for example because of a
     * null key, the error is logged and the empty object is still checked and sent.
     */
    override fun profileUnset(str: String?) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        val json = JSONObject()
        try {
            json.put(str, "")
        } catch (e: Throwable) {
            logger.exception(StringDecoder.decode("", ""), e)
        }
        ParamsChecker.checkProfile(logger, json)
        engine!!.profileUnset(json)
    }

    override fun getExposureTracker(): ExposureTracker? {
        return sessionTracker
    }

    /**
     * Empty strings are dropped. A null or empty list, or one holding only empty strings, clears
     * the filter. Example: ["a", "", "b"] with z true gives a block list of {a, b}; with z false
     * it gives an allow list.
     */
    override fun setEventFilter(list: MutableList<String?>?, z: Boolean) {
        val filter = if (list == null || list.isEmpty()) null else {
            val hashSet = HashSet<String>()
            for (str in list) {
                if (!TextUtils.isEmpty(str)) {
                    hashSet.add(str!!)
                }
            }
            if (!hashSet.isEmpty()) if (z) BlockListEventFilter(
                hashSet, null
            ) else AllowListEventFilter(hashSet, null) else null
        }
        eventFilter = filter
    }

    /**
     * Puts the object under a fixed header key without persisting it, unlike saveHeaderJson.
     */
    override fun putHeaderJson(json: JSONObject?) {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return
        }
        sessionManager!!.putHeaderValue(StringDecoder.decode("", ""), json)
    }

    override fun setSequence(j: Long) {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        engine!!.sequence.value = j
    }

    /**
     * Does nothing before init. After that it is idempotent through both started flags.
     */
    override fun start() {
        if (isEngineMissing(
                StringDecoder.decode("", "")
            )
        ) {
            return
        }
        if (!started) {
            started = true
            val eventManager = engine!!
            if (!eventManager.started) {
                eventManager.start()
            }
        }
    }

    /**
     * The builder is bound to this instance, and the event name is set before the builder is
     * returned.
     */
    override fun newEvent(eventName: String): EventBuilder {
        val builder = EventBuilder(this)
        builder.eventName = eventName
        return builder
    }

    /**
     * Returns true and logs a warning that includes the caller's label when sessionManager is
     * null. Callers then return their empty value.
     */
    fun isHeaderManagerMissing(str: String?): Boolean {
        return JsonUtils2.warnIfNull(
            sessionManager, StringDecoder.decode("", ""
            ) + str + StringDecoder.decode("", "")
        )
    }

    /**
     * Same check as isHeaderManagerMissing, but for engine.
     */
    fun isEngineMissing(str: String?): Boolean {
        return JsonUtils2.warnIfNull(
            engine, StringDecoder.decode("", ""
            ) + str + StringDecoder.decode("", "")
        )
    }

    fun isReady(): Boolean {
        return ready
    }

    /**
     * Many methods call this only to report timings, so before init they also log this warning and
     * pass a null monitor to EventReporter.
     */
    override fun getMonitor(): EventSink? {
        if (isEngineMissing(StringDecoder.decode("", ""))) {
            return null
        }
        return engine!!.sessionHelper
    }

    /**
     * Returns "" before init, without a warning.
     */
    override fun getAbSdkVersion(): String {
        return if (engine != null) engine!!.getAbSdkVersion() else ""
    }

    override fun isFirstLaunch(): Boolean {
        if (isHeaderManagerMissing(StringDecoder.decode("", ""))) {
            return false
        }
        return sessionManager!!.isNewUser()
    }

    /**
     * A null or empty array is ignored. Before init the list is stored in pendingQueue. After init
     * any queued message 4 is removed before the new list is posted, so only the latest list waits
     * on the main handler.
     */
    override fun updateStringList(strings: Array<String>?) {
        if (strings != null && strings.size != 0) {
            for (str in strings) {
                StringDecoder.decode("", "")
            }
            if (engine == null) {
                pendingQueue.setStringList(strings)
            } else {
                val eventManager = engine!!
                eventManager.mainHandler.removeMessages(4)
                eventManager.mainHandler.obtainMessage(4, strings).sendToTarget()
            }
        }
    }

    /**
     * Needs sessionManager to exist, even though the location is only stored on this instance.
     */
    override fun setLocation(latitude: Float, longitude: Float, str: String?) {
        if (sessionManager == null) {
            logger.warn(StringDecoder.decode("", ""))
            return
        }
        location = LocationInfo(latitude, longitude, str)
    }

    /**
     * Forces the engine to flush and reports the time spent. It warns and does nothing before
     * init.
     */
    @WorkerThreadFlush
    override fun flush() {
        if (isEngineMissing(StringDecoder.decode("", ""))) {
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        engine!!.forceFlush(null, true)
        EventReporter.report(getMonitor(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), startTime)
    }

    /**
     * Null for a null view. Otherwise it looks up the properties stored by setViewProperties under
     * the same view id.
     */
    override fun getViewProperties(view: View?): JSONObject? {
        return if (view == null) null else jsonCache[JsonUtils2.getViewId(
            view
        )]
    }

    override fun onBundleEvent(str: String, bundle: Bundle?) {
        onEventWithBundle(str, bundle, 0)
    }

    override fun addEventListener(listener: EventListener?) {
        sessionDispatcher.add(JsonUtils2.wrapListener(listener, null))
    }

    override fun removeEventListener(listener: EventListener?) {
        sessionDispatcher.remove(JsonUtils2.wrapListener(listener, null))
    }

    override fun addFilteredEventListener(listener: EventListener?, matcher: EventMatcher?) {
        sessionDispatcher.add(JsonUtils2.wrapListener(listener, matcher))
    }

    override fun removeFilteredEventListener(listener: EventListener?, matcher: EventMatcher?) {
        sessionDispatcher.remove(JsonUtils2.wrapListener(listener, matcher))
    }

    override fun addSessionObserver(observer: SessionObserver?) {
        callbackRegistry.add(observer)
    }

    override fun removeSessionObserver(observer: SessionObserver?) {
        callbackRegistry.remove(observer)
    }

    override fun setInitCallback(callback: InitCallback?) {
        initCallback = callback
    }

    override fun getInitCallback(): InitCallback? {
        return initCallback
    }

    override fun setHeaderCallback(callback: HeaderCallback?) {
        headerCallback = callback
    }

    override fun setDataMode(i: Int) {
        dataMode = i
    }

    override fun setExposureConfig(exposureConfig: ExposureConfig) {}

    override fun getExposureConfig(): ExposureConfig? {
        return null
    }

    /**
     * Replays the created and resumed callbacks for the given activity, so an activity already on
     * screen is tracked. lifecycleHelper stays null if init returned early on a fresh instance,
     * and then nothing is replayed.
     */
    override fun initAndTrackActivity(context: Context, config: InitConfig, activity: Activity?) {
        init(context, config)
        if (lifecycleHelper != null && activity != null) {
            lifecycleHelper!!.onActivityCreated(activity, null)
            lifecycleHelper!!.onActivityResumed(
                activity
            )
        }
    }

    /**
     * Combines the global instance count, appId and this object's hashCode between fixed text
     * pieces.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilderFactory.create(
            StringDecoder.decode(
                "", ""
            )
        )
        builder.append(INSTANCE_COUNT.get())
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(appId)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(hashCode())
        return builder.toString()
    }

    companion object {
        /**
         * A copy-on-write list, so it can be iterated while constructors on other threads append
         * to it.
         */
        @JvmField
        val INSTANCES: MutableList<AppLogInstance> = CopyOnWriteArrayList()

        /**
         * Counts constructions, incremented in the init block.
         */
        @JvmField
        val INSTANCE_COUNT = AtomicInteger(0)
    }
}
