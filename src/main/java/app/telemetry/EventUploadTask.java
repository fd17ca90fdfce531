/*
 * Runs a periodic sync that uploads stored event packs from the local SQLite store. doSync sends
 * any pending pause bundle first, then needs a loaded, signed device header, then applies the
 * BackoffPolicy request limit for the current time window. After that it tops the pack table up to
 * 8 packs for the app id, reads them all, sends each one through sendRecord, and writes every
 * record back. sendRecord updates the backoff state and the retry count according to the HTTP
 * status, and reportIds passes the outcome to Tracker lazily. The scheduler gets its timing from
 * getIntervalMillis and getRetryIntervals.
 */
package app.telemetry;

import android.database.Cursor;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.EventBus;
import app.log.Tracker;

public class EventUploadTask extends BaseSync {

  public final BackoffPolicy backoff;
  /**
   * One retry interval of 10 seconds (1000 * 10 ms), returned by getRetryIntervals.
   */
  public static final long[] intervals = new long[] {1000L * 10L};

  public EventUploadTask(EventManager eventManager) {
    super(eventManager);
    backoff = new BackoffPolicy(Strings.StringDecoder.decode("", ""), eventManager.sdkContext);
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @SneakyThrows
  @Override
  public boolean doSync() {
    long now = System.currentTimeMillis();
    // When a pause bundle is produced, it is logged as an event and flushed right away, before the
    // upload work.
    Bundle response = eventManager.sessionManager != null ? eventManager.sessionManager.buildPauseBundle(now, 50000L) : null;
    if (response != null) {
      eventManager.appContext.logger.log(Log.INFO, Strings.StringDecoder.decode("", ""));
      appLogInstance.onEventWithBundle(Strings.StringDecoder.decode("", ""), response, 1);
      appLogInstance.flush();
    }

    HeaderManager deviceManager = eventManager.deviceManager;
    // A status of 0 ends the sync with false before any header or network work.
    int h = deviceManager.checkIdStatus();
    if (h == 0) return false;
    boolean isAppBackground = eventManager.sessionManager.isActive();
    String headerInfo = NetworkInfo2.describe(deviceManager.context, isAppBackground);
    deviceManager.putHeaderValue(Strings.StringDecoder.decode("", ""), headerInfo);
    // Without a signed header nothing can be uploaded, so the sync ends with false.
    JSONObject header = JsonUtils2.withSignature(deviceManager.getHeaderIfLoaded());
    if (header == null) {
      eventManager.appContext.logger.print(Log.INFO, Strings.StringDecoder.decode("", ""));
      return false;
    }

    AppLogInstance instance = appLogInstance;
    if (instance.headerCallback != null) {
      instance.headerCallback.onHeaderLoaded(header);
    }
    eventManager.appContext.logger.log(Log.INFO, Strings.StringDecoder.decode("", ""), header);
    EventDatabase worker = eventManager.getDatabase();
    String appId = instance.appId;

    // While throttled, only a limited number of requests is allowed per time window
    boolean canRequest;
    // The limit applies only while the policy can run and its level indexes a row of retryTable.
    // limit[0] is compared with the milliseconds since firstTime, and limit[2] caps attempts
    // within that window. For a row of {60000, _, 3}, the first call after the window has passed
    // resets attempts to 1, the next two raise it to 2 and 3, and the fourth is refused until
    // 60000 ms have passed.
    if (backoff.canRun() && backoff.level < BackoffPolicy.retryTable.length) {
      long current = System.currentTimeMillis();
      long[] limit = BackoffPolicy.retryTable[backoff.level];
      if (current - backoff.firstTime >= limit[0]) {
        backoff.attempts = 1;
        backoff.firstTime = current;
        canRequest = true;
      } else if (backoff.attempts >= limit[2]) {
        canRequest = false;
      } else {
        backoff.attempts++;
        canRequest = true;
      }
    } else {
      canRequest = true;
    }
    // A throttled run returns true, so it counts as a finished sync rather than a failure.
    if (!canRequest) return true;

    int existCount;
    // Keeps 8 packs for the app id: with 5 present, 3 are added; the loop stops at the first
    // failed addPack, and nothing is added when 8 or more are present.
    int totalInsert = 8;
    if ((existCount = worker.getPackCount(appId)) < totalInsert) {
      int insertCount = totalInsert - existCount;
      for (int k = 0; k < insertCount; k++) {
        if (!worker.addPack(appId, header)) break;
      }
    }

    List<EventRecord> allEvents = new ArrayList<>();

    boolean queryError = false;
    Cursor cursor = null;
    try {
      SQLiteDatabase db = worker.helper.getReadableDatabase();

      final String sql = Strings.StringDecoder.decode("", "");
      final String[] selectionArgs = new String[]{appId};
      cursor = db.rawQuery(sql, selectionArgs);

      if (cursor != null) {
        while (cursor.moveToNext()) {
          EventRecord eventRecord = new EventRecord();
          eventRecord.readFrom(cursor);
          allEvents.add(eventRecord);
        }
      }
      // Only SQLiteBlobTooBigException marks a query error; other failures are logged and
      // reported, and any records read before the failure are still sent.
      queryError = false;
    } catch (Throwable e2) {
      queryError = e2 instanceof SQLiteBlobTooBigException;
      worker.eventManager.appContext.logger.logThrowable(Log.WARN, Strings.StringDecoder.decode("", ""), e2);
      EventReporter.reportError(worker.eventManager.sessionHelper, e2);
    } finally {
      // The cursor is closed on every path, including when it is null, before handleOversizedBlob
      // touches the database.
      JsonUtils2.closeCursor(cursor);
    }
    if (queryError) {
      worker.handleOversizedBlob();
    }
    eventManager.appContext.logger.log(Log.INFO, Strings.StringDecoder.decode("", ""), allEvents.size());

    if (allEvents.size() > 0) {
      int count = 0;
      for (EventRecord event : allEvents) {
        byte[] encodedData = event.data;
        // Records with no data count as sent and have their retry count reset, with no network
        // call; they are still written back below.
        if (encodedData == null || encodedData.length <= 0) {
          event.retryCount = 0;
          count++;
          continue;
        }
        if (sendRecord(event)) {
          count++;
        }
      }
      // Every record is written back, sent or not, so the retry counts changed by sendRecord are
      // stored.
      worker.updateEvents(allEvents);
      eventManager.appContext.logger.log(
          Log.INFO,
          Strings.StringDecoder.decode("", "")
              + Strings.StringDecoder.decode("", "")
              + count
              + Strings.StringDecoder.decode("", "")
              + allEvents.size()
              + Strings.StringDecoder.decode("", ""));
    }
    return true;
  }

  /**
   * Posts one record and returns true only for an HTTP 200 response.
   */
  public boolean sendRecord(EventRecord event) {
    String[] urls = appLogInstance.requester.buildUrls(eventManager, eventManager.deviceManager.getHeaderIfLoaded(), event.category);
    int success = 0;
    try {
      // The stored bytes are parsed as JSON in the platform's default charset, and the current
      // time in seconds is added before sending.
      JSONObject body = new JSONObject(new String(event.data));
      body.put(Strings.StringDecoder.decode("", ""), System.currentTimeMillis() / 1000);

      int statusCode = appLogInstance.dispatcher.send(urls, body, eventManager.sdkContext);
      if (statusCode == 200) {
        backoff.update();
        event.retryCount = 0;
        success = 1;
        reportIds(event.getEventIds(), true);
        eventManager.getDatabase().onUploaded(body);
      } else {
        // Only 5xx statuses raise the backoff level; other non-200 statuses raise just the
        // record's retry count.
        boolean needRetry = statusCode >= 500 && statusCode < 600;
        if (needRetry) {
          backoff.advance();
        }
        EventReporter.reportCount(
                eventManager.sessionHelper, 13L, eventManager.deviceManager.getDeviceId(), statusCode);
        eventManager.appContext.logger.print(
            Log.INFO,
            Strings.StringDecoder.decode("", ""),
            statusCode);
        event.retryCount++;
        reportIds(event.getEventIds(), false);
      }
    } catch (Throwable e2) {
      eventManager.appContext.logger.logThrowable(
          Log.INFO,
          Strings.StringDecoder.decode("", ""),
          e2);
      reportIds(event.getEventIds(), false);
    }
    return success == 1;
  }

  /**
   * Does nothing when Tracker is disabled or the id set is null or empty; the JSON is built only
   * when Tracker calls the supplier.
   */
  public final void reportIds(final Set<String> ids, final boolean isSuccess) {

    if (Tracker.isDisabled()) {
      return;
    }

    if (ids != null && !ids.isEmpty()) {
      EventBus.DataSupplier supplier =
          new EventBus.DataSupplier() {
            @Override
            public Object get() {
              JSONObject object = new JSONObject();
              try {
                object.put(
                    Strings.StringDecoder.decode("", ""),
                    appLogInstance.appId);
                JSONArray jsonArray = new JSONArray();
                for (String id : ids) {
                  jsonArray.put(id);
                }
                object.put(Strings.StringDecoder.decode("", ""), jsonArray);
                object.put(
                    Strings.StringDecoder.decode("", ""),
                    isSuccess
                        ? Strings.StringDecoder.decode("", "")
                        : Strings.StringDecoder.decode("", ""));
              } catch (JSONException e) {
              }
              return object;
            }
          };
      Tracker.trackLazy(Strings.StringDecoder.decode("", ""), supplier);
    }
  }

  @Override
  public long getIntervalMillis() {
    ConfigManager config = eventManager.sdkContext;
    // An invalid configured interval falls back to the stored value, and to 60000 ms when none is
    // stored.
    long interval = config.isValidInterval(config.intervalMs)
        ? config.intervalMs
        : config.primaryStore.getLong(Strings.StringDecoder.decode("", ""), 60000L);
    return interval;
  }

  @Override
  public String getTag() {
    return Strings.StringDecoder.decode("", "");
  }

  @Override
  public long[] getRetryIntervals() {
    return intervals;
  }
}
