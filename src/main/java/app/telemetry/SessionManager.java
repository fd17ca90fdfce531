/*
 * Tracks the app's session lifecycle and stamps events with session and device header fields.
 * updateSession decides for each event whether a new session starts and, if so, calls
 * startSession. startSession draws a fresh UUID, resets the shared event index, counts launches
 * per day in a store and appends a SessionEvent2 unless the trigger is a placeholder. fillHeader
 * then copies the session id, device ids and the next index onto the event. handlePageEvent
 * records page transitions, fills an empty eventName from a recently saved page and sends a pause
 * bundle from buildPauseBundle; these methods share sessionStartTime, openPageTime, lastReportTime
 * and the static counter.
 */
package app.telemetry;

import android.os.Bundle;
import android.text.TextUtils;

import app.api.AppIdentity;
import app.log.EventBus;
import app.log.Tracker;
import app.strings.StringDecoder;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class SessionManager {

    public final EventManager appContext;

    /**
     * -1 means there is no session with a real start time; updateSession starts one on the next
     * event, and a start triggered by a placeholder keeps the value at -1.
     */
    public long sessionStartTime = -1;
    public volatile boolean launched;
    public volatile boolean forceNewSession = false;
    public int sessionCounter;
    public int dailySessionCount;
    public String sessionId;
    // the session snapshot the engine copies onto events; true while an upload is due
    public JSONObject sessionInfo;
    public volatile boolean uploadPending;
    // the device registration repeats every 6 h instead of 12 h while set
    public volatile boolean shortInterval;
    public long lastSessionRowId;
    public long lastSessionTime;
    public long bootTime;
    public volatile String firstSessionId;

    /**
     * The counter is static, so every SessionManager shares it; startSession resets it to 1000, so
     * a session's start event gets 1001 and the headers that follow get 1002, 1003 and so on.
     */
    public static final AtomicLong eventIdCounter = new AtomicLong(1000);

    public static PlaceholderEvent placeholderEvent;

    public TrackEvent pendingPage;// 保存的页面路径1
    public TrackEvent lastPage;// 保存的页面路径2
    public long openPageTime;// 最后一次进入页面的时间戳,没有则为0
    public volatile long lastReportTime;
    public volatile boolean sessionStarted = false;

    public String dayStamp;// 当天的日期串,跟SP中保存的记录做对比
    public SessionManager(EventManager appContext) {
        this.appContext = appContext;
    }

    /**
     * Marker type: startSession gives it no timestamp and no SessionEvent2, and handlePageEvent
     * never adds it to the event list.
     */
    public static class PlaceholderEvent extends EventBase {

    }
    public static boolean isInvalidTrack(Event event) {
        if (event instanceof TrackEvent) {
            return ((TrackEvent) event).isInvalidSession();
        }
        return false;
    }

    public  synchronized SessionEvent2  startSession(final AppLogInstance config, Event event, List<Event> eventList, final boolean isLaunch) {
        long capturedTimestamp = (event instanceof PlaceholderEvent ? -1 : event.timestamp);// 事件为占位事件,赋值为-1
        sessionId = UUID.randomUUID().toString();// sessionId只在 startSession 的时候更新
        if (!Tracker.isDisabled()) {
            // The supplier runs whenever the tracker asks for it and reads the sessionId field at
            // that moment; it stops at the first put that throws and returns the fields added so
            // far.
            Tracker.addStats(StringDecoder.decode("", ""), new EventBus.DataSupplier() {
                @Override
                public Object get() {
                    JSONObject obj = new JSONObject();

                    try { obj.put(StringDecoder.decode("", ""), config.appId); } catch (Throwable t) { return obj; }

                    try { obj.put(StringDecoder.decode("", ""), sessionId); } catch (Throwable t) { return obj; }

                    try { obj.put(StringDecoder.decode("", ""), !isLaunch); } catch (Throwable t) { return obj; }

                    try { obj.put(StringDecoder.decode("", ""), capturedTimestamp==-1 ? false : true); } catch (Throwable t) { return obj; }

                    return obj;
                }
            });
        }

        // firstSessionId is set only once, by the first launch session while
        // appContext.sessionChanged is false; later sessions leave it as it is.
        if (isLaunch && !appContext.sessionChanged) {
            if (TextUtils.isEmpty(firstSessionId)) {
                firstSessionId = sessionId;
            }
        }
        eventIdCounter.set(1000);
        sessionStartTime = capturedTimestamp;
        launched = isLaunch;
        openPageTime = 0;
        lastReportTime = 0;

        // Calendar.MONTH is zero-based and the three parts are joined without separators; the
        // string is only compared for equality with the stored stamp.
        if (isLaunch) { // 统计当天的启动次数
            Calendar calendar = Calendar.getInstance();
            StringBuilder sb = StringBuilderFactory.create("");
            sb.append(calendar.get(Calendar.YEAR));
            sb.append(calendar.get(Calendar.MONTH));
            sb.append(calendar.get(Calendar.DAY_OF_MONTH));
            String nowDay = sb.toString();

            ConfigManager local = appContext.sdkContext;
            // The stored stamp and count are read only while the in-memory stamp is empty; after
            // that, memory is the source and the store is only written.
            if (TextUtils.isEmpty(dayStamp)) {
                dayStamp = local.fallbackStore.getString(StringDecoder.decode("", ""), "");
                dailySessionCount = local.fallbackStore.getInt(StringDecoder.decode("", ""), 0);
            }

            // For example, a stored stamp equal to today with count 3 gives a count of 4; any
            // other stamp restarts the count at 1.
            if (!nowDay.equals(dayStamp)) {// 新的一天,计数重置为1
                dayStamp = nowDay;
                dailySessionCount = 1;
            } else {// 否则累加
                dailySessionCount++;
            }

            local.fallbackStore.putString(StringDecoder.decode("", ""), nowDay).putInt(StringDecoder.decode("", ""), dailySessionCount);// 保存日期和计数

            // A launch restarts the pause-bundle counter and measures the first pause from the
            // triggering event's timestamp.
            sessionCounter = 0;
            lastReportTime = event.timestamp;
        }
        SessionEvent2 sessionEvent2 = null;
        if (capturedTimestamp != -1) {// 占位事件走到这里不发送启停事件
            sessionEvent2 = new SessionEvent2();
            sessionEvent2.appId = event.appId;
            sessionEvent2.sessionId = sessionId;
            sessionEvent2.resumed = !launched;
            sessionEvent2.eventIndex = eventIdCounter.incrementAndGet();
            sessionEvent2.setTime(sessionStartTime);
            sessionEvent2.versionName = appContext.deviceManager.getAppVersionName();
            sessionEvent2.versionCode = appContext.deviceManager.getAppVersionCode();
            sessionEvent2.bootTime = bootTime;
            sessionEvent2.clientId = appContext.deviceManager.getClientId();
            sessionEvent2.region = appContext.deviceManager.getRegion();
            sessionEvent2.deviceId = config.getDid();
            sessionEvent2.joinedIds = appContext.deviceManager.getStoredDeviceId();

            // The stored flag defaults to 1 and is overwritten with 0 on the first launch event,
            // so only that event on this store carries 1; resumes always carry 0.
            sessionEvent2.firstLaunch = isLaunch ? appContext.sdkContext.primaryStore.getInt(StringDecoder.decode("", ""), 1) : 0;

            if (isLaunch && sessionEvent2.firstLaunch == 1) {// 首次启动
                appContext.sdkContext.primaryStore.putInt(StringDecoder.decode("", ""), 0);
            }

            // The currently tracked page takes precedence; the triggering event's userId and
            // referrer are used only when no page is current.
            TrackEvent trackEvent = ActivityTracker.getCurrentPage();
            if (trackEvent != null) {
                sessionEvent2.userId = trackEvent.userId;
                sessionEvent2.referrer = trackEvent.referrer;
            }
            if (event instanceof TrackEvent && trackEvent == null) {
                TrackEvent trackEvent1 = (TrackEvent) event;
                sessionEvent2.userId = trackEvent1.userId;
                sessionEvent2.referrer = trackEvent1.referrer;
            }

            // The forced flag is copied onto a launch event and then cleared; on a resume it stays
            // set until the next launch.
            if (launched && forceNewSession) {
                sessionEvent2.newSessionForced = forceNewSession;
                forceNewSession = false;
            }
            appContext.appContext.logger.debug(StringDecoder.decode("", "") + sessionEvent2);
            eventList.add(sessionEvent2);
        }
        // A dataMode that is not positive is replaced by 6 whenever a session starts.
        if (appContext.appContext.dataMode <= 0) {
            appContext.appContext.dataMode = 6;
        }

        config.logger.debug(StringDecoder.decode("", ""), new Object[]{sessionId, !launched});
        return sessionEvent2;
    }

    public void updateSession(AppLogInstance config, Event event, List<Event> eventList) {
        if (appContext.sdkContext.updateMode()) {
            final boolean invalidTrack = (event instanceof TrackEvent) && ((TrackEvent) event).isInvalidSession();
            boolean isSessionStarted = false;

            // The conditions are tried in order and at most one start happens per call. An
            // invalid-session track event while not launched becomes a launch. A gap since the
            // last page opened that exceeds the stored interval (default 30000 ms) forces a new
            // session, for example a page opened at 10000 and an event at 40001. A start time more
            // than 2 hours (7,200,000 ms) after the event's timestamp also starts a new session.
            if (sessionStartTime != -1) {
                if (!launched && invalidTrack) {
                    startSession(config, event, eventList, true);
                    isSessionStarted = true;
                } else if (openPageTime != 0 && event.timestamp > openPageTime + appContext.sdkContext.primaryStore.getLong(StringDecoder.decode("", ""), 30000)) {// 超过间隔(默认30s)则开启新session
                    forceNewSession = true;
                    startSession(config, event, eventList, invalidTrack);
                    isSessionStarted = true;
                } else if (sessionStartTime > event.timestamp + 60 * 60 * 1000 * 2) {
                    startSession(config, event, eventList, invalidTrack);
                    isSessionStarted = true;
                }
            } else {
                startSession(config, event, eventList, invalidTrack);
                isSessionStarted = true;
            }

            // This runs whether or not a session started, so every event gets the current
            // sessionId and the next index after any session event.
            fillHeader(config, event);// 给当前事件填充header
            sessionStarted = isSessionStarted;
        }
    }
    public void handlePageEvent(Event event, List<Event> sessionEvents, AppLogInstance config) {
        if (event instanceof TrackEvent) {

            TrackEvent trackEvent = (TrackEvent) event;
            // A track event with isInvalidSession set resets openPageTime to 0, which makes
            // isActive true again after a launch; any other track event records a page entry.
            boolean cleared = trackEvent.isInvalidSession();
            if (cleared) {
                openPageTime = 0;
                sessionEvents.add(event);

                // 500ms内保存的页面作为来源
                if(TextUtils.isEmpty(trackEvent.eventName)) {
                    // For example, a saved page at timestamp 1000 with sessionId 200 and this
                    // event at 1600 give 1600 - 1000 - 200 = 400, which is under 500, so the saved
                    // page's userId becomes the eventName; pendingPage is checked before lastPage.
                    if(pendingPage != null && (trackEvent.timestamp - pendingPage.timestamp - pendingPage.sessionId < 500)) {
                        trackEvent.eventName = pendingPage.userId;

                    } else if(lastPage != null && (trackEvent.timestamp - lastPage.timestamp - lastPage.sessionId < 500)) {
                        trackEvent.eventName = lastPage.userId;

                    }
                }

            } else {
                // The bundle is built before openPageTime is set below, because isActive requires
                // openPageTime == 0; with minInterval 0, any positive gap since lastReportTime
                // qualifies.
                Bundle pauseBundle = buildPauseBundle(event.timestamp, 0);
                if (config != null && pauseBundle != null) {
                    config.onEventWithBundle(StringDecoder.decode("", ""), pauseBundle, 1);
                }
                openPageTime = trackEvent.timestamp;// 记录最后一次页面路径变换
                sessionEvents.add(event);

                // A secondary page replaces pendingPage and clears lastPage, so the next lookup
                // can only match the secondary page.
                if(!trackEvent.isSecondary){
                    lastPage = trackEvent;
                } else {
                    pendingPage = trackEvent;
                    lastPage = null;
                }
            }
        } else {
            if(!(event instanceof PlaceholderEvent)) {
                sessionEvents.add(event);
            }
        }
    }

    public void fillHeader(AppIdentity config, Event event) {
        if (event != null) {
            HeaderManager deviceManager = appContext.deviceManager;
            event.appId = config.getAppId();
            event.bootTime = bootTime;
            event.clientId = deviceManager.getClientId();
            event.region = deviceManager.getRegion();
            event.deviceId =  deviceManager.getDeviceId();
            event.sessionId = sessionId;
            event.eventIndex = eventIdCounter.incrementAndGet();
            // 合并事件中已有的和缓存的id
            String deviceId = event.joinedIds;
            String cachedDeviceId = deviceManager.getStoredDeviceId();
            String merged = null;
            // An empty event value takes the cached ids; when both are present, the union of their
            // split ids is joined back together; otherwise the event keeps its own value.
            if (TextUtils.isEmpty(deviceId)) {
                merged = cachedDeviceId;
            } else if (!TextUtils.isEmpty(cachedDeviceId)) {
                Set set = deviceManager.splitIds(cachedDeviceId);
                set.addAll(deviceManager.splitIds(deviceId));
                merged = deviceManager.joinIds(set);
            } else {
                merged = deviceId;
            }
            event.joinedIds = merged;
            event.networkType = NetworkInfo2.query(appContext.getContext(), true).type;

            // For a matching page event in a session with a real start time, the wall-clock
            // milliseconds since sessionStartTime are added to properties; a failed put is ignored
            // and null properties are left alone.
            if (event instanceof PageEvent
                    && sessionStartTime > 0
                    && JsonUtils2.isEqualOrEmpty(((PageEvent) event).pageUri, StringDecoder.decode("", ""))) {

                JSONObject properties = event.properties;
                if (properties != null) {
                    String key = StringDecoder.decode("", "");
                    try {
                        properties.put(key, System.currentTimeMillis() - sessionStartTime);
                    } catch (Throwable t) {
                        
                    }
                }
            }

            appContext.appContext.logger.debug(StringDecoder.decode("", "") + event);
        }
    }

    public synchronized Bundle buildPauseBundle(long pauseTime, long minInterval) {
        long lastAppear = lastReportTime;
        // All four conditions must hold: session ticks are enabled, the session is launched with
        // no page open, there is a previous report time, and the gap is strictly greater than
        // minInterval.
        if (appContext.sdkContext.settings.isSessionTickEnabled() && isActive() && lastAppear > 0
                // ensure interval
                && (pauseTime - lastAppear) > minInterval) {

            Bundle bundle = new Bundle();
            int mDailySessionCount = this.dailySessionCount;
            bundle.putInt(StringDecoder.decode("", ""), mDailySessionCount);
            bundle.putInt(StringDecoder.decode("", ""), ++sessionCounter);
            // The duration is in whole seconds by integer division, so 65,500 ms gives 65.
            bundle.putLong(StringDecoder.decode("", ""), ((pauseTime - lastAppear) / 1000));
            String endTimeStr = Event.formatTime(sessionStartTime);
            bundle.putString(StringDecoder.decode("", ""), endTimeStr);

            // Advancing lastReportTime makes the next bundle count only the time since this one;
            // sessionCounter was already incremented above, so the bundles within one launch are
            // numbered 1, 2, 3.
            lastReportTime = pauseTime;
            return bundle;
        }
        return null;
    }

    public boolean isActive() {
        return launched && openPageTime == 0;
    }

    /** Notes the stored row of the last session event. */
    public void recordRow(long rowId, long time) {
        this.lastSessionRowId = rowId;
        this.lastSessionTime = time;
    }
}
