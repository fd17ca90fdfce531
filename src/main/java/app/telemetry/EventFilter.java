/*
 * Holds four name sets (blocked and allowed events, blocked and allowed pages) that decide which
 * queued telemetry events are kept. The sets are loaded from an IKVStore when the object is built.
 * loadFilterConfig replaces them and writes them back when a config object arrives. filterEvents
 * and accept read them. filterEvents first runs a block pass, which drops matching events and
 * reports each drop. It then runs an allow pass, which drops anything not listed whenever the
 * matching allow set is non-empty.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger2;
import app.log.LoggerFactory;
import app.strings.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventFilter {

    /**
     * Keeps the four sets between runs; it is null only when the logger-only constructor is used.
     */
    public final IKVStore mStore;

    public final Set<String> mBlockEventSet = new HashSet<>();// 需要过滤的事件表
    public final Set<String> mBlockPageSet = new HashSet<>();// 需要过滤的页面名称
    public final Set<String> mAllowEventSet = new HashSet<>();// 保留的事件表
    public final Set<String> mAllowPageSet = new HashSet<>();// 保留的页面名称

    public final Logger2 mLogger;

    /** A filter over the block and allow lists kept in the store {@code storeName}, first loaded from {@code config} when given. */
    public static EventFilter create(Context context, String storeName, JSONObject config) {
        // Each top-level key whose value is a JSON object goes to loadFilterConfig, which picks
        // the block or allow pair by the key name; keys with non-object values are skipped, so
        // their stored sets stay as read from the store.
        EventFilter filter = new EventFilter(KVStoreFactory.create(context, storeName), LoggerFactory.getLogger());
        if (config != null) {
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (config.optJSONObject(key) != null) {
                    filter.loadFilterConfig(config, key);
                }
            }
        }
        return filter;
    }

    /** A filter with no stored lists (the list filters). */
    protected EventFilter(Logger2 logger) {
        mStore = null;
        mLogger = logger;
    }

    /** Whether a page event for {@code uri} (opened from {@code referrer}) is kept. */
    public boolean accept(String uri, String referrer) {
        // A URI on the block list is always rejected; otherwise an empty allow list keeps
        // everything and a non-empty one keeps only its members, so with block {a} and allow {}
        // page b is kept and page a is dropped.
        return !mBlockPageSet.contains(uri) && (mAllowPageSet.isEmpty() || mAllowPageSet.contains(uri));
    }

    public EventFilter(IKVStore store, Logger2 logger) {
        mStore = store;
        mLogger = logger;

        //启动时从SP中读取filter配置
        Set<String> blockEventSet = mStore.getStringSet(StringDecoder.decode("", ""), null);
        if(blockEventSet != null) {
            mBlockEventSet.addAll(blockEventSet);
        }
        Set<String> blockPageSet = mStore.getStringSet(StringDecoder.decode("", ""), null);
        if(blockPageSet != null) {
            mBlockPageSet.addAll(blockPageSet);
        }

        Set<String> allowEventSet = mStore.getStringSet(StringDecoder.decode("", ""), null);
        if(allowEventSet != null) {
            mAllowEventSet.addAll(allowEventSet);
        }
        Set<String> allowPageSet = mStore.getStringSet(StringDecoder.decode("", ""), null);
        if(allowPageSet != null) {
            mAllowPageSet.addAll(allowPageSet);
        }
    }

    /**
     * By position, the first and third sets are cleared, the second is copied into the first and
     * stored under blockKeyPage, and the fourth is copied into the third and stored under
     * allowKeyPage; callers pass (target events, new events, target pages, new paths).
     */
    public void saveFilterSets(Set<String> blockEventSet, Set<String> blockPageSet, Set<String> allowEventSet,
                               Set<String> allowPageSet, String blockKeyPage, String allowKeyPage) {
        // Clearing before copying makes each call a full replacement rather than a merge, so
        // entries missing from the new config disappear from memory and from the store; a null
        // source leaves the target empty.
        blockEventSet.clear();
        allowEventSet.clear();

        if(blockPageSet != null) {
            blockEventSet.addAll(blockPageSet);
        }
        mStore.putStringSet(blockKeyPage, blockEventSet);


        if(allowPageSet != null) {
            allowEventSet.addAll(allowPageSet);
        }
        mStore.putStringSet(allowKeyPage, allowEventSet);
    }

    public final void loadFilterConfig(JSONObject config, String key) {
        JSONObject jsonObject = config.optJSONObject(key);
        mLogger.debug(StringBuilderFactory.concat(StringDecoder.decode("", ""), key));
        if(jsonObject != null) {

            JSONArray eventArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
            mLogger.debug(StringDecoder.decode("", "") + eventArray);
            // A missing array counts as size 0, null or empty entries are skipped and duplicates
            // collapse in the HashSet, so ["a","","a"] yields {a}.
            int eventSize = (eventArray != null ? eventArray.length() : 0);
            Set<String> eventSet = new HashSet<>(eventSize);
            for(int i=0;i < eventSize;i++){
                String event = eventArray.optString(i, null);
                if(!TextUtils.isEmpty(event)) {
                    eventSet.add(event);
                }
            }

            JSONArray pathArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
            mLogger.debug(StringDecoder.decode("", "") + pathArray);
            int pathSize = (pathArray != null ? pathArray.length() : 0);
            Set<String> pathSet = new HashSet<>(pathSize);
            for(int i=0;i < pathSize;i++) {
                String path = pathArray.optString(i, null);
                if(!TextUtils.isEmpty(path))
                    pathSet.add(path);
            }


            // Only the two recognised keys change any state; for any other key the parsed sets are
            // logged and then discarded.
            if(StringDecoder.decode("", "").equals(key)) {
                saveFilterSets(mBlockEventSet, eventSet, mBlockPageSet, pathSet,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));

            } else if(StringDecoder.decode("", "").equals(key)) {
                saveFilterSets(mAllowEventSet, eventSet, mAllowPageSet, pathSet,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }

        } else {
            //no filter info,just remove old info.
            if(StringDecoder.decode("", "").equals(key)) {
                // An absent or non-object value under a recognised key empties that pair and
                // writes the empty sets back.
                saveFilterSets(mBlockEventSet, null, mBlockPageSet, null,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));

            } else if(StringDecoder.decode("", "").equals(key)) {
                saveFilterSets(mAllowEventSet, null, mAllowPageSet, null,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        }
    }

    public void filterEvents(List<Event> eventList, EventManager appContext) {

        // The block pass is skipped when both block sets are empty; removal goes through the
        // iterator so the list can be changed while it is walked.
        if(!(eventList == null || eventList.size() == 0)) {
            if(!(mBlockEventSet.isEmpty() && mBlockPageSet.isEmpty())) {
                for(Iterator iterator = eventList.iterator();iterator.hasNext();) {
                    Event event = (Event)iterator.next();
                    // Events that are neither PageEvent nor CustomEvent pass through both passes
                    // untouched.
                    if(event instanceof PageEvent) {
                        //过滤页面
                        PageEvent pageEvent = (PageEvent) event;
                        if(mBlockPageSet.contains(pageEvent.pageUri)) {
                            iterator.remove();
                            mLogger.debug(StringDecoder.decode("", "") + event);
                            // Each event dropped here is reported once with the fixed values 2 and
                            // 1002 against the current device id; the allow pass below does not
                            // report its drops.
                            EventReporter.reportCount(appContext.sessionHelper, 2L, appContext.deviceManager.getDeviceId(), 1002);
                        }

                    } else if(event instanceof CustomEvent) {
                        //过滤事件
                        JSONObject json = event.toJsonObject();
                        // The key is the first field's string followed by the second field's
                        // string when that one is non-empty, and missing fields read as empty, so
                        // the values "login" and "ok" give "loginok".
                        String key = json.optString(StringDecoder.decode("", "")) + (!TextUtils.isEmpty(json.optString(StringDecoder.decode("", "")))
                                ? json.optString(StringDecoder.decode("", "")) : "");

                        if(mBlockEventSet.contains(key)) {
                            iterator.remove();
                            mLogger.debug(StringDecoder.decode("", "") + event);
                            EventReporter.reportCount(appContext.sessionHelper, 2L, appContext.deviceManager.getDeviceId(), 1002);
                        }
                    }
                }

            }
        }

        if(!(eventList == null || eventList.size() == 0)) {
            // The allow pass runs on what the block pass left, and each kind of event is limited
            // only by its own allow set, so a non-empty page allow set with an empty event allow
            // set keeps every custom event.
            if(!(mAllowEventSet.isEmpty() && mAllowPageSet.isEmpty())) {

                for(Iterator iterator = eventList.iterator();iterator.hasNext();) {
                    Event event = (Event)iterator.next();
                    if(event instanceof PageEvent) {

                        PageEvent pageEvent = (PageEvent) event;
                        if(!mAllowPageSet.isEmpty() && !mAllowPageSet.contains(pageEvent.pageUri)) {
                            iterator.remove();
                            mLogger.debug(StringDecoder.decode("", "") + event);
                        }

                    } else if(event instanceof CustomEvent) {

                        JSONObject json = event.toJsonObject();
                        String key = json.optString(StringDecoder.decode("", "")) + (!TextUtils.isEmpty(json.optString(StringDecoder.decode("", "")))
                                ? json.optString(StringDecoder.decode("", "")) : "");

                        if(!mAllowEventSet.isEmpty() && !mAllowEventSet.contains(key)) {
                            iterator.remove();
                            mLogger.debug(StringDecoder.decode("", "") + event);
                        }
                    }
                }

            }
        }
    }
}
