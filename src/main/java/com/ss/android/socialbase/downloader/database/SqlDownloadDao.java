/*
 * Keeps download records, chunk rows and segment lists in one shared SQLite database and serves
 * them through the stub's interface. ensureDatabase lazily opens a static database handle and
 * builds three statement caches. Nearly every public method calls it first, then does nothing or
 * returns null or an empty result when the handle is still null. Most writes are handed to
 * Downloader2.submit and run later off the caller's thread, while reads such as getDownloadInfo
 * and getChunks query in the calling thread. At load time, loadAndCheckDownloads scans every
 * stored record, repairs, re-keys or drops each one, and rewrites the affected rows in one
 * transaction through saveTables. It then reports the surviving records to the LoadCallback and to
 * the registered listener. Several get-named methods only queue a column write and return null.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DbConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadNameResolver;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.segment.ChunkRange;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import f4.StringDecoder;

import app.metrics.store.ColumnKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public class SqlDownloadDao extends RemoteDownloadManager.RemoteDownloadManagerStub {

    /**
     * Set false by the syncing constructor, and set true only when a load run finishes with a
     * non-null LoadCallback; hasActiveTasks returns it. It is volatile because the load task
     * writes it on the db executor thread while callers read it elsewhere.
     */
    private volatile boolean ready;

    /**
     * Static, so every instance shares one handle. Because ensureDatabase tests this static field,
     * only the instance that first opens it builds its statement caches; in any other instance the
     * three cache fields stay null.
     */
    private static volatile SQLiteDatabase database;
    /**
     * Supplies the statements used by insertChunk, removeDownloadInfo and the three
     * progress-update methods, which use its update statement only as a lock.
     */
    private SqlStatementCache infoStatements;
    /**
     * Supplies the count statement for isDownloading, the insert statement for insertNewInfo and
     * the update statement for saveOrUpdateInfo.
     */
    private SqlStatementCache chunkStatements;
    /**
     * Supplies the count statement for deleteSegments and the insert statement that saveSegments
     * writes the JSON list through.
     */
    private SqlStatementCache segmentStatements;

    /**
     * Receives onChanged from notifyListener after each load; while null, loads finish without
     * notifying anyone.
     */
    public RemoteDownloadCallback listener = null;

    /**
     * Builds without loading anything; the database opens lazily on the first call that needs it.
     */
    public SqlDownloadDao() {
        this(false);
    }

    /**
     * With syncNow true, resumeAll queues a load with a null callback, so that run never sets
     * ready to true; for example, new SqlDownloadDao(true) still reports hasActiveTasks false
     * after its load completes.
     */
    public SqlDownloadDao(boolean syncNow) {
        if (syncNow) {
            ready = false;
            resumeAll();
        }
    }

    /**
     * Uses double-checked locking on the class object. database is assigned only after all three
     * caches are built, so a failure in any step leaves it null. Callers then bail out, and the
     * next call tries to open it again.
     */
    private void ensureDatabase() {
        if (database == null) {
            synchronized (SqlDownloadDao.class) {
                if (database == null) {
                    try {
                        SQLiteDatabase db = DownloadDatabaseHelper.getInstance().getWritableDatabase();
                        chunkStatements = new SqlStatementCache(
                                db,
                                StringDecoder.decode("", ""),
                                DbConstants.chunkKeys,
                                DbConstants.chunkColumns
                        );
                        infoStatements = new SqlStatementCache(
                                db,
                                StringDecoder.decode("", ""),
                                DbConstants.infoKeys,
                                DbConstants.infoColumns
                        );
                        segmentStatements = new SqlStatementCache(
                                db,
                                StringDecoder.decode("", ""),
                                DbConstants.segmentKeys,
                                DbConstants.segmentColumns
                        );
                        database = db;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Deletes every row of two tables in one transaction; if either delete throws,
     * setTransactionSuccessful is skipped and endTransactionSafely rolls both back.
     */
    private synchronized void clearTables() {
        try {
            beginTransaction();
            database.delete(StringDecoder.decode("", ""), null, null);
            database.delete(StringDecoder.decode("", ""), null, null);
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely();
        }
    }

    /**
     * Has no null check of its own; its callers reach it only after confirming database is
     * non-null.
     */
    private void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Checks inTransaction first so that it can run from a finally block even when
     * beginTransaction itself threw; any error from ending is printed and swallowed.
     */
    private void endTransactionSafely() {
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Returns as soon as the write is queued, so the caller never learns whether a row matched.
     * The ContentValues is captured by reference and must not be changed after it is passed.
     */
    private void update(final int id, final ContentValues contentValues) {
        ensureDatabase();
        if (database == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                updateWithRetry(id, contentValues);
            }
        });
    }

    /**
     * Binds id to the segment cache's count statement and runs it in the calling thread; failures
     * are printed, not reported.
     */
    @Override
    public void deleteSegments(int id) {
        ensureDatabase();
        if (database == null) {
            return;
        }

        try {
            SQLiteStatement countStatement = segmentStatements.getCountStatement();
            executeWithId(id, countStatement);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * executeWithId catches its own errors, so this returns true whenever the handle and cache
     * exist and fetching the statement does not throw; the result does not reflect whether a row
     * for id exists.
     */
    @Override
    public boolean isDownloading(int id) {
        ensureDatabase();
        if (database == null || chunkStatements == null) {
            return false;
        }

        try {
            SQLiteStatement countStatement = chunkStatements.getCountStatement();
            executeWithId(id, countStatement);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the first row for id and parses one column as a JSON array of objects, building a
     * ChunkRange from each and keying it by its start offset. An array with ranges starting at 0
     * and 1024 yields a map with keys 0 and 1024; two ranges with the same start keep only the
     * later one. It returns null when there is no row or any step throws.
     */
    @Override
    public Map<Long, ChunkRange> loadSegments(int id) {
        ensureDatabase();
        if (database == null) {
            return null;
        }

        String sql = String.format(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        // The id goes in as a bound selection argument, so it is never spliced into the SQL text.
        String[] selectionArgs = new String[1];
        selectionArgs[0] = Integer.toString(id);
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            if (cursor.moveToNext()) {
                int indexOfSegList = cursor.getColumnIndex(StringDecoder.decode("", ""));
                String segmentListString = indexOfSegList >= 0 ? cursor.getString(indexOfSegList) : null;

                Map<Long, ChunkRange> map = new HashMap<Long, ChunkRange>();
                JSONArray jsonArray = new JSONArray(segmentListString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ChunkRange chunkRange = new ChunkRange(jsonArray.getJSONObject(i));
                    map.put(chunkRange.getStart(), chunkRange);
                }
                return map;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return null;
    }


    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        return null;
    }

    /**
     * Runs a synchronous query and builds a DownloadInfo from the first matching row; it returns
     * null when the handle is missing, no row matches or the query throws.
     */
    @Override
    public DownloadInfo getDownloadInfo(int id) {
        ensureDatabase();
        if (database == null) {
            return null;
        }

        Cursor cursor = null;
        String sql = String.format(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        String[] selectionArgs = new String[1];
        selectionArgs[0] = Integer.toString(id);
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            if (cursor.moveToNext()) {
                return new DownloadInfo(cursor);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String key) {
        ensureDatabase();
        List<DownloadInfo> infos = new ArrayList<DownloadInfo>();
        if (database == null) {
            return infos;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(String.format(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                    new String[]{key});
            // Only the first matching row is read
            if (cursor.moveToNext()) {
                infos.add(new DownloadInfo(cursor));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return infos;
    }

    @Override
    public boolean removeDownloadInfo(final int id) {
        ensureDatabase();
        if (database == null || infoStatements == null) {
            return false;
        }

        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement countStatement = infoStatements.getCountStatement();
                    executeWithId(id, countStatement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean removeTaskData(final int id) {
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                isDownloading(id);
                removeDownloadInfo(id);
                deleteSegments(id);
            }
        });
        return true;
    }

    @Override
    public boolean isTaskFinished(int id) {
        try {
            return getDownloadInfo(id) != null;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hasPendingTasks() {
        return false;
    }

    @Override
    public DownloadInfo getPausedDownloadInfo(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), 1);
        update(id, contentValues);
        return null;
    }

    @Override
    public List<DownloadChunk> getChunks(int id) {
        List<DownloadChunk> chunks = new ArrayList<DownloadChunk>();
        ensureDatabase();
        if (database == null) {
            return chunks;
        }
        Cursor cursor = null;
        String sql = String.format(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        String[] selectionArgs = new String[1];
        selectionArgs[0] = Integer.toString(id);

        try {
            cursor = database.rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {
                chunks.add(new DownloadChunk(cursor));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return chunks;
    }


    @Override
    public DownloadInfo getRetryDownloadInfo(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), -7);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo getCompletedDownloadInfo(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(5, contentValues, StringDecoder.decode("", ""), "", "")
                , 0);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo findDownloadInfo(int id, long version) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(-2, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo getCachedDownloadInfo(int id, long version) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(-4, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        update(id, contentValues);
        return null;
    }

    @Override
    public void insertChunk(final DownloadChunk downloadChunk) {
        ensureDatabase();
        if (database == null || infoStatements == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement queryStatement = infoStatements.getQueryStatement();
                    insertChunkStatement(downloadChunk, queryStatement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The existence check is a synchronous read. The insert path is queued through insertNewInfo
     * rather than run here, while the update path binds and executes in this call.
     */
    private synchronized void saveOrUpdateInfo(final DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        try {
            if (!isTaskFinished(downloadInfo.getId())) {
                insertNewInfo(downloadInfo);
            } else {
                if (chunkStatements == null) return;
                try {
                    SQLiteStatement updateStatement = chunkStatements.getUpdateStatement();
                    bindAndUpdate(downloadInfo, updateStatement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    @Override
    public void clearDownloadInfos() {
        ensureDatabase();
        if (database == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                clearTables();
            }
        });
    }

    /**
     * For each record whose save path was redirected, removes the redirected path; null entries
     * are skipped. A throw from any entry ends the loop silently, so later entries are not
     * processed.
     */
    private void deleteSavedFiles(List<DownloadInfo> infos) {
        if (infos == null) {
            return;
        }

        try {
            for (DownloadInfo downloadInfo : infos) {
                if (downloadInfo != null && downloadInfo.isSavePathRedirected()) {
                    DownloadUtils.deleteRedirectedSavePath(downloadInfo);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public DownloadInfo getDownloadInfoByIdAndLong(int id, long version) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(-1, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        if (version > 0) {
            contentValues.put(StringDecoder.decode("", ""), 0);
        }
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfoByIdAndSize(int id, long version) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(4, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo queryDownloadInfo(int id, long version) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(-3, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        contentValues.put(StringDecoder.decode("", ""), 0);
        contentValues.put(StringDecoder.decode("", ""), 0);
        update(id, contentValues);
        return null;
    }

    /**
     * Returns null rather than an empty list when there are no segments. The list order follows
     * HashMap iteration, not start offset.
     */
    public ArrayList<ChunkRange> getSegmentList(int id) {
        ArrayList<ChunkRange> segArray = null;
        Map<Long, ChunkRange> chunkRangeMap = loadSegments(id);
        if (chunkRangeMap != null && !chunkRangeMap.isEmpty()) {
            segArray = new ArrayList<ChunkRange>(chunkRangeMap.values());
        }
        return segArray;
    }

    @Override
    public List listSegments(int id) {
        return getSegmentList(id);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByKey(String mimeType) {
        return null;
    }

    @Override
    public List<DownloadInfo> findDownloadInfosByKey(String mimeType) {
        return null;
    }

    @Override
    public List<DownloadInfo> queryDownloadInfosByKey(String key) {
        return null;
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        return false;
    }

    @Override
    public DownloadInfo getSuccessDownloadInfo(int id) {
        return null;
    }

    @Override
    public void syncChunks(int id, List<DownloadChunk> chunks) {
    }

    @Override
    public DownloadInfo getDownloadInfoByIdentity(int id, long version, String name, String savePath) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                ColumnKeys.resolveKey(3, contentValues, StringDecoder.decode("", ""), "", "")
                , version);
        contentValues.put(StringDecoder.decode("", ""), name);
        if (!TextUtils.isEmpty(savePath)) {
            contentValues.put(StringDecoder.decode("", ""), savePath);
        }
        update(id, contentValues);
        return null;
    }

    @Override
    public void resumeAll() {
        loadAndCheckDownloads(new SparseArray<DownloadInfo>(), new SparseArray<List<DownloadChunk>>(), null);
    }



    /**
     * Holds the statement's lock across bind and execute so that another thread's bindings cannot
     * interleave. The info fills the first getBindValueCount parameters and the id is bound one
     * past them for the where clause; with 30 bound values, the id goes to parameter 31.
     */
    private void bindAndUpdate(DownloadInfo downloadInfo, SQLiteStatement statement) {
        if (downloadInfo == null || statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                downloadInfo.bindValue(statement);
                statement.bindLong(downloadInfo.getBindValueCount() + 1, downloadInfo.getId());
                statement.execute();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the existence-independent insert later on the submit queue; the row is not present
     * until that task runs.
     */
    private void insertNewInfo(final DownloadInfo downloadInfo) {
        ensureDatabase();
        if (database == null || chunkStatements == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement queryStatement = chunkStatements.getQueryStatement();
                    insertInfoStatement(downloadInfo, queryStatement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the statement's lock across bind and executeInsert; insert errors are printed and
     * dropped.
     */
    private void insertInfoStatement(DownloadInfo downloadInfo, SQLiteStatement statement) {
        if (downloadInfo == null || statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                downloadInfo.bindValue(statement);
                statement.executeInsert();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the statement's lock while the chunk binds its own values and the row is inserted.
     */
    private void insertChunkStatement(DownloadChunk downloadChunk, SQLiteStatement statement) {
        if (downloadChunk == null || statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                downloadChunk.bindToStatement(statement);
                statement.executeInsert();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveChunk(DownloadChunk downloadChunk) {
        insertChunk(downloadChunk);
    }

    @Override
    public void updateChunks(int id, List<DownloadChunk> chunks) {
        try {
            removeDownloadInfo(id);
            if (chunks != null) {
                Iterator<DownloadChunk> it = chunks.iterator();
                while (it.hasNext()) {
                    DownloadChunk next = it.next();
                    if (next != null) {
                        insertChunk(next);
                        if (next.hasChildren()) {
                            Iterator<DownloadChunk> childIt = next.getChildren().iterator();
                            while (childIt.hasNext()) {
                                insertChunk(childIt.next());
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public boolean saveSegments(int id, Map<Long, ChunkRange> segments) {
        long currentTimeMillis = System.currentTimeMillis();
        ensureDatabase();
        if (database == null) {
            return false;
        }
        JSONArray segmentsJson = new JSONArray();
        try {
            Iterator<Long> it = segments.keySet().iterator();
            while (it.hasNext()) {
                segmentsJson.put(segments.get(it.next()).toJson());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segmentsJson);
        SQLiteStatement insertStatement = segmentStatements.getInsertStatement();
        synchronized (insertStatement) {
            // Clears bindings first so that no value left by an earlier call on this shared
            // statement carries over.
            insertStatement.clearBindings();
            insertStatement.bindLong(1, id);
            insertStatement.bindString(2, segmentsJson.toString());
            insertStatement.execute();
        }
        // Logs the elapsed milliseconds since the start time taken on entry.
        DownloadLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DownloadUtils.elapsedSince(currentTimeMillis));
        return false;
    }

    @Override
    public boolean restartDownload(final DownloadInfo downloadInfo) {
        ensureDatabase();
        if (downloadInfo == null || database == null) {
            return false;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                saveOrUpdateInfo(downloadInfo);
            }
        });
        return true;
    }

    /**
     * Sleeps at most ten times for 5 ms each, around 50 ms in all, while the current thread holds
     * the database lock, then attempts the update regardless. The update matches the row by id and
     * prints any failure.
     */
    private void updateWithRetry(int id, ContentValues contentValues) {
        try {
            int dbLockedCount = 10;
            while (database.isDbLockedByCurrentThread() && --dbLockedCount >= 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            try {
                database.update(StringDecoder.decode("", ""), contentValues, StringDecoder.decode("", ""), new String[]{String.valueOf(id)});
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void registerCallback(RemoteDownloadCallback remoteDownloadCallback) {
        listener = remoteDownloadCallback;
    }

    /**
     * Converts both sparse arrays to HashMaps before checking the listener; any error in
     * conversion or in the listener is swallowed.
     */
    public void notifyListener(SparseArray<DownloadInfo> infos, SparseArray<List<DownloadChunk>> chunks) {
        try {
            HashMap<Integer, DownloadInfo> downloadInfoHashMap = DownloadUtils.sparseArrayToMap(infos);
            HashMap<Integer, List<DownloadChunk>> chunkMap = DownloadUtils.sparseArrayToMap(chunks);
            if (listener != null) {
                listener.onChanged(downloadInfoHashMap, chunkMap);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * All work happens on the db executor. If that executor is null, nothing runs and neither the
     * callback nor the listener fires. infoMap and chunkMap are filled by the task, so callers
     * should read them only after onLoaded or onChanged.
     */
    @Override
    public void loadAndCheckDownloads(final SparseArray<DownloadInfo> infoMap,
                                      final SparseArray<List<DownloadChunk>> chunkMap,
                                      final LoadCallback loadCallback) {
        try {
            Runnable loadTask = new Runnable() {
                @Override
                public void run() {
                    int id;
                    int newId;
                    DownloadInfo info, loaded;
                    ensureDatabase();
                    if (database == null) {
                        return;
                    }

                    Cursor cursor = null;
                    DownloadNameResolver nameStrategy = Downloader2.getNameResolver();

                    // Holds records whose stored row must be rewritten, either because their
                    // status became -5 under the setting below or because their id changed, keyed
                    // by the id they are stored under now.
                    final SparseArray<DownloadInfo> mutation = new SparseArray<>();
                    // deletedIds and toDelete are filled together, one id and one record for each
                    // dropped row.
                    final List<Integer> deletedIds = new ArrayList<>();
                    final List<DownloadInfo> toDelete = new ArrayList<>();

                    try {
                        cursor = database.rawQuery(StringDecoder.decode("", ""), null);
                        while (cursor.moveToNext()) {
                            info = new DownloadInfo(cursor);
                            boolean toRemove;
                            // Records the status exactly as read from the database, before any of
                            // the changes below.
                            info.setStatusAtDbInit(info.getRealStatus());

                            // A record that can resume from a breakpoint is set to -5; it is
                            // queued for rewrite only when the setting, which defaults to true, is
                            // on.
                            if (info.isCanResumeFromBreakPointStatus()) {
                                info.setStatus(-5);
                                if (DownloadSettings.getInstance().getBoolean(
                                        StringDecoder.decode("", ""),
                                        true)) {
                                    mutation.put(info.getId(), info);
                                }
                            }
                            // A record missing its save path or name is dropped.
                            if (TextUtils.isEmpty(info.getSavePath()) || TextUtils.isEmpty(info.getName()))
                                toRemove = true;
                            else {
                                // Status 1 with no bytes written is dropped. Otherwise the record
                                // is reset unless its status is -3 or 11 or its file data is
                                // valid.
                                if (info.getStatus() == 1 && info.getCurBytes() <= 0L) {
                                    toRemove = true;
                                } else {
                                    if (!(info.getStatus() == -3 || info.getStatus() == 11 || info.isFileDataValid()))
                                        info.reset();
                                    toRemove = false;
                                }

                                // Status 11 becomes -5 only after the reset check above, so such a
                                // record keeps its progress; this step alone does not queue it for
                                // rewrite.
                                if (info.getStatus() == 11) {
                                    info.setStatus(-5);
                                }

                                // When the file is missing, the record is erased but kept unless
                                // flag 33554432 is set, in which case it is dropped.
                                if (DownloadUtils.isFileMissing(info.getStatus(), info.getSavePath(), info.getName())) {
                                    if (!DownloadFlags.hasFlag(33554432)) {
                                        info.erase();
                                    } else {
                                        toRemove = true;
                                    }
                                }

                            }

                            if (!toRemove) {
                                id = info.getId();
                                newId = 0;
                                // The resolver computes an id from the task key, or the URL when
                                // the key is empty, together with the save path. With no resolver,
                                // newId stays 0, so a record stored under 42 is given id 0, placed
                                // in infoMap under 0 and in mutation under 42.
                                if (nameStrategy != null) {
                                    String url = info.getTaskKey();
                                    if (TextUtils.isEmpty(url)) {
                                        url = info.getUrl();
                                    }
                                    newId = nameStrategy.resolve(url, info.getSavePath());
                                }
                                // Re-keyed entries are recorded under their old id
                                if (newId != id) {
                                    info.setId(newId);
                                    mutation.put(id, info);
                                }
                                // infoMap is keyed by the record's current id; a later row
                                // resolving to the same id replaces the earlier one.
                                infoMap.put(info.getId(), info);
                            } else {
                                id = info.getId();
                                deletedIds.add(id);
                                toDelete.add(info);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        DownloadUtils.closeQuietly(cursor);
                    }
                    // Redirected files are removed before the table rows, and outside the
                    // transaction, so a rolled-back saveTables does not bring the files back.
                    deleteSavedFiles(toDelete);
                    // Besides deleting and rewriting rows, saveTables fills chunkMap for every
                    // record still in infoMap.
                    SqlDownloadDao.this.saveTables(toDelete, deletedIds, mutation, infoMap, chunkMap);
                    try {
                        // Failures are collected first and removed in a second pass, because
                        // removing entries from the SparseArray while walking it by index would
                        // shift later entries.
                        List<Integer> failuresList = new ArrayList<Integer>();
                        if (infoMap != null) {
                            for (int i2 = 0; i2 < infoMap.size(); i2++) {
                                int key = infoMap.keyAt(i2);
                                // Key 0 is skipped, so records placed under 0 are never checked
                                // here.
                                if (key != 0) {
                                    loaded = infoMap.get(key);
                                    // With flag 8192 set, records of status -3 are kept even
                                    // without an available chunk breakpoint; without the flag, any
                                    // record lacking one is removed along with its chunk list.
                                    if (DownloadFlags.hasFlag(8192)) {
                                        if (!(loaded == null|| loaded.isChunkBreakpointAvailable()) && loaded.getStatus() != -3) {
                                            failuresList.add(loaded.getId());
                                            chunkMap.remove(loaded.getId());
                                        }
                                    } else if (!(loaded == null|| loaded.isChunkBreakpointAvailable())) {
                                        failuresList.add(loaded.getId());
                                        chunkMap.remove(loaded.getId());
                                    }
                                }
                            }
                            Iterator<Integer> iterator = failuresList.iterator();
                            while (iterator.hasNext()) {
                                Integer failedId = iterator.next();
                                infoMap.remove(failedId.intValue());
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // Runs from finally, so the callback and listener fire even when the check
                        // above throws, but not when the task returned early for a missing handle.
                        if (loadCallback != null) {
                            loadCallback.onLoaded();
                            ready = true;
                        }
                        SqlDownloadDao.this.notifyListener(infoMap, chunkMap);
                    }
                }
            };
            // A null executor means the load is silently skipped.
            Executor dbExecutor = Downloader2.getDbExecutor();
            if (dbExecutor != null) {
                dbExecutor.execute(loadTask);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Runs whenever the handle is non-null, since a SparseArray size is never negative. All
     * deletes, rewrites and chunk reads happen under the database object's lock in one
     * transaction, so any throw rolls them all back.
     */
    private void saveTables(List<DownloadInfo> toDelete, List<Integer> deletedIds, SparseArray<DownloadInfo> mutation,
                            SparseArray<DownloadInfo> infoMap, SparseArray<List<DownloadChunk>> chunkMap) {
        int size = mutation.size();
        if (size >= 0 && database != null) {
            synchronized (database) {
                try {
                    beginTransaction();
                    if (!toDelete.isEmpty()) {
                        // The setting chooses the delete form. One form binds one argument per
                        // dropped id, with the where clause built from a prefix, n-1 copies of a
                        // repeated fragment and a suffix, so three dropped records give two copies
                        // and three arguments. The other form binds a single argument.
                        if (DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                            String[] whereArgs = new String[toDelete.size()];
                            for (int i = 0; i < toDelete.size(); i++) {
                                whereArgs[i] = String.valueOf(toDelete.get(i).getId());
                            }
                            String whereClause = StringDecoder.decode("", "") + new String(new char[toDelete.size() - 1]).replace("\0", StringDecoder.decode("", "")) + StringDecoder.decode("", "");
                            database.delete(StringDecoder.decode("", ""), whereClause, whereArgs);
                            database.delete(StringDecoder.decode("", ""), whereClause, whereArgs);
                        } else {
                            // Joins every dropped id into one string that is bound as a single
                            // argument to each delete.
                            String join = TextUtils.join(StringDecoder.decode("", ""), deletedIds);
                            database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{join});
                            database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{join});
                        }
                    }
                    // Each rewritten record is deleted under the key it was read under and
                    // reinserted from its current values, which carry the new id when it was
                    // re-keyed.
                    for (int i2 = 0; i2 < size; i2++) {
                        int keyAt = mutation.keyAt(i2);
                        DownloadInfo downloadInfo = mutation.get(keyAt);
                        database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{String.valueOf(keyAt)});
                        database.insert(StringDecoder.decode("", ""), null, downloadInfo.toContentValues());
                        // For multi-chunk records, the chunks are read under the old key, deleted
                        // and reinserted with their index set to the record's current id.
                        // getChunks runs on this thread, so it sees this transaction's uncommitted
                        // changes.
                        if (downloadInfo.getChunkCount() > 1) {
                            List<DownloadChunk> chunks = getChunks(keyAt);
                            if (chunks.size() > 0) {
                                database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{String.valueOf(keyAt)});
                                for (DownloadChunk downloadChunk : chunks) {
                                    downloadChunk.setIndex(downloadInfo.getId());
                                    database.insert(StringDecoder.decode("", ""), null, downloadChunk.build());
                                }
                            }
                        }
                    }
                    // Runs after the rewrites, so re-keyed chunks are found under their new id;
                    // ids whose regrouped list is null or empty get no chunkMap entry.
                    if (!(infoMap == null || chunkMap == null)) {
                        int infoCount = infoMap.size();
                        for (int i3 = 0; i3 < infoCount; i3++) {
                            int id = infoMap.valueAt(i3).getId();
                            List<DownloadChunk> groupChunksByIndex = DownloadUtils.reorganizeChunks(getChunks(id));
                            if (groupChunksByIndex != null && groupChunksByIndex.size() > 0) {
                                chunkMap.put(id, groupChunksByIndex);
                            }
                        }
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    endTransactionSafely();
                }
            }
        }
    }

    /**
     * Binds id at position 1 and executes under the statement's lock; errors are swallowed, so
     * callers cannot tell whether it succeeded.
     */
    private void executeWithId(int id, SQLiteStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                statement.bindLong(1, id);
                statement.execute();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasActiveTasks() {
        return ready;
    }

    /**
     * Null until some instance has opened the database through ensureDatabase.
     */
    public static SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public DownloadInfo getDownloadInfoByIdAndIndex(final int id, final int chunkCount) {
        ensureDatabase();
        if (database == null) {
            return null;
        }
        try {
            int count = 10;
            while (database.isDbLockedByCurrentThread() && count-- > 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode("", ""), chunkCount);
            database.update(StringDecoder.decode("", ""), contentValues, StringDecoder.decode("", ""), new String[]{Integer.toString(id)});
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void updateSegmentProgress(final int id, final int chunkIndex, final int hostChunkIndex, final long offset) {
        ensureDatabase();
        if (id == 0 || chunkIndex < 0 || hostChunkIndex < 0 || offset < 0 || database == null || infoStatements == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = infoStatements.getUpdateStatement();
                    updateLongColumnTwo(id, chunkIndex, hostChunkIndex, offset, statement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void updateChunkProgress(final int id, final int chunkIndex, final long offset) {
        ensureDatabase();
        if (id == 0 || chunkIndex < 0 || offset < 0 || database == null || infoStatements == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement updateStatement = infoStatements.getUpdateStatement();
                    updateLongColumn(id, chunkIndex, offset, updateStatement);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
    }

    @Override
    public void updateProgress(final int id, final int chunkIndex, final int hostChunkIndex, final int subIndex) {
        ensureDatabase();
        if (id == 0 || hostChunkIndex < 0 || subIndex == chunkIndex || subIndex < 0 || database == null || infoStatements == null) {
            return;
        }
        Downloader2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement updateStatement = infoStatements.getUpdateStatement();
                    updateIntColumn(id, chunkIndex, hostChunkIndex, subIndex, updateStatement);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
    }

    /**
     * The statement serves only as a lock, since the write goes through database.update. The three
     * where arguments are bound in the order id, chunkIndex, hostChunkIndex.
     */
    private void updateIntColumn(int id, int chunkIndex, int hostChunkIndex, int value, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode("", ""), value);
                database.update(StringDecoder.decode("", ""),
                        contentValues,
                        StringDecoder.decode("", ""),
                        new String[]{Integer.toString(id), Integer.toString(chunkIndex), Integer.toString(hostChunkIndex)});
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * Same locking as updateIntColumn, writing a long value matched by two arguments, id then
     * chunkIndex.
     */
    private void updateLongColumn(int id, int chunkIndex, long value, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode("", ""), value);
                database.update(StringDecoder.decode("", ""),
                        contentValues,
                        StringDecoder.decode("", ""),
                        new String[]{Integer.toString(id), Integer.toString(chunkIndex)});
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as updateLongColumn, with a third where argument for the host chunk index.
     */
    private void updateLongColumnTwo(int id, int chunkIndex, int hostChunkIndex, long value, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode("", ""), value);
                database.update(StringDecoder.decode("", ""),
                        contentValues,
                        StringDecoder.decode("", ""),
                        new String[]{Integer.toString(id), Integer.toString(chunkIndex), Integer.toString(hostChunkIndex)});
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
