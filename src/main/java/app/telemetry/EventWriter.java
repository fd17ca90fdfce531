/*
 * Saves a batch of analytics events to SQLite in one transaction and notifies listeners
 * afterwards. saveEvents drives the flow: for each record, shouldProcess lets the configured
 * packer accept or reject it through packAndSend, chosen by event type and packer flags. Each
 * accepted record is enriched, inserted into the table named by its event type and sorted into one
 * of three lists. Once the transaction ends, sendV3Events, the track callbacks and the session-end
 * callbacks run outside it. Both classes share the EventManager context.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.applog.event.EventBasicData;

import filter.EventPacker;
import filter.Flags;
import filter.SendResult;
import app.log.Tracker;
import text.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class EventWriter {
    public final EventManager context;
    public final DatabaseHelper dbHelper;

    public EventWriter(EventManager context, DatabaseHelper dbHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
    }

    public final SendResult packAndSend(EventPacker packer, int pathId, String pathName, Event event,
                                        JSONObject extra) {
        event.prepare();
        String dataStr = event.getDataString();
        JSONObject data = new JSONObject();
        // An empty or unparsable data string leaves data as an empty object; a parse failure only
        // logs a warning and does not stop packing.
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                data = new JSONObject(dataStr);
            } catch (Throwable t) {
                context.appContext.logger.warn(5, StringDecoder.decode("", ""), new Object[]{dataStr});
            }
        }
        // When extra is given, it is merged with the parsed data before the packer sees it.
        if (extra != null) {
            JsonUtils2.mergeJson(extra, data);
        }
        SendResult result = packer.pack(pathId, pathName, data,
            new EventBasicData(event));
        // The merged object replaces event.data even when the packer rejects the event, so later
        // steps see the merged data.
        event.data = data;
        return result;
    }

    public void saveEvents(List<Event> records) {
        if (records == null || records.isEmpty()) {
            return;
        }

        // A null store or null settings does not block saving; only settings that exist and report
        // not ready make the whole batch return unsaved.
        ConfigManager configStore = context.sdkContext;
        if (configStore != null && configStore.settings != null) {
            if (!configStore.settings.isReady()) {
                return;
            }
        }
        int comet = 4;
        ArrayList<SessionEvent2> sessionEnds = new ArrayList<>(comet);
        ArrayList<TrackEvent> trackEvents = new ArrayList<>(comet);
        ArrayList<Event> astStocks = new ArrayList<>(comet);
        EventPacker packer = context.appContext.packer;

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = null;
            for (Event record : records) {
                // This flag is re-read for every record and only affects SessionEvent2 records,
                // through shouldProcess.
                boolean safeSync = context.sdkContext.settings
                        .allowsSync();
                if (!shouldProcess(packer, record, safeSync)) {
                    // a rejected event is left out; the rest of the batch is still saved
                    EventReporter.reportCount(context.sessionHelper,
                        2L, context.deviceManager.getDeviceId(),
                        1005);
                    continue;
                }

                if (TextUtils.isEmpty(record.appKey)) {
                    record.appKey = context.sdkContext.getAppKey();
                }
                // Records of the other types get the device id added to their data; a JSON failure
                // here is ignored and the record is still saved.
                if (!(record instanceof SessionEvent2 || record instanceof EventBase
                        || record instanceof UserEvent)) {
                    String deviceId = context.deviceManager.getDeviceId();
                    try {
                        JSONObject data = record.data != null ? record.data : new JSONObject();
                        data.put(StringDecoder.decode("", ""), deviceId);
                        record.data = data;
                    } catch (Throwable t) {
                    }
                }
                context.sendHandler.enrich(record);
                String table = record.getEventType();
                // One ContentValues instance is passed back into fillValues on each iteration
                // instead of a new one per record.
                values = record.fillValues(values);
                // rowId takes the insert result, which SQLiteDatabase reports as -1 on failure;
                // session ends later pass it to recordRow.
                record.rowId = db.insert(table, null, values);
                // The branches are exclusive and the event-type match is tested first, so a record
                // that matches it never reaches the session or track lists.
                if (StringDecoder.decode("", "").equals(record.getEventType())) {
                    astStocks.add(record);
                } else if (record instanceof SessionEvent2) {
                    sessionEnds.add((SessionEvent2) record);
                } else if (record instanceof TrackEvent) {
                    trackEvents.add((TrackEvent) record);
                }
                Tracker.trackObject(StringDecoder.decode("", ""), record);
            }
            // This is reached only if no record threw; otherwise endTransactionSafely in the
            // finally block ends the transaction without it being marked successful.
            db.setTransactionSuccessful();

            EventManager c = context;
            EventSink sink = c.sessionHelper;
            String deviceId = c.deviceManager.getDeviceId();
            // The tracked size counts every record in the batch, including ones rejected by
            // shouldProcess.
            int size = records.size();
            if (sink != null) {
                ((EventSink) sink).track(new IntValueEvent(size));
            }
            if (sink != null) {
                ((EventSink) sink).track(new ExposureEvent(1L,
                        deviceId != null ? deviceId : "",
                        1L));
            }
        } catch (Throwable t) {
            context.appContext.logger.error(5, StringDecoder.decode("", ""), t);
            // Error reporting is skipped when the first record is an EventRecord.
            if (records.size() > 0 && !(records.get(0) instanceof EventRecord)) {
                EventReporter.reportError(context.sessionHelper, t);
            }
        } finally {
            JsonUtils2.endTransactionSafely(db);
        }

        // Callbacks run whether or not the transaction committed, but the lists hold only records
        // reached before any exception.
        sendV3Events(astStocks);

        try {
            Iterator<TrackEvent> iterator = trackEvents.iterator();
            while (iterator.hasNext()) {
                TrackEvent record = (TrackEvent) iterator.next();
                // A sessionId of -1 routes the event to onEventV2; any other value goes to
                // onEventV1.
                if (record.sessionId == -1L) {
                    context.appContext.listener.onEventV2(record.getDataString());
                } else {
                    context.appContext.listener.onEventV1(record.getDataString());
                }
            }
        } catch (Throwable t) {
            context.appContext.logger.error(5, StringDecoder.decode("", ""), new Object[]{t});
        }

        try {
            // Every session end is recorded with the session manager first, and only then are
            // listeners notified.
            Iterator<SessionEvent2> iterator = sessionEnds.iterator();
            while (iterator.hasNext()) {
                SessionEvent2 se = (SessionEvent2) iterator.next();
                context.sessionManager.recordRow(se.rowId, se.timestamp);
            }
            iterator = sessionEnds.iterator();
            while (iterator.hasNext()) {
                SessionEvent2 se = (SessionEvent2) iterator.next();
                context.appContext.listener.onSessionEnd(se.getDataString());
            }
        } catch (Throwable t) {
            context.appContext.logger.error(5, StringDecoder.decode("", ""), new Object[]{t});
        }
    }

    /**
     * Returns false only when the result is REJECT, and a null event returns true. For example, a
     * PageEvent whose flags fail the test for 1 keeps a null result and is accepted; a
     * SessionEvent2 with alwaysAccept false is rejected.
     */
    public final boolean shouldProcess(EventPacker packer, Event e, boolean alwaysAccept) {
        if (e != null) {
            SendResult result = null;
            if (packer != null) {
                int flags = packer.getFlags();
                if (e instanceof SyncEvent) {
                    // Each event type passes the same number to Flags.isSet and to packAndSend as
                    // the path id (8, 1, 4, 2).
                    if (Flags.isSet(flags, 8)) {
                        result = packAndSend(packer,
                            8,
                            StringDecoder.decode("", ""),
                            e, e.data);
                    }
                } else if (e instanceof PageEvent) {
                    if (Flags.isSet(flags, 1)) {
                        result = packAndSend(packer,
                            1,
                            JsonUtils2.toStringOrEmpty(((PageEvent) e).pageUri),
                            e, e.data);
                    }
                } else if (e instanceof TrackEvent) {
                    if (Flags.isSet(flags, 4)) {
                        result = packAndSend(packer,
                            4,
                            StringDecoder.decode("", ""),
                            e, e.data);
                    }
                } else if (e instanceof UserEvent) {
                    if (Flags.isSet(flags, 2)) {
                        result = packAndSend(packer,
                            2,
                            JsonUtils2.toStringOrEmpty(((UserEvent) e).userId),
                            e, e.data);
                    }
                }
            }
            // This check comes after the packer branches, so for a SessionEvent2 the alwaysAccept
            // argument replaces any packer result.
            if (e instanceof SessionEvent2) {
                result = alwaysAccept ? SendResult.OK : SendResult.REJECT;
            }
            if (result == SendResult.REJECT) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every matching event is cast to PageEvent, so the match must only hit page events. One
     * exception from a cast, a referrer parse or a listener stops the loop for the rest of the
     * list.
     */
    public void sendV3Events(List<Event> events) {
        try {
            Iterator<Event> iterator = events.iterator();
            while (iterator.hasNext()) {
                Event e = iterator.next();
                if (StringDecoder.decode("", "").equals(e.getEventType())) {
                    PageEvent pe = (PageEvent) e;
                    // A non-null referrer must be valid JSON text; a null referrer is passed on as
                    // null.
                    context.appContext.listener.onEventV3(pe.pageUri,
                        pe.referrer != null ? new JSONObject(pe.referrer) : null);
                }
            }
        } catch (Throwable t) {
            context.appContext.logger.error(5, StringDecoder.decode("", ""), new Object[]{t});
        }
    }
}
