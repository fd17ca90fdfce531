package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's SQLite store: one table per event type ({@link DatabaseHelper}) and a table of upload batches ("packs",
 * {@link EventRecord}) built from the stored events.
 */
public class EventDatabase {
    public static final int VERSION = 1;
    public static final String PACK_TABLE = "pack";
    /** Events per batch. */
    public static final int PACK_SIZE = 200;
    /** Batches bigger than this are dropped when reading them fails for their size. */
    public static final int MAX_PACK_BYTES = 1024 * 1024;

    public final EventManager eventManager;
    public final DatabaseHelper helper;
    public final Dao eventDao;

    /** Stores events ({@link EventWriter}). */
    public static final class Dao {
        private final EventWriter writer;

        Dao(EventWriter writer) {
            this.writer = writer;
        }

        public void insert(List<Event> events) {
            writer.saveEvents(events);
        }

        /** Events already uploaded (in real time): only the listeners hear of them. */
        public void insertSent(List<Event> events) {
            writer.sendV3Events(events);
        }
    }

    public EventDatabase(EventManager eventManager, String dbName) {
        this.eventManager = eventManager;
        this.helper = new DatabaseHelper(eventManager, dbName, null, VERSION);
        this.eventDao = new Dao(new EventWriter(eventManager, helper));
    }

    public int queryCount(SQLiteDatabase db, String table, String where, String[] args) {
        return (int) DatabaseUtils.queryNumEntries(db, table, where, args);
    }

    private volatile boolean packTableReady;

    private SQLiteDatabase packDb() {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!packTableReady) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + PACK_TABLE
                    + "(_id integer primary key autoincrement, data blob, retry_count integer, category varchar, app_id varchar)");
            packTableReady = true;
        }
        return db;
    }

    public int getPackCount(String appId) {
        return queryCount(packDb(), PACK_TABLE, "app_id=?", new String[]{appId});
    }

    /** Moves up to {@link #PACK_SIZE} stored events of the app into a new batch; false when none are stored. */
    public boolean addPack(String appId, JSONObject header) {
        SQLiteDatabase db = packDb();
        List<Event> events = new ArrayList<>();
        db.beginTransaction();
        try {
            for (Event proto : Event.getAll().values()) {
                if (events.size() >= PACK_SIZE || proto instanceof EventRecord) {
                    continue;
                }
                String table = proto.getEventType();
                List<String> ids = new ArrayList<>();
                Cursor cursor = db.query(table, null, "app_id=?", new String[]{appId}, null, null, "_id",
                        String.valueOf(PACK_SIZE - events.size()));
                try {
                    while (cursor.moveToNext()) {
                        Event e = proto.clone();
                        e.readCursor(cursor);
                        events.add(e);
                        ids.add(String.valueOf(e.rowId));
                    }
                } finally {
                    cursor.close();
                }
                for (String id : ids) {
                    db.delete(table, "_id=?", new String[]{id});
                }
            }
            if (events.isEmpty()) {
                return false;
            }
            EventRecord pack = new EventRecord();
            pack.appId = appId;
            pack.header = header;
            pack.pages = events;
            pack.fillEvents();
            pack.fillSummary();
            ContentValues values = new ContentValues();
            values.put("data", pack.data);
            values.put("retry_count", 0);
            values.put("app_id", appId);
            db.insert(PACK_TABLE, null, values);
            db.setTransactionSuccessful();
            return true;
        } finally {
            JsonUtils2.endTransactionSafely(db);
        }
    }

    /** Packs the stored events of the app under the given header. */
    public boolean save(String appId, JSONObject header) {
        return addPack(appId, header);
    }

    /** After an upload round: sent batches (retry count 0) go, the others keep their retry count. */
    public void updateEvents(List<EventRecord> packs) {
        SQLiteDatabase db = packDb();
        for (EventRecord pack : packs) {
            String[] id = {String.valueOf(pack.rowId)};
            if (pack.retryCount == 0) {
                db.delete(PACK_TABLE, "_id=?", id);
            } else {
                ContentValues values = new ContentValues();
                values.put("retry_count", pack.retryCount);
                db.update(PACK_TABLE, values, "_id=?", id);
            }
        }
    }

    /** Drops the batches too big to be read back. */
    public void handleOversizedBlob() {
        packDb().delete(PACK_TABLE, "length(data)>CAST(? AS INTEGER)", new String[]{String.valueOf(MAX_PACK_BYTES)});
    }

    /** Notes the time of the last successful upload. */
    public void onUploaded(JSONObject body) {
        eventManager.sdkContext.primaryStore.putLong("last_upload_time", System.currentTimeMillis());
    }

    /** Gives the server's session id to the stored events of the app that have none yet. */
    public void store(String appId, String ssid) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("server_id", ssid);
        for (Event proto : Event.getAll().values()) {
            if (!(proto instanceof EventRecord)) {
                db.update(proto.getEventType(), values, "app_id=? AND (server_id IS NULL OR server_id='')",
                        new String[]{appId});
            }
        }
    }
}
