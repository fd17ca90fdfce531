/*
 * Keeps one lazily created, process-wide store of records, each holding a creative id, a package
 * name read from a JSON tag, and its insert time. saveRecord inserts a row and then calls
 * deleteExpired. hasRecord counts rows matching the id, the package and a cutoff 14 days before
 * now. Each record method first checks that the database opened and is still open, that the id is
 * positive and that the tag yields a non-empty package. If any check fails it returns quietly.
 * Parse and SQL errors are printed, not thrown.
 */
package com.ss.android.downloadlib.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.exception.ExceptionReporter;

import decoder.StringDecoder;

import org.json.JSONObject;

/**
 * 记录存储
 */
public class RecordStore {
    
    /**
     * Volatile, so a thread reading the field in the unlocked check sees a fully constructed
     * store.
     */
    private static volatile RecordStore instance;
    
    private SQLiteDatabase database;
    
    private RecordStore() {
        SQLiteOpenHelper openHelper = new DatabaseHelper(DownloadSdkConfig.getContext());
        try {
            // If opening fails, database stays null and the guards in the record methods turn
            // every call into a no-op.
            database = openHelper.getWritableDatabase();
        } catch (Throwable e) {
            ExceptionReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
        }
    }
    
    public static RecordStore getInstance() {
        if (instance == null) {
            synchronized (RecordStore.class) {
                // The second check stops two threads that both saw null from each building a
                // store.
                if (instance == null) {
                    instance = new RecordStore();
                }
            }
        }
        return instance;
    }
    
    /**
     * 配置值是否为 1
     */
    public boolean isModeOneEnabled() {
        // A missing setting falls back to 0, so the result is false.
        return 1 == com.ss.android.socialbase.downloader.setting.DownloadSettings.getInstance().getInt(StringDecoder.decode("", ""), 0);
    }
    
    /**
     * 配置值是否为 2
     */
    public boolean isModeTwoEnabled() {
        return 2 == com.ss.android.socialbase.downloader.setting.DownloadSettings.getInstance().getInt(StringDecoder.decode("", ""), 0);
    }
    
    /**
     * 删除超 14 天的记录
     */
    private void deleteExpired(long creativeId, String tag) {
        if (database == null || !database.isOpen() || creativeId <= 0 || TextUtils.isEmpty(tag)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(tag);
            String pkg = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            String where = StringDecoder.decode("", "");
            // The cutoff is now minus 1,209,600,000 ms (14 days). The array order must match the
            // placeholder order in the decoded clause.
            String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() - 14 * 24 * 60 * 60 * 1000L), String.valueOf(creativeId), pkg};
            database.delete(StringDecoder.decode("", ""), where, selectionArgs);
        } catch (Exception e) {
            // Catches malformed tags, which make the JSONObject constructor throw.
            e.printStackTrace();
        }
    }
    
    /**
     * 查询是否存在匹配的记录
     */
    public boolean hasRecord(long creativeId, String tag) {
        if (database == null || !database.isOpen() || creativeId <= 0 || TextUtils.isEmpty(tag)) {
            return false;
        }
        Cursor cursor = null;
        try {
            JSONObject jsonObject = new JSONObject(tag);
            String pkg = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(pkg)) {
                return false;
            }
            String whereClause = StringDecoder.decode("", "");
            String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() - 14 * 24 * 60 * 60 * 1000L), String.valueOf(creativeId), pkg};
            // The selection arguments are the same cutoff, id and package used by deleteExpired.
            cursor = database.query(StringDecoder.decode("", ""), DatabaseHelper.columns,
                    whereClause, selectionArgs, null, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every exit, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when parsing or the query threw.
        return false;
    }
    
    /**
     * 插入一条记录，并清理过期记录
     */
    public void saveRecord(long creativeId, String tag) {
        if (database == null || !database.isOpen() || creativeId <= 0 || TextUtils.isEmpty(tag)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(tag);
            String pkg = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), creativeId);
            values.put(StringDecoder.decode("", ""), pkg);
            // Stored in milliseconds, so it compares directly with the cutoffs built in
            // deleteExpired and hasRecord.
            values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            database.insert(StringDecoder.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so it runs even if the insert threw. It parses the tag again on
        // its own.
        deleteExpired(creativeId, tag);
    }
    
}
