/*
 * Queues analytics events in memory, then persists them, uploads them or forwards them to another
 * process, using two handler threads that share one handleMessage. The constructor starts the
 * first thread (mainHandler), restores cached events through message 10 and can call start().
 * start() posts message 1, which in the main process starts the worker thread (workerHandler) and
 * posts message 2 to build the sync tasks and begin the message-6 loop. receive() adds events to
 * eventQueue and schedules message 4, and message 4 runs forceFlush. eventQueue and pendingList
 * are locked on themselves, and tasks is a copy-on-write list so message 6 can iterate it while
 * other messages change it. Until workerHandler exists, anything aimed at the worker is queued,
 * dropped or skipped.
 */
package app.telemetry

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.api.UriConfig as AppConfig
import app.api.InitConfig
import app.config.ResultCallback
import app.defaults.DefaultConfigs
import app.log.LoggerFactory
import app.log.Tracker
import app.log.EventBus
import app.strings.StringDecoder
import com.bytedance.applog.collector.Collector
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class EventManager constructor(appContext: AppLogInstance, sdkContext: ConfigManager, deviceManager: HeaderManager, cache: EventCache) :
    Handler.Callback, Comparator<Any?> {
    /**
     * Set to 0 after a realtime upload succeeds and to the current time after one fails.
     * forceFlush starts a new realtime batch only when at least 60000 ms have passed since this
     * value, so 0 never blocks an upload and a failure pauses realtime upload for one minute.
     */
    @JvmField
    var lastUploadTime: Long = 0

    /**
     * Created by the first message 11 and added to tasks once; later message-11 runs only clear
     * its stopped flag.
     */
    @JvmField
    var idleTask: IdleSync? = null

    /**
     * Set by startIdleSync so that message 11 is scheduled only once, unless a caller passes async
     * = true.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Created by message 2 only when the app config has a non-empty config URL; otherwise it stays
     * null and is never added to tasks.
     */
    @JvmField
    var sessionTask: ConfigFetchTask? = null

    /**
     * Volatile so the double-checked lazy creation in getDatabase shows a fully built instance to
     * other threads.
     */
    @Volatile
    @JvmField
    var dbStore: EventDatabase? = null

    /**
     * Null until message 1 runs in the main process with the device header ready. Both handlers
     * use this object as their callback, so the thread that runs a given case of handleMessage
     * depends on which handler the message was sent to.
     */
    @Volatile
    @JvmField
    var workerHandler: Handler? = null

    /**
     * Created by message 2 and read by refreshConfig, fillUserId, requestRegister and message 17.
     */
    @JvmField
    var launchTask: ConfigSync? = null

    /**
     * Exists only when settings are null or allow upload. Because triggerTask returns at once for
     * a null task, upload triggers are no-ops without it.
     */
    @JvmField
    var resumeTask: EventUploadTask? = null

    /**
     * Present in tasks only while isAbEnabled() is true; message 13 adds it or removes it again.
     */
    @Volatile
    @JvmField
    var timerTask: ConfigFetcher? = null

    /**
     * Filled lazily by getAppConfig; the uriConfig setter replaces it directly.
     */
    @JvmField
    var appConfig: AppConfig? = null

    @Volatile
    @JvmField
    var isInitialized: Boolean = false

    /**
     * Run by message 9, which keeps rescheduling it at the time returned by execute() until it is
     * stopped.
     */
    @JvmField
    var delayTask: BaseSync? = null

    /**
     * Installed and replaced by message 15. dispatchRealtime does nothing while this is null and
     * uses its channel as the destination.
     */
    @Volatile
    @JvmField
    var syncTask: ParamTask? = null

    /**
     * Set to true by updateUser on each user change; this class never resets it.
     */
    @Volatile
    @JvmField
    var sessionChanged: Boolean = false

    /**
     * Throttles forced upload triggers in forceFlush to at most one every 10000 ms.
     */
    @Volatile
    @JvmField
    var lastCheckTime: Long = 0

    /**
     * Page filter loaded or created by message 2. forceFlush applies it only when the page filter
     * setting is on or when an app-level filter is also present.
     */
    @Volatile
    @JvmField
    var eventFilter: EventFilter? = null

    /**
     * Default of 10 s; setInterval stores 0 for a null or non-positive value.
     */
    @JvmField
    var interval = 10 * 1000L

    /**
     * In-memory buffer of events not yet flushed. Every access is synchronized on the list itself,
     * and forceFlush takes a copy and clears it in one locked step.
     */
    @JvmField
    val eventQueue: ArrayList<Event?> = ArrayList(32)

    /**
     * Copy-on-write so the message-6 loop can iterate over the tasks while messages 11, 13 and 15
     * add or remove entries.
     */
    @JvmField
    val tasks: CopyOnWriteArrayList<BaseSync?> =
        CopyOnWriteArrayList()

    /**
     * Holds user id changes made before workerHandler exists; message 6 drains it through
     * refreshConfig.
     */
    @JvmField
    val pendingList: MutableList<Pending<*>?> =
        ArrayList()

    /**
     * Becomes true in message 2 together with the upload task. Without it, forceFlush skips the
     * realtime batch and only logs a warning, but it still stores the events.
     */
    @Volatile
    @JvmField
    var batchEnabled: Boolean = false

    @JvmField
    val appContext: AppLogInstance

    @JvmField
    val sdkContext: ConfigManager

    @JvmField
    val deviceManager: HeaderManager

    @JvmField
    val cache: EventCache

    @JvmField
    val sessionManager: SessionManager

    @JvmField
    val stateObserver: StateObserver

    @JvmField
    val mainHandler: Handler

    @JvmField
    val eventListener: EventListenerHolder

    @JvmField
    val headerHelper: HeaderHelper

    /**
     * Kept only outside the main process, because only the broadcast branch of forceFlush reads
     * it.
     */
    @Volatile
    @JvmField
    var bytesValidator: InitConfig.ByteValidator? = null

    /**
     * Created only when the switch is on; message 2 casts it back to EventDispatcher to post a
     * SessionSyncTask.
     */
    @JvmField
    var sessionHelper: EventSink? = null

    /**
     * Assigned as the last step of init, after start() may already have posted message 1.
     */
    @JvmField
    val engineMonitor: EngineMonitor

    init {
        this.appContext = appContext

        this.sdkContext = sdkContext

        this.deviceManager = deviceManager

        this.cache = cache

        this.sessionManager = SessionManager(this)

        this.stateObserver = StateObserver(this)

        // The thread name ends with the app id, so each instance gets its own thread.
        val handlerThread =
            HandlerThread(StringDecoder.decode("", "") + appContext.appId)
        handlerThread.start()

        // This manager is the callback, so messages posted here run handleMessage on that thread.
        this.mainHandler = Handler(handlerThread.looper, this)

        //事件监听放在初始化里
        eventListener = EventListenerHolder(this)
        if (sdkContext.settings.isEventListenerEnabled()) {
            appContext.addEventListener(eventListener)
        }

        // Gives the local store the same thread that processes flushes.
        deviceManager.dispatcher.localStore.setHandler(mainHandler)
        // The migration runs only when the setting allows it. If the detector reports migration,
        // it removes one primary-store key, copies the current device id and a true flag into
        // kvStore, removes seven cached keys and resets a custom header value.
        if (deviceManager.sessionState.settings.isMigrateEnabled()) {
            val context: Context = deviceManager.context
            try {
                //检查是否迁移
                if (MigrateDetector.getInstance(context).enabled) {
                    //删除已经迁移好的id缓存,并且把id保存到新的存储
                    val configManager = deviceManager.sessionState
                    if (configManager != null) {
                        configManager.primaryStore.remove(StringDecoder.decode("", ""))
                    }
                    val store = deviceManager.kvStore
                    val deviceId = deviceManager.dispatcher.deviceId
                    if (store != null) {
                        store.putString(
                            StringDecoder.decode("", ""),
                            deviceId
                        )
                        store.putBoolean(
                            StringDecoder.decode("", ""),
                            true
                        )
                    }
                    //删除本地缓存
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.dispatcher.remove(StringDecoder.decode("", ""))
                    deviceManager.updateCustom(StringDecoder.decode("", ""))
                }
            } catch (e: Exception) {
                // A failed migration is logged at debug level only, and construction continues.
                LoggerFactory.global()
                    .debug(StringDecoder.decode("", ""), e)
            } finally {
                // Runs whether or not migration succeeded; errors while disabling the detector are
                // ignored.
                try {
                    MigrateDetector.getInstance(context).disableDetector()
                } catch (th: Throwable) {
                }
            }
        }

        headerHelper = HeaderHelper(this)

        // Runs after the migration's updateCustom, so custom header values from settings are
        // applied last.
        if (this.sdkContext.settings.hasCustom()) {
            deviceManager.updateCustom(this.sdkContext.settings.getCustom())
        }
        // The byte validator is kept only when a validator is configured and this is not the main
        // process.
        if (this.sdkContext.settings.getByteValidator() != null && !this.sdkContext.isMainProcess()) {
            this.bytesValidator = this.sdkContext.settings.getByteValidator()
        }

        if (this.sdkContext.isSwitchOn()) {
            sessionHelper = EventDispatcher(this)
        }
        // Message 10 is queued before start() queues message 1 on the same looper, so cached
        // events are restored and flushed before start-up work runs.
        this.mainHandler.sendEmptyMessage(10)
        if (this.sdkContext.settings.isAutoStart()) {
            start()
        }
        engineMonitor = EngineMonitor(this)
    }

    /**
     * Returns when there is no worker, no task, or abEnabled is set. A task started from the
     * worker thread runs inline. From any other thread, pending message-6 runs are cancelled and
     * one is posted at once, so the loop runs now instead of after its delay. forceRun makes the
     * task act on that run.
     */
    fun triggerTask(task: BaseSync?) {
        if (workerHandler == null || task == null || appContext.abEnabled) return
        task.forceRun = true
        if (Looper.myLooper() === workerHandler!!.looper) {
            task.execute()
        } else {
            workerHandler!!.removeMessages(6)
            workerHandler!!.sendEmptyMessage(6)
        }
    }

    fun receive(msg: Event) {
        // Events with a zero timestamp are still queued; only a warning is logged.
        if (msg.timestamp == 0L) {
            appContext.logger.warn(StringDecoder.decode("", ""))
        }

        val eventLen: Int
        // eventLen is the queue size before this event is added, read under the same lock as the
        // add and the session update.
        synchronized(eventQueue) {
            eventLen = eventQueue.size
            eventQueue.add(msg)
            sessionManager.updateSession(appContext, msg, eventQueue)
        }

        val isTrack = msg is TrackEvent
        // A flush is scheduled when the old size is a multiple of 10 or the event is a TrackEvent.
        // Old size 0 with a non-track event gives a 200 ms delay so more events can join. Old size
        // 10, or any track event, flushes at once. Old size 3 with a non-track event schedules
        // nothing. Removing message 4 first keeps a single pending flush.
        if (!(eventLen % 10 != 0 && !isTrack)) {
            mainHandler.removeMessages(4)
            if (isTrack || eventLen != 0) {
                mainHandler.sendEmptyMessage(4)
            } else mainHandler.sendEmptyMessageDelayed(4, 200)
        }
    }

    /**
     * Sends the current header through the register task. Only when that task exists and
     * handleResponse returns true does it store 1 under a key (when the id is non-empty) and force
     * the idle sync through startIdleSync(true). Errors are logged together with the id.
     */
    fun refreshConfig(userUniqueId: String?) {
        val params = JSONObject()
        JsonUtils2.putAllJson(params, deviceManager.header)
        try {
            val configSync = this.launchTask
            if (configSync != null && configSync.handleResponse(params)) {
                if (JsonUtils2.isNotEmpty(userUniqueId)) {
                    sdkContext.primaryStore.putInt(
                        StringDecoder.decode("", ""),
                        1
                    )
                }
                startIdleSync(true)
            }
        } catch (th2: Throwable) {
            appContext.logger.error(
                StringDecoder.decode("", ""), th2, userUniqueId
            )
        }
    }

    fun setUserUniqueId(userUniqueId: String?, userUniqueIdType: String?) {
        val currentId = deviceManager.getUserUniqueId()
        val currentType = deviceManager.getUserUniqueIdType()
        // Returns with no change when isEqualOrEmpty reports both the id and its type unchanged.
        if (JsonUtils2.isEqualOrEmpty(userUniqueId, currentId) && JsonUtils2.isEqualOrEmpty(userUniqueIdType, currentType)) {
            appContext.logger.debug(StringDecoder.decode("", ""))
            return
        }
        val list = ArrayList<Event>()
        val currentTimeMillis = System.currentTimeMillis()
        var track: TrackEvent? = ActivityTracker.currentTrack()
        val hasSession = JsonUtils2.isNotEmpty(sessionManager.sessionId)
        // Close the running page under the old user
        if (hasSession && track != null) {
            // A clone is closed so the tracker's own current page object is not changed. The
            // duration is clamped to 0 if the clock moved back.
            track = track.clone() as TrackEvent
            track.appId = appContext.appId
            val duration = currentTimeMillis - track.timestamp
            track.updateTime(currentTimeMillis)
            track.duration = if (duration < 0L) 0L else duration
            track.sessionSnapshot = sessionManager.sessionInfo
            sessionManager.fillHeader(appContext, track)
            list.add(track)
        }
        // The new user is set between closing the old page and opening the new one, so each event
        // is filled with the matching user's header.
        updateUser(userUniqueId, userUniqueIdType)
        var resumed = false
        // With no running page, the last page seeds the new session, but resumed stays false and
        // no reopened page is queued for it.
        if (track == null) {
            track = ActivityTracker.lastTrack
        } else {
            resumed = true
        }
        // Start a new session and reopen the page under the new user
        if (hasSession && track != null) {
            val next = track.clone() as TrackEvent
            // The reopened page is stamped 1 ms after the closing one, so the timestamp sort in
            // forceFlush keeps close-then-open order, for example 1000 for the close and 1001 for
            // the reopen.
            next.updateTime(currentTimeMillis + 1L)
            next.duration = -1L
            sessionManager.startSession(appContext, next, list, true).sessionInfo = sessionManager.sessionInfo
            if (resumed) {
                sessionManager.fillHeader(appContext, next)
                list.add(next)
            }
        }
        // The events go through receive for normal queueing, then message 14 forces a flush and an
        // upload trigger.
        for (event in list) {
            receive(event)
        }
        mainHandler.sendEmptyMessage(14)
    }

    fun uploadRealtime(events: List<Event?>?) {
        // Runs on the shared executor, off both handler threads.
        AppExecutors.executor.execute(object : Runnable {
            override fun run() {
                val uploadTask = resumeTask
                if (events != null && events.size > 0) {
                    val pack = EventRecord()
                    val headers = JsonUtils2.copyOf(deviceManager.header)
                    // The header callback can adjust the copied header before it goes into the
                    // record.
                    val customizer = resumeTask!!.appLogInstance.headerCallback
                    if (customizer != null) {
                        customizer.onHeaderLoaded(headers)
                    }
                    pack.header = headers
                    pack.appId = appContext.appId
                    val list = ArrayList<PageEvent>()
                    // Only PageEvents become the record's pages; fillEvents, fillSummary and the
                    // checksum are computed from the record afterwards.
                    for (event in events) {
                        if (event is PageEvent) {
                            list.add(event)
                        }
                    }
                    pack.pages = list
                    pack.fillEvents()
                    pack.fillSummary()
                    pack.checksum = pack.computeChecksum()
                    // On success the events are marked as sent. On failure they go back to
                    // mainHandler as message 8 for normal storage. ArrayList(events) detaches them
                    // from the subList view that forceFlush may pass in.
                    if (uploadTask != null && uploadTask.sendRecord(pack)) {
                        lastUploadTime = 0L
                        getDatabase().eventDao.insertSent(events)
                    } else {
                        lastUploadTime = System.currentTimeMillis()
                        mainHandler.obtainMessage(8, ArrayList(events)).sendToTarget()
                    }
                }
            }
        })
    }

    fun forceFlush(strs: Array<String?>?, force: Boolean) {
        val initConfig = sdkContext.settings
        // Null settings count as upload enabled.
        val uploadDisabled = initConfig != null && !initConfig.isUploadEnabled()
        // When blocked, the method returns before touching the queue, so events stay queued for a
        // later flush.
        if (appContext.abEnabled || uploadDisabled) return

        var eventList: ArrayList<Event?>
        // The snapshot lets receive keep adding events while this flush works on its copy.
        synchronized(eventQueue) {
            eventList = eventQueue.clone() as ArrayList<Event?>
            eventQueue.clear()
        }

        // Raw strings from the cache are parsed back into events and get the current session
        // header.
        if (strs != null) {
            eventList.ensureCapacity(eventList.size + strs.size)
            for (str in strs) {
                val event = Event.fromString(str)
                sessionManager.fillHeader(appContext, event)
                eventList.add(event)
            }
        }

        if (!eventList.isEmpty()) {
            val filterPage: Boolean =
                sdkContext.settings.isPageFilterEnabled()
            val localEventFilter = this.eventFilter
            val eventFilter: EventFilter? = appContext.eventFilter
            // A page event is removed if either filter rejects its URI and referrer. Other event
            // types always pass.
            if ((filterPage && (localEventFilter != null)) || eventFilter != null) {
                val it = eventList.iterator()
                while (it.hasNext()) {
                    val event = it.next()
                    if (event is PageEvent) {
                        val uri = event.pageUri
                        val referrer = event.referrer
                        if ((eventFilter != null && !eventFilter.accept(uri, referrer))
                            || (localEventFilter != null && !localEventFilter.accept(uri, referrer))
                        ) {
                            it.remove()
                        }
                    }
                }
            }
        }

        // The store helper gets the list and this manager, and can drop further events before they
        // are stored.
        sdkContext.storeHelper.filterEvents(eventList as List<Event>, this)
        if (eventList.size > 0) {
            if (sdkContext.isMainProcess()) {
                // Sorts with compare below, by timestamp in ascending order.
                Collections.sort(eventList, this)
                val list: ArrayList<Event?> = ArrayList(eventList.size)
                val it = eventList.iterator()
                var hasTrack = false
                var sessionEnded = false
                while (it.hasNext()) {
                    val event = it.next()
                    // handlePageEvent decides which events go into list, and list is what gets
                    // uploaded and stored.
                    sessionManager.handlePageEvent(event, list, appContext)
                    if (event is TrackEvent) {
                        // sessionEnded keeps the value for the last TrackEvent in timestamp order.
                        sessionEnded = SessionManager.isInvalidTrack(event)
                        hasTrack = true
                    }
                    // On the Android main looper, realtime dispatch goes to the worker as message
                    // 16 and is dropped if no worker exists. On any other thread it runs inline.
                    if (Looper.myLooper() === Looper.getMainLooper()) {
                        if (workerHandler != null) {
                            workerHandler!!.obtainMessage(16, event).sendToTarget()
                        }
                    } else {
                        dispatchRealtime(event)
                    }

                    Tracker.track(StringDecoder.decode("", ""), event)
                }
                if (batchEnabled) {
                    // A realtime batch needs a registered, activated device and at least 60000 ms
                    // since the last failed realtime upload.
                    if (deviceManager.registered && deviceManager.isActivated() && System.currentTimeMillis() - lastUploadTime >= 60000) {
                        val jsons = sdkContext.extractBlocked(list)
                        if (jsons != null && jsons.size > 0) {
                            // Batches over 200 are split. For 450 events, n = 2 + 1 = 3, giving
                            // the ranges [0,200), [200,400) and [400,450), each uploaded as its
                            // own executor job.
                            if (jsons.size <= 200) {
                                uploadRealtime(jsons)
                            } else {
                                val n =
                                    (jsons.size / 200) + (if (jsons.size % 200 == 0) 0 else 1)
                                for (i in 0 until n) {
                                    val index: Int = i * 200
                                    uploadRealtime(
                                        jsons.subList(
                                            index,
                                            Math.min(index + 200, jsons.size)
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else appContext.logger.warn(StringDecoder.decode("", ""))
                // The processed list is written to the database whatever happened to the realtime
                // upload.
                getDatabase().eventDao.insert(list)
                // After a track event, message 7 is scheduled after the stored interval, unless
                // the last track ended the session, in which case any pending message 7 is
                // cancelled.
                if (hasTrack) {
                    if (sessionEnded) {
                        mainHandler.removeMessages(7)
                    } else {
                        mainHandler.sendEmptyMessageDelayed(7, sdkContext.getStoredInterval())
                    }
                }
                // The flag is read and cleared in one place, so each pending upload request causes
                // one trigger.
                val uploadPending = sessionManager.uploadPending
                sessionManager.uploadPending = false
                if (!uploadPending) {
                    // Upload only once enough events are stored
                    var uploadNow = true
                    // With a threshold of 50 and 30 stored rows, no upload is triggered. If
                    // isValidCount rejects the threshold, this path never triggers an upload.
                    val threshold = sdkContext.primaryStore.getInt(StringDecoder.decode("", ""), -1)
                    if (sdkContext.isValidCount(threshold)) {
                        val database = this.dbStore
                        val appId = appContext.appId
                        // dbStore is non-null here because getDatabase() ran above.
                        val writableDatabase = database!!.helper.writableDatabase
                        if (database.queryCount(
                                writableDatabase, StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), arrayOf(appId)
                            ) < threshold
                        ) {
                            uploadNow = false
                        }
                    } else {
                        uploadNow = false
                    }
                    if (uploadNow) {
                        triggerTask(resumeTask)
                    }
                } else {
                    triggerTask(resumeTask)
                }
                // The first flush after launch starts the idle sync when auto-active is enabled.
                if (!started && sessionManager.launched && workerHandler != null && sdkContext.settings.isAutoActive()) {
                    startIdleSync(false)
                }
            } else {
                // Outside the main process, events are not stored here. They are serialized and
                // sent as a broadcast to the Collector receiver.
                val intent: Intent =
                    Intent(appContext.application, Collector::class.java)
                val rawEvents = arrayOfNulls<String>(eventList.size)
                // totalLen counts characters across all serialized events, for comparison with the
                // 307200 limit.
                var totalLen = 0
                for (pos in rawEvents.indices) {
                    rawEvents[pos] = eventList.get(pos)!!.toStoreJson().toString()
                    totalLen += rawEvents[pos]!!.length
                }
                // Large batches must pass the byte validator before they are broadcast
                var shouldSend = true
                // If the validator throws, shouldSend stays true and the batch is broadcast.
                if (totalLen >= 307200 && this.bytesValidator != null) {
                    try {
                        shouldSend = this.bytesValidator!!.validate(rawEvents)
                    } catch (th3: Throwable) {
                        appContext.logger.warn(StringDecoder.decode("", ""), th3)
                    }
                }

                if (shouldSend) {
                    intent.putExtra(StringDecoder.decode("", ""), rawEvents)
                    appContext.application!!.sendBroadcast(intent)
                }
            }
        }

        if (force && sdkContext.isMainProcess()) {
            val now = System.currentTimeMillis()
            // abs() makes a clock that moved back also count as elapsed time.
            if (Math.abs(now - lastCheckTime) > 10000) {
                lastCheckTime = now
                triggerTask(resumeTask)
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Message 1, on mainHandler: it loads the realtime flag and then either retries or
            // starts the worker.
            1 -> {
                appContext.logger.info(StringDecoder.decode("", ""))
                // The stored value, with the setting as its default, becomes 1 or 0 in
                // realtimeFlag.
                val realtimeDefault = sdkContext.settings.isRealtimeDefault()
                sdkContext.realtimeFlag =
                    if (sdkContext.primaryStore.getBoolean(
                            StringDecoder.decode("", ""),
                            realtimeDefault
                        )
                    ) 1 else 0
                // While the device header is not ready, message 1 is retried every 1000 ms, with
                // any earlier copy removed first.
                if (!deviceManager.isReady()) {
                    appContext.logger.info(StringDecoder.decode("", ""))
                    mainHandler.removeMessages(1)
                    mainHandler.sendEmptyMessageDelayed(1, 1000)
                } else {
                    // Only the main process gets a worker thread, and with it the task loop.
                    if (this.sdkContext.isMainProcess()) {
                        val workerThread =
                            HandlerThread(StringDecoder.decode("", "") + appContext.appId)
                        workerThread.start()
                        workerHandler = Handler(workerThread.looper, this)
                        workerHandler!!.sendEmptyMessage(2)
                        // Events queued before the worker existed are flushed after 1 s.
                        if (eventQueue.size > 0) {
                            mainHandler.removeMessages(4)
                            mainHandler.sendEmptyMessageDelayed(4, 1000)
                        }
                        val application = appContext.application
                        LocalFlags.enabled = true
                        AppExecutors.executor
                            .submit(FlagWriteTask(application))
                        appContext.logger.info(StringDecoder.decode("", ""))
                    } else {
                        appContext.logger.info(StringDecoder.decode("", ""))
                    }

                    if (!Tracker.isMuted()) {
                        Tracker.register(
                            StringDecoder.decode("", ""),
                            object : EventBus.DataSupplier {
                                // Supplies the app id and the main-process flag. If adding the
                                // first value fails, the object is returned without either value.
                                override fun get(): Any {
                                    val obj = JSONObject()
                                    try {
                                        obj.put(
                                            StringDecoder.decode("", ""),
                                            appContext.appId
                                        )
                                    } catch (th: Throwable) {
                                        return obj
                                    }
                                    try {
                                        obj.put(
                                            StringDecoder.decode("", ""),
                                            sdkContext.isMainProcess()
                                        )
                                    } catch (th2: Throwable) {
                                    }
                                    return obj
                                }
                            })
                    }
                }
            }

            // Message 2, on the worker: it builds the sync tasks in a fixed order, register first,
            // then upload, then config.
            2 -> {
                launchTask = ConfigSync(this)
                tasks.add(launchTask)
                val initConfig = sdkContext.settings
                if (initConfig == null || initConfig.isUploadEnabled()) {
                    resumeTask = EventUploadTask(this)
                    tasks.add(resumeTask)
                    batchEnabled = true
                }

                val config = getAppConfig()
                if (!TextUtils.isEmpty(config.getConfigUrl())) {
                    sessionTask = ConfigFetchTask(this)
                    tasks.add(sessionTask)
                }

                // A header URL makes headerHelper start its own work through its message 106.
                if (!TextUtils.isEmpty(config.getHeaderUrl())) {
                    val handler = headerHelper.handler
                    handler.sendMessage(handler.obtainMessage(106))
                }
                // Message 13 decides whether the A/B fetcher joins the task list.
                workerHandler!!.removeMessages(13)
                workerHandler!!.sendEmptyMessage(13)

                val path = StorageNames.spName(
                    appContext, StringDecoder.decode("", "")
                )

                // After a version change, the register and config tasks are forced to run and a
                // new page filter is created, not loaded.
                if (isVersionChanged()) {
                    if (launchTask != null) {
                        launchTask!!.forceRun = true
                    }
                    if (sessionTask != null) {
                        sessionTask!!.forceRun = true
                    }

                    if (sdkContext.settings.isPageFilterEnabled()) {
                        eventFilter = EventFilter.create(appContext.application, path, null)
                    }
                } else {
                    // Otherwise the filter is rebuilt from the stored key-value file. One key
                    // holds an int that chooses the block list when above 0 and the allow list
                    // otherwise. One key holds the device set. Every other non-empty key maps to a
                    // set of pages.
                    if (sdkContext.settings.isPageFilterEnabled()) {
                        val context: Context = appContext.application!!
                        var loadedFilter: EventFilter? = null
                        try {
                            val store = KVStoreFactory.create(context, path)
                            val devices = HashSet<String>()
                            val pages = HashMap<String, HashSet<String>>()
                            var all: Map<String, *>?
                            try {
                                all = store.all
                            } catch (th: Throwable) {
                                all = null
                            }
                            // An empty or unreadable store leaves loadedFilter null, which also
                            // clears any earlier filter.
                            if (all != null && all.size > 0) {
                                val it = all.entries.iterator()
                                var depth = 0
                                while (it.hasNext()) {
                                    val entry = it.next()
                                    if (entry != null) {
                                        val key = entry.key as String?
                                        if (StringDecoder.decode("", "") == key) {
                                            depth = store.getInt(
                                                StringDecoder.decode("", ""),
                                                0
                                            )
                                        } else if (StringDecoder.decode("", "") == key) {
                                            // Values that are not sets are caught and skipped
                                            // instead of aborting the load.
                                            var data: Set<String>?
                                            try {
                                                data = entry.value as Set<String>?
                                            } catch (th2: Throwable) {
                                                data = null
                                            }
                                            if (data != null && data.size > 0) {
                                                devices.addAll(data)
                                            }
                                        } else if (!TextUtils.isEmpty(key)) {
                                            val values = HashSet<String>()
                                            var data: Set<String>?
                                            try {
                                                data = entry.value as Set<String>?
                                            } catch (th3: Throwable) {
                                                data = null
                                            }
                                            if (data != null && data.size > 0) {
                                                values.addAll(data)
                                            }
                                            if (values.size > 0) {
                                                pages[key!!] = values
                                            }
                                        }
                                    }
                                }
                                if (depth > 0) {
                                    loadedFilter = BlockListEventFilter(devices, pages)
                                } else {
                                    loadedFilter = AllowListEventFilter(devices, pages)
                                }
                            }
                        } catch (th4: Throwable) {
                        }
                        eventFilter = loadedFilter
                    }
                }
                // Starts the task loop immediately.
                workerHandler!!.removeMessages(6)
                workerHandler!!.sendEmptyMessage(6)
                val helper = sessionHelper
                if (helper != null) {
                    val dispatcherHelper = helper as EventDispatcher
                    val configManager = dispatcherHelper.core.sdkContext
                    if (configManager.isSwitchOn()) {
                        dispatcherHelper.handler.post(SessionSyncTask(dispatcherHelper))
                    }
                }
            }

            4 -> forceFlush(msg.obj as Array<String?>?, false)
            // Message 6, on the worker: it is the periodic task loop.
            6 -> {
                workerHandler!!.removeMessages(6)
                val privacyMode = appContext.abEnabled
                var delay = 5000L
                // Tasks are skipped while abEnabled is set, or while the app is in the background
                // when the foreground-only setting is on. In that case the loop just retries after
                // 5000 ms.
                if (!privacyMode && (!sdkContext.settings.isForegroundOnly() || ActivityTracker.foreground)) {
                    var nextTime = Long.MAX_VALUE
                    // Each task that is not stopped runs, and execute() returns the task's next
                    // wanted run time; the earliest one wins.
                    for (task in tasks) {
                        if (!task!!.stopped) {
                            val next = task.execute()
                            if (next < nextTime) {
                                nextTime = next
                            }
                        }
                    }
                    val wait = nextTime - System.currentTimeMillis()
                    // The wait is capped at 5000 ms. A next time 2000 ms ahead gives 2000, 9000 ms
                    // ahead gives 5000, and with no tasks Long.MAX_VALUE gives 5000. Android's
                    // Handler treats a negative delay as 0.
                    if (wait <= 5000L) {
                        delay = wait
                    }
                }
                workerHandler!!.sendEmptyMessageDelayed(6, delay)
                // User changes queued before the worker existed are replayed here, in order, under
                // the list's lock.
                if (pendingList.size > 0) {
                    synchronized(pendingList) {
                        for (pendingEvent in pendingList) {
                            if (pendingEvent != null) {
                                refreshConfig((pendingEvent as PendingEvent).value)
                            }
                        }
                        pendingList.clear()
                    }
                }
            }

            // Message 7 adds a single shared placeholder event, created on first use, and flushes.
            7 -> {
                synchronized(eventQueue) {
                    val list: ArrayList<Event?> = eventQueue
                    if (SessionManager.placeholderEvent == null) {
                        SessionManager.placeholderEvent =
                            SessionManager.PlaceholderEvent()
                    }
                    SessionManager.placeholderEvent.updateTime(0L)
                    list.add(SessionManager.placeholderEvent)
                }
                forceFlush(null, false)
            }

            // Message 8 stores events whose realtime upload failed.
            8 -> getDatabase().eventDao.insert(msg.obj as ArrayList<Event?>)
            9 -> {
                val task = delayTask
                if (!task!!.stopped) {
                    val next = task.execute()
                    if (!task.stopped) {
                        workerHandler!!.sendEmptyMessageDelayed(
                            9,
                            next - System.currentTimeMillis()
                        )
                    }
                }
            }

            // Message 10 restores cached events into the queue, takes and clears the cached raw
            // strings, and flushes both.
            10 -> {
                synchronized(eventQueue) {
                    cache.restore(this.eventQueue, this.appContext, this.sessionManager)
                }
                var rawEvents: Array<String?>? = null
                val size = cache.rawEvents.size
                if (size > 0) {
                    rawEvents = arrayOfNulls(size)
                    cache.rawEvents.toArray(rawEvents)
                    cache.rawEvents.clear()
                }
                forceFlush(rawEvents, false)
            }

            // Message 11 creates or restarts the idle task and triggers it.
            11 -> {
                if (idleTask == null) {
                    idleTask = IdleSync(this)
                    tasks.add(idleTask)
                } else {
                    idleTask!!.stopped = false
                }
                triggerTask(idleTask)
            }

            12 -> refreshConfig(if (msg.obj != null) msg.obj.toString() else null)
            // Message 13: with A/B enabled, the fetcher is created if needed, added once and
            // triggered. Otherwise it is stopped and removed, and the id config and A/B version
            // values are cleared.
            13 -> if (isAbEnabled()) {
                if (timerTask == null) {
                    timerTask = ConfigFetcher(this)
                }
                if (!tasks.contains(timerTask)) {
                    tasks.add(timerTask)
                }
                triggerTask(timerTask)
            } else {
                if (timerTask != null) {
                    timerTask!!.stopped = true

                    tasks.remove(timerTask)
                    timerTask = null
                }
                deviceManager.setIdConfig(null)
                deviceManager.setAbVersion("")
                deviceManager.setExternalAbVersion(null)
            }

            14 -> {
                forceFlush(null, true)
            }

            // Message 15 takes an array of [Boolean, channel]. Any old ParamTask is stopped and
            // removed first, so false only disables realtime dispatch, and true installs a new
            // task and runs the loop at once.
            15 -> {
                val args = msg.obj as Array<Any?>
                val booleanValue = args[0] as Boolean
                val channel = args[1] as String
                if (syncTask != null) {
                    syncTask!!.stopped = true
                    tasks.remove(syncTask)
                    syncTask = null
                }
                if (booleanValue) {
                    syncTask = ParamTask(this, channel)
                    tasks.add(syncTask)
                    workerHandler!!.removeMessages(6)
                    workerHandler!!.sendEmptyMessage(6)
                }
            }

            16 -> dispatchRealtime(msg.obj as Event?)

            // Message 17 wraps the extra-info map with the client id, signature, user id and one
            // of two key/value pairs chosen by the feature flag. It signs the payload through the
            // register task and logs the response; any error is logged.
            17 -> {
                val map = msg.obj as MutableMap<String?, Any?>?
                val append = JSONObject()
                try {
                    append.put(StringDecoder.decode("", ""), JSONObject(map))
                    val cdid = deviceManager.getClientId()
                    val sig = deviceManager.getSignature()
                    append.put(StringDecoder.decode("", ""), cdid)
                    append.put(StringDecoder.decode("", ""), sig)
                    val key: String
                    val value: String
                    if (FeatureFlags.altKeys.get()) {
                        key = StringDecoder.decode("", "")
                        value = StringDecoder.decode("", "")
                    } else {
                        key = StringDecoder.decode("", "")
                        value = StringDecoder.decode("", "")
                    }
                    append.put(key, value)
                    val userId = deviceManager.getUserId()
                    append.put(StringDecoder.decode("", ""), userId)
                    val resp = launchTask!!.signPayload(append)
                    appContext.logger.debug(StringDecoder.decode("", ""), resp)
                } catch (th6: Throwable) {
                    appContext.logger.error(
                        StringDecoder.decode("", ""),
                        th6
                    )
                }
            }

            // Message 18 with a ResultCallback fetches the config synchronously on this thread
            // with a timeout of arg1. A timeout calls onFailure. When A/B is off, only a warning
            // is logged and neither callback method runs. Any other obj just triggers the fetcher.
            18 -> {
                val resultCallback = msg.obj
                if (resultCallback is ResultCallback) {
                    val timeout = msg.arg1
                    if (!isAbEnabled()) {
                        appContext.logger.warn(StringDecoder.decode("", ""))
                    } else {
                        if (timerTask == null) {
                            timerTask = ConfigFetcher(this)
                        }
                        val fetcher = timerTask
                        try {
                            resultCallback.onSuccess(fetcher!!.fetchConfig(timeout))
                        } catch (e2: TimeoutException2) {
                            resultCallback.onFailure()
                        }
                    }
                } else {
                    triggerTask(timerTask)
                }
            }

            else -> appContext.logger.verbose(StringDecoder.decode("", ""))
        }
        // Every message counts as handled, including unknown numbers, which are only logged.
        return true
    }

    /**
     * Returns true when the user object already has an id. Otherwise it decodes one through the
     * register task, treats a blank id as missing, writes the id into the object and returns true.
     * It returns false on a null object, a missing id or any error.
     */
    fun fillUserId(user: JSONObject?): Boolean {
        if (user == null) return false
        if (JsonUtils2.isNotEmpty(user.optString(StringDecoder.decode("", ""), ""))) {
            return true
        }
        appContext.logger.debug(StringDecoder.decode("", ""))
        try {
            val obj = JSONObject()
            JsonUtils2.putAllJson(obj, user)
            val retVal = launchTask!!.decodeResponse(obj)
            var uid: String? = null
            if (retVal != null) {
                uid = retVal.optString(StringDecoder.decode("", ""), "")
                if (JsonUtils2.isBlankId(uid)) {
                    uid = null
                }
            }
            if (!JsonUtils2.isNotEmpty(uid)) {
                return false
            }
            appContext.logger.debug(StringDecoder.decode("", ""))
            user.put(StringDecoder.decode("", ""), uid)
            return true
        } catch (th: Throwable) {
            appContext.logger.error(StringDecoder.decode("", ""), th)
        }
        return false
    }

    fun getContext(): Context {
        return appContext.application!!
    }

    /**
     * Needs an installed ParamTask. Page, custom and instant events always go out. Track events go
     * out only when realtime is enabled and the event is primary.
     */
    fun dispatchRealtime(event: Event?) {
        if (syncTask == null) return
        if (event is PageEvent || (event is TrackEvent && isRealtimeEnabled()) || event is CustomEvent || event is InstantEvent) {
            val messageObject = event!!.toJsonObject()
            if (event is TrackEvent) {
                if (!event.isPrimary) {
                    return
                }
                // For track events, one key is removed from the nested params object, which is
                // then put back.
                val params = messageObject.optJSONObject(StringDecoder.decode("", ""))
                if (params != null) {
                    try {
                        params.remove(StringDecoder.decode("", ""))
                        messageObject.put(StringDecoder.decode("", ""), params)
                    } catch (th: Throwable) {
                    }
                }
            }

            // Custom events without a name key get one, copied from a fallback key or else the
            // event name.
            if (event is CustomEvent) {
                if (!messageObject.has(StringDecoder.decode("", ""))) {
                    val key = StringDecoder.decode("", "")
                    val fallbackKey = StringDecoder.decode("", "")
                    try {
                        messageObject.put(
                            key, messageObject.optString(fallbackKey, event.eventName)
                        )
                    } catch (th: Throwable) {
                    }
                }
            }

            appContext.dispatcher.dispatch(messageObject, syncTask!!.channel)
        }
    }

    /**
     * Resets ssid and the user tag for the new user. The id config is cleared only when switching
     * away from a non-empty user and the setting asks for it. The follow-up refresh goes to the
     * worker as message 12, or into pendingList when no worker exists.
     */
    fun updateUser(userUniqueId: String?, userUniqueIdType: String?) {
        val wasEmpty = TextUtils.isEmpty(deviceManager.getUserUniqueId())
        deviceManager.setUserUniqueId(userUniqueId)
        deviceManager.setUserUniqueIdType(userUniqueIdType)
        deviceManager.setSsid("")
        deviceManager.setUserTag(StringDecoder.decode("", ""))
        if (sdkContext.settings.isClearAbOnUserChange() && !wasEmpty) {
            deviceManager.setIdConfig(null)
        }
        sessionChanged = true
        if (workerHandler != null) {
            workerHandler!!.sendMessage(workerHandler!!.obtainMessage(12, userUniqueId))
        } else {
            synchronized(pendingList) {
                pendingList.add(PendingEvent(userUniqueId))
            }
        }
    }

    /**
     * Double-checked creation: the null check outside the lock skips locking once the database
     * exists, and the check inside the lock stops two threads from each creating one.
     */
    fun getDatabase(): EventDatabase {
        if (dbStore == null) {
            synchronized(this@EventManager) {
                val current = dbStore
                dbStore = current ?: EventDatabase(this, sdkContext.settings.getDbName())
            }
        }
        return dbStore!!
    }

    /**
     * Falls back to DefaultConfigs.create(0) when settings supply no config. The cached value then
     * stays until the uriConfig setter changes it.
     */
    fun getAppConfig(): AppConfig {
        if (appConfig == null) {
            appConfig = sdkContext.settings.getAppConfig()
            if (appConfig == null) {
                appConfig = DefaultConfigs.create(0)
            }
        }
        return appConfig!!
    }

    /**
     * Both the stored flag (1) and the settings default must be on.
     */
    fun isRealtimeEnabled(): Boolean {
        return sdkContext.realtimeFlag == 1 && sdkContext.settings.isRealtimeDefault()
    }

    /**
     * True when the stored version code differs from the current one, or the stored identifier
     * differs from the prefixed identifier.
     */
    fun isVersionChanged(): Boolean {
        return (deviceManager.kvStore.getInt(
            StringDecoder.decode("", ""),
            0
        ) != deviceManager.getAppVersionCode()
                || !TextUtils.equals(
            sdkContext.primaryStore.getString(
                StringDecoder.decode("", ""),
                ""
            ), sdkContext.getPrefixedIdentifier()
        ))
    }

    /**
     * Marks the manager as initialized and posts message 1. The device preparation runs first, on
     * the caller's thread, when the session state asks for filtering.
     */
    fun start() {
        this.isInitialized = true
        if (deviceManager.sessionState.shouldFilter()) {
            DeviceUtils.prepare(deviceManager.context)
        }
        mainHandler.sendEmptyMessage(1)
    }

    /**
     * Extra info goes to the worker as message 17 only when the header lacks that key and the map
     * is not null.
     */
    fun loadExtraInfo() {
        DeviceUtils.loadExtraInfo(object : ExtraInfoCallback {
            override fun onResult(map: MutableMap<String, String>?) {
                if (deviceManager.header != null && deviceManager.header.opt(
                        StringDecoder.decode("", "")
                    ) == null && map != null
                ) {
                    workerHandler!!.obtainMessage(17, map).sendToTarget()
                }
            }
        })
    }

    /**
     * Returns only the sign of the Long difference, because converting a large difference to Int
     * could flip its sign. For example, timestamps 5 and 3 give 1.
     */
    override fun compare(o: Any?, o2: Any?): Int {
        val diff =
            ((o as Event).timestamp - (o2 as Event).timestamp)
        if (diff < 0) return -1 else if (diff > 0) return 1 else return 0
    }

    fun setInterval(interval: Long?) {
        this.interval = if (interval != null && interval > 0) interval else 0L
    }

    /**
     * Returns started. While no worker exists, nothing is scheduled and started keeps its old
     * value, which is false before the first success.
     */
    fun startIdleSync(async: Boolean): Boolean {
        if ((!this.started || async) && workerHandler != null) {
            this.started = true
            workerHandler!!.removeMessages(11)
            workerHandler!!.sendEmptyMessage(11)
        }
        return this.started
    }

    /**
     * The profile methods ignore null or empty objects and pass the rest to headerHelper.
     */
    fun profileSet(detailsObject: JSONObject?) {
        if (detailsObject != null && detailsObject.length() != 0) {
            headerHelper.profileSet(detailsObject)
        }
    }

    fun profileSetOnce(detailsObject: JSONObject?) {
        if (detailsObject != null && detailsObject.length() != 0) {
            headerHelper.profileSetOnce(detailsObject)
        }
    }

    fun getSessionId(): String? {
        return sessionManager.sessionId
    }

    fun profileUnset(detailsObject: JSONObject?) {
        if (detailsObject != null && detailsObject.length() != 0) {
            headerHelper.profileUnset(detailsObject)
        }
    }

    fun profileIncrement(detailsObject: JSONObject?) {
        if (detailsObject != null && detailsObject.length() != 0) {
            headerHelper.profileIncrement(detailsObject)
        }
    }

    fun profileAppend(detailsObject: JSONObject?) {
        if (detailsObject != null && detailsObject.length() != 0) {
            headerHelper.profileAppend(detailsObject)
        }
    }

    /**
     * Needs both the stored switch and a non-empty A/B URL in the app config.
     */
    fun isAbEnabled(): Boolean {
        return sdkContext.isStoredSwitchOn() && !TextUtils.isEmpty(getAppConfig().getAbUrl())
    }

    // the instance reaches the engine's parts under these names
    @JvmField
    val sequence = PendingValue<Any>()

    /**
     * Held here for other parts of the engine; this class itself never reads it.
     */
    @Volatile
    @JvmField
    var currentTask: BaseUploadTask? = null

    /** The least time between two A/B pulls the app asks for. */
    @JvmField
    var abPullInterval = 10_000L

    val idBinder: OneIdBinder by lazy { OneIdBinder(this) }

    val deepLinkManager: DeepLinkManager by lazy { DeepLinkManager(this) }

    /** Fills location and orientation into each event before it is stored. */
    @JvmField
    val sendHandler = EventEnricher(this)

    /** After a register: loads the extra device info that goes with the new header. */
    fun registerHeaderListener() = loadExtraInfo()

    /**
     * Reading it goes through getAppConfig, so it is never null; writing it replaces the cached
     * config, and null makes the next read load it again.
     */
    var uriConfig: AppConfig?
        get() = getAppConfig()
        set(value) {
            appConfig = value
        }

    /**
     * Exposes the register task, which is null until message 2 has run.
     */
    val registerWorker: BaseSync? get() = launchTask

    val configWorker: BaseSync? get() = sessionTask

    /** Runs [worker] again now (after its settings changed). */
    fun restartWorker(worker: BaseSync?) = triggerTask(worker)

    /** Asks the register task to run now; false when it does not exist yet. */
    fun requestRegister(force: Boolean): Boolean {
        val task = launchTask ?: return false
        // forceRun can only be raised here, never cleared, so an earlier forced request is kept.
        task.forceRun = force || task.forceRun
        triggerTask(task)
        return true
    }

    fun setAccountId(id: Long?) {
        deviceManager.putHeaderValue(StringDecoder.decode("", ""), id)
    }

    /**
     * Returns an empty string when no value is cached.
     */
    fun getAbSdkVersion(): String = deviceManager.getCached(StringDecoder.decode("", ""), "", String::class.java) ?: ""

    fun isActive(): Boolean = sessionManager.isActive()

    /**
     * Holds one queued user id until message 6 replays it through refreshConfig.
     */
    inner class PendingEvent(value: String?) : Pending<String?>(value)

    abstract class Pending<T>(@JvmField var value: T)
}
