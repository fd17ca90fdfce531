/*
 * Builds the SQLite schema from every registered Event, taking each table's SQL from the Event
 * itself. On an upgrade or a downgrade, it first runs a decoded prefix joined to each event's
 * upgrade SQL in one transaction, then calls onCreate to build the tables again.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final EventManager eventManager;

    public void onCreate(SQLiteDatabase db) {
        try {
            // All tables are created in a single transaction, and an event whose create SQL is
            // null is skipped.
            db.beginTransaction();
            for (Event event : Event.getAll().values()) {
                String sql = event.getCreateSql();
                if (sql != null) {
                    db.execSQL(sql);
                }
            }
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            // Failures are logged, not thrown; setTransactionSuccessful is never reached, so the
            // transaction is left unmarked.
            this.eventManager.appContext.logger.log(5, StringDecoder.decode("", ""), th);
        } finally {
            JsonUtils2.endTransactionSafely(db);
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.eventManager.appContext.logger.log(5, StringDecoder.decode("", ""), Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
        try {
            db.beginTransaction();
            for (Event e : Event.getAll().values()) {
                db.execSQL(StringDecoder.decode("", "") + e.getUpgradeSql());
            }
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.eventManager.appContext.logger.log(5, StringDecoder.decode("", ""), th);
        } finally {
            JsonUtils2.endTransactionSafely(db);
        }
        // Runs after the upgrade transaction has ended, so creation happens in its own
        // transaction.
        onCreate(db);
    }

    public DatabaseHelper(EventManager eventManager2, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(eventManager2.getContext(), name, factory, version);
        this.eventManager = eventManager2;
    }

    /**
     * Routing downgrades to onUpgrade replaces SQLiteOpenHelper's default downgrade, which throws.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
