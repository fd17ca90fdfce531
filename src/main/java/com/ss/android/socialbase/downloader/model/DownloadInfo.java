/*
 * Holds one download's identity, paths, progress, retry and timing state. A subset of it travels
 * through a database row (toContentValues, bindValue and the Cursor constructor, all limited to
 * the first 16 COLUMNS) and through a Parcel, whose constructor must read in the same order
 * writeToParcel writes. New tasks are made through Builder. Path helpers derive the partial file
 * as the temp directory plus name with ".tmp", and isBreakpointAvailable uses that file to decide
 * whether to resume. Fallback to backup urls and from https to http is tracked by an index and
 * flags that getConnectionUrl and getCurRetryTimeInTotal read together.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidStatus;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.RetryDelayStatus;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 一个下载的全部信息：地址、保存位置、进度、状态与任务配置。
 * 状态值见 {@link com.ss.android.socialbase.downloader.constants.DownloadStatus}。
 */
public class DownloadInfo implements Parcelable {

    /**
     * Appended to name by getTempName: the partial file is name.tmp under getTempPath().
     */
    private static final String TEMP_SUFFIX = ".tmp";

    /** 写入数据库的列（数据库建表语句不在本工程中，见 DownloadDatabaseHelper） */
    public static final String[] COLUMNS = {"_id", "url", "savePath", "tempPath", "name", "chunkCount", "status",
            "curBytes", "totalBytes", "eTag", "onlyWifi", "force", "retryCount", "extra", "mimeType", "title",
            "notificationEnable", "notificationVisibility", "isFirstDownload", "isFirstSuccess", "needHttpsToHttpRetry",
            "downloadTime", "packageName", "md5", "retryDelay", "curRetryTime", "retryDelayStatus",
            "defaultHttpServiceBackUp", "chunkRunnableReuse", "retryDelayTimeArray", "chunkDowngradeRetry",
            "backUpUrlsStr", "backUpUrlRetryCount", "realDownloadTime", "retryScheduleMinutes", "independentProcess",
            "auxiliaryJsonobjectString", "iconUrl", "appVersionCode", "taskId"};

    private int id;
    private String name;
    private String title;
    private String url;
    private String savePath;
    private String tempPath;
    private String extra;
    private String mimeType;
    private String packageName;
    private String filePackageName;
    private String md5;
    private String iconUrl;
    private String taskKey;
    private String lastModified;
    private String cacheControl;
    private long cacheExpiredTime;
    private String eTag;
    /**
     * status and curBytes are volatile, so a value written on a download thread is seen by threads
     * reading progress.
     */
    private volatile int status;
    private volatile long curBytes;
    private long totalBytes;
    private long expectFileLength;
    private int chunkCount;
    private int retryCount;
    private int backUpUrlRetryCount;
    private int curBackUpUrlIndex;
    private int curRetryTime;
    private int totalRetryCount;
    private boolean onlyWifi;
    private boolean force;
    private boolean showNotification;
    private boolean autoInstall;
    private boolean autoInstallWithoutNotification;
    private boolean needHttpsToHttpRetry;
    private boolean httpsToHttpRetryUsed;
    private boolean needRetryDelay;
    private boolean needDefaultHttpServiceBackUp;
    private boolean needReuseFirstConnection;
    private boolean needReuseChunkRunnable;
    private boolean needIndependentProcess;
    private boolean needChunkDowngradeRetry;
    private boolean chunkDowngradeRetryUsed;
    private boolean headConnectionAvailable;
    private boolean needSDKMonitor;
    private boolean ignoreDataVerify;
    private boolean deleteCacheIfCheckFailed;
    private boolean savePathRedirected;
    private boolean downloadFromReserveWifi;
    private boolean expiredRedownload;
    private boolean addListenerToSameTask;
    private boolean supportPartial;
    private boolean isRwConcurrent;
    private boolean firstDownload;
    private boolean forbiddenRetryed;
    private boolean backUpUrlUsed;
    private boolean chunked;
    private int minProgressTimeMsInterval;
    private int maxProgressCount;
    private int notificationVisibility;
    private EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    private int retryScheduleCount;
    private int pausedResumeCount;
    private int failedResumeCount;
    private long lastFailedResumeTime;
    private int uninstallResumeCount;
    private long lastUninstallResumeTime;
    private int appVersionCode;
    private int antiHijackErrorCode;
    private int httpStatusCode;
    private String httpStatusMessage;
    private int preconnectLevel;
    private int linkMode;
    private long firstSpeedTime;
    private long allConnectTime;
    private long downloadPrepareTime;
    private long downloadTime;
    private long realDownloadTime;
    private long lastDownloadTime;
    private int ttMd5CheckStatus;
    private String retryDelayTimeArray;
    private String networkQuality;
    private String headConnectionException;
    private String errorBytesLog;
    private String monitorScene;
    private int executorGroup;
    private long throttleNetSpeed;
    private boolean openLimitSpeed;
    private long ttnetProtectTimeout;
    private String downloadSettingString;
    private boolean distinctDirectory;
    private boolean autoResumed;
    private boolean showNotificationForAutoResumed;
    private int statusAtDbInit;
    private int[] extraMonitorStatus;
    private List<String> backUpUrls;
    private List<String> forbiddenBackupUrls;
    private List<NameValuePair> extraHeaders;
    private PackageInfo packageInfo;
    private BaseException failedException;
    private ByteInvalidStatus byteInvalidRetryStatus = ByteInvalidStatus.NONE;
    private RetryDelayStatus retryDelayStatus = RetryDelayStatus.NONE;
    private AsyncHandleStatus asyncHandleStatus = AsyncHandleStatus.NONE;
    /**
     * Kept in memory only; getDBJsonString and safePutToDBJsonData are the only code here that
     * reads or writes it.
     */
    private final JSONObject dbJsonData = new JSONObject();
    private final JSONObject spData = new JSONObject();
    /**
     * Returned by reference from getTempCacheData, so all callers share one map. Being a
     * ConcurrentHashMap, it rejects null keys and values.
     */
    private final Map<String, Object> tempCacheData = new ConcurrentHashMap<>();
    private long startDownloadTime;
    private long realStartDownloadTime;
    private long lastNotifyProgressTime;
    private boolean pauseReserveOnWifi;
    /**
     * True for objects made in memory. The Cursor constructor and copyFromCacheData set it to
     * false to mark a record restored from storage.
     */
    private boolean newTask = true;

    public DownloadInfo() {
    }

    /**
     * Copies the builder's settings and starts every new task with one chunk and firstDownload
     * true. The id stays 0 until setId is called. List fields such as backUpUrls and extraHeaders
     * share the builder's lists instead of copying them.
     */
    private DownloadInfo(Builder builder) {
        url = builder.url;
        name = builder.name;
        title = builder.title;
        savePath = builder.savePath;
        tempPath = builder.tempPath;
        extra = builder.extra;
        mimeType = builder.mimeType;
        packageName = builder.packageName;
        md5 = builder.md5;
        iconUrl = builder.iconUrl;
        taskKey = builder.taskKey;
        onlyWifi = builder.onlyWifi;
        force = builder.force;
        showNotification = builder.showNotification;
        autoInstall = builder.autoInstall;
        retryCount = builder.retryCount;
        backUpUrlRetryCount = builder.backUpUrlRetryCount;
        backUpUrls = builder.backUpUrls;
        extraHeaders = builder.extraHeaders;
        needHttpsToHttpRetry = builder.needHttpsToHttpRetry;
        needRetryDelay = builder.needRetryDelay;
        retryDelayTimeArray = builder.retryDelayTimeArray;
        needDefaultHttpServiceBackUp = builder.needDefaultHttpServiceBackUp;
        needReuseFirstConnection = builder.needReuseFirstConnection;
        needReuseChunkRunnable = builder.needReuseChunkRunnable;
        needIndependentProcess = builder.needIndependentProcess;
        needChunkDowngradeRetry = builder.needChunkDowngradeRetry;
        headConnectionAvailable = builder.headConnectionAvailable;
        needSDKMonitor = builder.needSDKMonitor;
        expectFileLength = builder.expectFileLength;
        minProgressTimeMsInterval = builder.minProgressTimeMsInterval;
        maxProgressCount = builder.maxProgressCount;
        enqueueType = builder.enqueueType;
        monitorScene = builder.monitorScene;
        executorGroup = builder.executorGroup;
        throttleNetSpeed = builder.throttleNetSpeed;
        distinctDirectory = builder.distinctDirectory;
        autoResumed = builder.autoResumed;
        showNotificationForAutoResumed = builder.showNotificationForAutoResumed;
        addListenerToSameTask = builder.addListenerToSameTask;
        ignoreDataVerify = builder.ignoreDataVerify;
        // The setting is stored as its JSON text, so later changes to the builder's JSONObject do
        // not reach this info.
        downloadSettingString = builder.downloadSetting == null ? null : builder.downloadSetting.toString();
        extraMonitorStatus = builder.extraMonitorStatus;
        chunkCount = 1;
        firstDownload = true;
    }

    /** 从数据库的一行读出（列顺序同 {@link #COLUMNS}）。 */
    public DownloadInfo(Cursor cursor) {
        // Reads by position only columns 0 to 15, so the query must select COLUMNS in this order.
        // Every field after title keeps its default.
        id = cursor.getInt(0);
        url = cursor.getString(1);
        savePath = cursor.getString(2);
        tempPath = cursor.getString(3);
        name = cursor.getString(4);
        chunkCount = cursor.getInt(5);
        status = cursor.getInt(6);
        curBytes = cursor.getLong(7);
        totalBytes = cursor.getLong(8);
        eTag = cursor.getString(9);
        onlyWifi = cursor.getInt(10) != 0;
        force = cursor.getInt(11) != 0;
        retryCount = cursor.getInt(12);
        extra = cursor.getString(13);
        mimeType = cursor.getString(14);
        title = cursor.getString(15);
        // Makes isNewTask report false for any record loaded from a row.
        newTask = false;
    }

    /**
     * Reads the same 20 values, in the same order, that writeToParcel writes; reordering either
     * side shifts every later value. Fields outside the parcel keep their defaults on the
     * receiving side, so newTask is true there and the backup-url index starts again at 0.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        name = in.readString();
        title = in.readString();
        savePath = in.readString();
        tempPath = in.readString();
        extra = in.readString();
        mimeType = in.readString();
        packageName = in.readString();
        md5 = in.readString();
        eTag = in.readString();
        status = in.readInt();
        curBytes = in.readLong();
        totalBytes = in.readLong();
        chunkCount = in.readInt();
        retryCount = in.readInt();
        onlyWifi = in.readByte() != 0;
        force = in.readByte() != 0;
        showNotification = in.readByte() != 0;
        backUpUrls = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte each (1 or 0), and backUpUrls as a string list, which comes
        // back null when it was null.
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(savePath);
        dest.writeString(tempPath);
        dest.writeString(extra);
        dest.writeString(mimeType);
        dest.writeString(packageName);
        dest.writeString(md5);
        dest.writeString(eTag);
        dest.writeInt(status);
        dest.writeLong(curBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(chunkCount);
        dest.writeInt(retryCount);
        dest.writeByte((byte) (onlyWifi ? 1 : 0));
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeByte((byte) (showNotification ? 1 : 0));
        dest.writeStringList(backUpUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static creator for unmarshalling; it hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    // ======================== 数据库 ========================

    public ContentValues toContentValues() {
        // Maps the first 16 COLUMNS to fields. Booleans are stored as 1 or 0, matching how the
        // Cursor constructor reads them back with != 0.
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], id);
        values.put(COLUMNS[1], url);
        values.put(COLUMNS[2], savePath);
        values.put(COLUMNS[3], tempPath);
        values.put(COLUMNS[4], name);
        values.put(COLUMNS[5], chunkCount);
        values.put(COLUMNS[6], status);
        values.put(COLUMNS[7], curBytes);
        values.put(COLUMNS[8], totalBytes);
        values.put(COLUMNS[9], eTag);
        values.put(COLUMNS[10], onlyWifi ? 1 : 0);
        values.put(COLUMNS[11], force ? 1 : 0);
        values.put(COLUMNS[12], retryCount);
        values.put(COLUMNS[13], extra);
        values.put(COLUMNS[14], mimeType);
        values.put(COLUMNS[15], title);
        return values;
    }

    public int getBindValueCount() {
        // Must equal the number of parameters bindValue fills; an insert statement with any other
        // placeholder count would not line up with the bound values.
        return 16;
    }

    /** 按 {@link #COLUMNS} 的顺序绑定前 {@link #getBindValueCount()} 列。 */
    public void bindValue(SQLiteStatement statement) {
        // Clearing first drops values left from a previous row when the statement is reused.
        // SQLite parameter indexes start at 1, so each value sits one index above its place in
        // COLUMNS: url is COLUMNS[1] but parameter 2.
        statement.clearBindings();
        statement.bindLong(1, id);
        bindString(statement, 2, url);
        bindString(statement, 3, savePath);
        bindString(statement, 4, tempPath);
        bindString(statement, 5, name);
        statement.bindLong(6, chunkCount);
        statement.bindLong(7, status);
        statement.bindLong(8, curBytes);
        statement.bindLong(9, totalBytes);
        bindString(statement, 10, eTag);
        statement.bindLong(11, onlyWifi ? 1 : 0);
        statement.bindLong(12, force ? 1 : 0);
        statement.bindLong(13, retryCount);
        bindString(statement, 14, extra);
        bindString(statement, 15, mimeType);
        bindString(statement, 16, title);
    }

    private static void bindString(SQLiteStatement statement, int index, String value) {
        // Binds SQL NULL for a null string, because SQLiteStatement.bindString does not accept
        // null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public String getDBJsonString(String key) {
        // Passing null as the fallback makes a missing key return null.
        return dbJsonData.optString(key, null);
    }

    public void safePutToDBJsonData(String key, Object value) {
        // JSONObject.put throws JSONException for a null key or a NaN or infinite number. Such an
        // entry is simply not stored, and the caller is not told.
        try {
            dbJsonData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public int getSpIntVal(String key) {
        // A missing key, or a value that cannot be read as a number, gives 0.
        return spData.optInt(key, 0);
    }

    public void setSpValue(String key, String value) {
        try {
            spData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public void updateSpData() {
        // 键值只保存在内存中
    }

    public Map<String, Object> getTempCacheData() {
        return tempCacheData;
    }

    // ======================== 状态与进度 ========================

    public int getStatus() {
        return status;
    }

    public int getRealStatus() {
        // Returns the raw field unchanged, exactly as getStatus does.
        return status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void increaseCurBytes(long bytes) {
        // Adds the bytes just written. Callers pass the delta, not the new total.
        curBytes += bytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String geteTag() {
        return eTag;
    }

    public boolean isDownloadOverStatus() {
        // True for -3, -1 or -4. -3 and -1 are the values DefaultSegmentStore queries as
        // successful and failed.
        return status == -3 || status == -1 || status == -4;
    }

    public boolean statusInPause() {
        // -2 and -5 count as paused. isCanResumeFromBreakPointStatus accepts both of them too.
        return status == -2 || status == -5;
    }

    public boolean isDownloaded() {
        // Besides an explicit -3, a download counts as done when a known positive total has been
        // fully received and the status is not -1. A total of 100 with curBytes 100 and status 4
        // gives true; the same bytes with status -1 give false; a total of 0 never qualifies this
        // way.
        return status == -3 || (totalBytes > 0 && curBytes == totalBytes && status != -1);
    }

    public boolean isFileDataValid() {
        // Checks the partial file, not the final one: it must exist and hold at least curBytes
        // bytes, so 4096 bytes on disk with curBytes 5000 fails. getTempName must not be null
        // here, which isBreakpointAvailable checks before calling.
        File file = new File(getTempPath(), getTempName());
        return file.exists() && file.length() >= curBytes;
    }

    /** 临时文件存在、已下载字节数大于 0 且未超过总长度时，可从断点继续。 */
    public boolean isBreakpointAvailable() {
        // There is nothing to resume at curBytes 0, and without a temp directory or name no file
        // can be found.
        if (curBytes <= 0 || TextUtils.isEmpty(getTempPath()) || TextUtils.isEmpty(getTempName())) {
            return false;
        }
        // A known total smaller than the recorded progress means the record cannot be trusted. An
        // unknown total (0 or less) skips this check.
        if (totalBytes > 0 && curBytes > totalBytes) {
            return false;
        }
        return isFileDataValid();
    }

    public boolean isChunkBreakpointAvailable() {
        // A single-chunk download passes without touching the file; with more chunks, the
        // temp-file check in isBreakpointAvailable decides.
        return chunkCount <= 1 || isBreakpointAvailable();
    }

    public boolean isCanResumeFromBreakPointStatus() {
        // Accepts -2, -1, -5, 7 and 8, and no other status.
        return status == -2 || status == -1 || status == -5 || status == 7 || status == 8;
    }

    public boolean canSkipStatusHandler() {
        return false;
    }

    public boolean canNotifyProgress() {
        // Throttles progress callbacks. With an interval of 500 ms and the last notify at 1000, a
        // call at 1400 returns false and one at 1500 returns true. An interval of 0 or less never
        // throttles. Callers must call setLastNotifyProgressTime after notifying, or the window
        // never moves.
        long now = System.currentTimeMillis();
        return minProgressTimeMsInterval <= 0 || now - lastNotifyProgressTime >= minProgressTimeMsInterval;
    }

    public void setLastNotifyProgressTime() {
        lastNotifyProgressTime = System.currentTimeMillis();
    }

    public boolean checkMd5Status() {
        // True only while ttMd5CheckStatus is still 0.
        return ttMd5CheckStatus == 0;
    }

    public boolean isNewTask() {
        return newTask;
    }

    public BaseException getFailedException() {
        return failedException;
    }

    public void setFailedException(BaseException failedException) {
        this.failedException = failedException;
    }

    public void setStatusAtDbInit(int status) {
        this.statusAtDbInit = status;
    }

    public void setStatusAtDbInit(Object status) {
        // Accepts a boxed Integer from untyped storage. Any other type, null included, leaves the
        // previous value in place.
        if (status instanceof Integer) {
            this.statusAtDbInit = (Integer) status;
        }
    }

    public ByteInvalidStatus getByteInvalidRetryStatus() {
        return byteInvalidRetryStatus;
    }

    public void setByteInvalidRetryStatus(ByteInvalidStatus status) {
        byteInvalidRetryStatus = status;
    }

    public RetryDelayStatus getRetryDelayStatus() {
        return retryDelayStatus;
    }

    public void setRetryDelayStatus(RetryDelayStatus status) {
        retryDelayStatus = status;
    }

    public AsyncHandleStatus getAsyncHandleStatus() {
        return asyncHandleStatus;
    }

    public void setAsyncHandleStatus(AsyncHandleStatus status) {
        asyncHandleStatus = status;
    }

    public int getAntiHijackErrorCode(int defaultValue) {
        // 0 means no code was set, so the caller's default is returned instead.
        return antiHijackErrorCode != 0 ? antiHijackErrorCode : defaultValue;
    }

    // ======================== 路径 ========================

    public String getTempPath() {
        // Falls back to savePath when no separate temp directory was given, so the partial and
        // final files can share one directory.
        return TextUtils.isEmpty(tempPath) ? savePath : tempPath;
    }


    public String getTempName() {
        // Returns null for a null or empty name, so callers must check before building a File. A
        // name of "a.apk" gives "a.apk.tmp".
        return TextUtils.isEmpty(name) ? null : name + TEMP_SUFFIX;
    }

    public String getTargetFilePath() {
        // Needs both a directory and a name. getAbsolutePath resolves a relative savePath against
        // the process working directory.
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(name)) {
            return null;
        }
        return new File(savePath, name).getAbsolutePath();
    }

    // ======================== 地址与重试 ========================

    public List<String> getBackUpUrls() {
        return backUpUrls;
    }


    public List<String> getForbiddenBackupUrls() {
        return forbiddenBackupUrls;
    }

    public void setForbiddenBackupUrls(List<String> urls, boolean replaceBackUpUrls) {
        // The forbidden list is always stored. Only when replaceBackUpUrls is set and the list is
        // not null does it also become a fresh copy for the backup list, with the index back at
        // its first entry; backUpUrlUsed keeps its value.
        forbiddenBackupUrls = urls;
        if (replaceBackUpUrls && urls != null) {
            backUpUrls = new ArrayList<>(urls);
            curBackUpUrlIndex = 0;
        }
    }

    public void setForbiddenRetryed() {
        // Has no argument and only ever sets the flag to true; the boolean setter further down can
        // clear it.
        forbiddenRetryed = true;
    }

    public List<NameValuePair> getExtraHeaders() {
        return extraHeaders;
    }


    /** 当前应连接的地址：使用备用地址后为当前备用地址。 */
    public String getConnectionUrl() {
        if (backUpUrlUsed && backUpUrls != null && curBackUpUrlIndex >= 0 && curBackUpUrlIndex < backUpUrls.size()) {
            return backUpUrls.get(curBackUpUrlIndex);
        }
        String current = url;
        if (httpsToHttpRetryUsed && current != null && current.startsWith("https://")) {
            current = "http://" + current.substring("https://".length());
        }
        return current;
    }

    public boolean hasNextBackupUrl() {
        // Before any switch, a non-empty list means entry 0 is still free; after switching,
        // another entry must follow the current one. With 2 backups: not yet switched gives true,
        // index 0 gives true, index 1 gives false.
        if (backUpUrls == null || backUpUrls.isEmpty()) {
            return false;
        }
        return !backUpUrlUsed || curBackUpUrlIndex + 1 < backUpUrls.size();
    }

    /** 切到下一个备用地址；没有时返回 false。 */
    public boolean trySwitchToNextBackupUrl() {
        if (!hasNextBackupUrl()) {
            return false;
        }
        // The first switch lands on index 0 rather than 1, because until then the primary url was
        // in use. The retry counter starts over for each new address.
        if (backUpUrlUsed) {
            curBackUpUrlIndex++;
        } else {
            backUpUrlUsed = true;
            curBackUpUrlIndex = 0;
        }
        curRetryTime = 0;
        return true;
    }

    public boolean canReplaceHttpForRetry() {
        // Allowed once only: it needs the builder flag, an https url, and
        // setHttpsToHttpRetryUsed(true) not yet called.
        return needHttpsToHttpRetry && !httpsToHttpRetryUsed && url != null && url.startsWith("https://");
    }

    public void updateCurRetryTime(int retryTime) {
        curRetryTime = retryTime;
    }

    /** 算上已用过的备用地址，一共重试了几次。 */
    public int getCurRetryTimeInTotal() {
        // Adds the retries spent on the primary url (retryCount) and on each earlier backup
        // (backUpUrlRetryCount each). With retryCount 5, backUpUrlRetryCount 3, curBackUpUrlIndex
        // 1 and curRetryTime 2, the total is 2 + 5 + 1 * 3 = 10.
        int used = curRetryTime;
        if (backUpUrlUsed) {
            used += retryCount + curBackUpUrlIndex * backUpUrlRetryCount;
        }
        return used;
    }

    // ======================== 时间 ========================

    public void increaseAllConnectTime(long time) {
        // Zero or negative durations are ignored, so a bad measurement cannot shrink the total.
        if (time > 0) {
            allConnectTime += time;
        }
    }

    public void increaseDownloadPrepareTime(long time) {
        if (time > 0) {
            downloadPrepareTime += time;
        }
    }

    public void updateStartDownloadTime() {
        startDownloadTime = System.currentTimeMillis();
    }

    public void updateDownloadTime() {
        // Adds the time since updateStartDownloadTime and clears the start, so a second call
        // without a new start adds nothing. lastDownloadTime is refreshed either way.
        if (startDownloadTime > 0) {
            downloadTime += System.currentTimeMillis() - startDownloadTime;
            startDownloadTime = 0;
        }
        lastDownloadTime = System.currentTimeMillis();
    }

    public void updateRealStartDownloadTime() {
        // Only the first call after a reset records a start; later calls keep the earlier moment.
        if (realStartDownloadTime == 0) {
            realStartDownloadTime = System.currentTimeMillis();
        }
    }

    public void resetRealStartDownloadTime() {
        realStartDownloadTime = 0;
    }

    public void updateRealDownloadTime(boolean reset) {
        // Adds the elapsed time to the total and moves the start to now, so repeated calls never
        // count the same span twice. With reset set, timing stops until
        // updateRealStartDownloadTime runs again.
        if (realStartDownloadTime > 0) {
            long now = System.currentTimeMillis();
            realDownloadTime += now - realStartDownloadTime;
            realStartDownloadTime = now;
        }
        if (reset) {
            realStartDownloadTime = 0;
        }
    }

    /** 下载速度（字节/秒），按真实下载时间计算。 */
    public double getDownloadSpeed() {
        // Also counts the running span not yet added to the total. With curBytes 2,000,000 over
        // 4,000 ms the result is 500,000 bytes per second; with no measured time it is -1.
        long time = realDownloadTime;
        if (realStartDownloadTime > 0) {
            time += System.currentTimeMillis() - realStartDownloadTime;
        }
        return time <= 0 ? -1 : curBytes * 1000.0 / time;
    }

    // ======================== WiFi 预约 ========================

    public boolean isPauseReserveOnWifi() {
        return pauseReserveOnWifi;
    }

    public boolean hasPauseReservedOnWifi() {
        return pauseReserveOnWifi;
    }

    public void startPauseReserveOnWifi() {
        pauseReserveOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReserveOnWifi = false;
    }

    /** 预约了 WiFi 时，WiFi 须已连接。 */
    public boolean isPauseReserveWithWifiValid() {
        // Reads the network state through Downloader2's context at call time, so the answer can
        // change between calls.
        return !pauseReserveOnWifi || DownloadUtils.isWifiConnected(Downloader2.getContext());
    }

    /** 只用 WiFi 下载时，WiFi 须已连接。 */
    public boolean isDownloadWithWifiValid() {
        return !onlyWifi || DownloadUtils.isWifiConnected(Downloader2.getContext());
    }

    // ======================== 其它 ========================

    public int[] getExtraMonitorStatus() {
        return extraMonitorStatus;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getTaskId() {
        // The numeric id as text, for example "42".
        return String.valueOf(id);
    }

    public int getMaxBytes() {
        // Clamps the total to the int range: a total of 3,000,000,000 bytes returns 2147483647,
        // and smaller totals pass through unchanged.
        return (int) Math.min(Integer.MAX_VALUE, totalBytes);
    }

    public boolean equalsTask(DownloadInfo other) {
        // The same url, savePath and name mean the same task. TextUtils.equals treats two nulls as
        // equal, so two records that both lack a name still match.
        return other != null && TextUtils.equals(url, other.url) && TextUtils.equals(savePath, other.savePath)
                && TextUtils.equals(name, other.name);
    }

    /** 复制已保存记录中的进度（用于续传）。 */
    public void copyFromCacheData(DownloadInfo cached, boolean copyStatus) {
        if (cached == null) {
            return;
        }
        // Takes over size, progress, validators and timing from the stored record so the next
        // request can continue where it stopped. This object's url, paths and options stay as they
        // are.
        chunkCount = cached.chunkCount;
        totalBytes = cached.totalBytes;
        curBytes = cached.curBytes;
        eTag = cached.eTag;
        lastModified = cached.lastModified;
        cacheControl = cached.cacheControl;
        cacheExpiredTime = cached.cacheExpiredTime;
        downloadTime = cached.downloadTime;
        realDownloadTime = cached.realDownloadTime;
        // A record restored this way is no longer a first or a new download.
        firstDownload = false;
        newTask = false;
        // Status is copied only on request, so a caller can restore progress and keep its own
        // status.
        if (copyStatus) {
            status = cached.status;
        }
    }

    /** 丢弃进度，从头下载。 */
    public void reset() {
        // Status, retryCount and the https retry flag are left alone; erase also clears the
        // status.
        curBytes = 0;
        totalBytes = 0;
        chunkCount = 1;
        eTag = null;
        lastModified = null;
        backUpUrlUsed = false;
        curBackUpUrlIndex = 0;
        curRetryTime = 0;
    }

    public void resetDataForEtagEndure(String newETag) {
        reset();
        // Set after reset, because reset clears eTag; doing it in the other order would lose the
        // new value.
        eTag = newETag;
    }

    public void erase() {
        reset();
        // Unlike reset alone, this also puts the status back to 0.
        status = 0;
    }

    public JSONObject toJson() {
        // Exceptions from JSONObject are swallowed, so a failed put returns the fields added
        // before it instead of throwing.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("url", url).put("name", name).put("savePath", savePath).put("status", status)
                    .put("curBytes", curBytes).put("totalBytes", totalBytes);
            if (backUpUrls != null) {
                json.put("backUpUrls", new JSONArray(backUpUrls));
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return "DownloadInfo{id=" + id + ", url='" + url + "', name='" + name + "', status=" + status
                + ", curBytes=" + curBytes + ", totalBytes=" + totalBytes + '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // DefaultSegmentStore keys records by this value, so changing it after a save leaves the
        // old entry under the old id.
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePackageName() {
        return filePackageName;
    }

    public void setFilePackageName(String filePackageName) {
        this.filePackageName = filePackageName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public void setCacheControl(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public long getCacheExpiredTime() {
        return cacheExpiredTime;
    }

    public void setCacheExpiredTime(long cacheExpiredTime) {
        this.cacheExpiredTime = cacheExpiredTime;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getExpectFileLength() {
        return expectFileLength;
    }


    public int getChunkCount() {
        return chunkCount;
    }

    public void setChunkCount(int chunkCount) {
        // DefaultSegmentStore.updateChunkCount writes here, on the stored object itself.
        this.chunkCount = chunkCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getBackUpUrlRetryCount() {
        return backUpUrlRetryCount;
    }


    public int getCurBackUpUrlIndex() {
        return curBackUpUrlIndex;
    }


    public int getCurRetryTime() {
        return curRetryTime;
    }


    public int getTotalRetryCount() {
        return totalRetryCount;
    }


    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public boolean isForce() {
        return force;
    }


    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isAutoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }


    public boolean isNeedHttpsToHttpRetry() {
        return needHttpsToHttpRetry;
    }


    public boolean isHttpsToHttpRetryUsed() {
        return httpsToHttpRetryUsed;
    }

    public void setHttpsToHttpRetryUsed(boolean httpsToHttpRetryUsed) {
        this.httpsToHttpRetryUsed = httpsToHttpRetryUsed;
    }

    public boolean isNeedRetryDelay() {
        return needRetryDelay;
    }


    public boolean isNeedDefaultHttpServiceBackUp() {
        return needDefaultHttpServiceBackUp;
    }


    public boolean isNeedReuseFirstConnection() {
        return needReuseFirstConnection;
    }


    public boolean isNeedReuseChunkRunnable() {
        return needReuseChunkRunnable;
    }


    public boolean isNeedIndependentProcess() {
        return needIndependentProcess;
    }


    public boolean isNeedChunkDowngradeRetry() {
        return needChunkDowngradeRetry;
    }


    public boolean isChunkDowngradeRetryUsed() {
        return chunkDowngradeRetryUsed;
    }

    public void setChunkDowngradeRetryUsed(boolean chunkDowngradeRetryUsed) {
        this.chunkDowngradeRetryUsed = chunkDowngradeRetryUsed;
    }

    public boolean isHeadConnectionAvailable() {
        return headConnectionAvailable;
    }


    public boolean isNeedSDKMonitor() {
        return needSDKMonitor;
    }


    public boolean isIgnoreDataVerify() {
        return ignoreDataVerify;
    }


    public boolean isDeleteCacheIfCheckFailed() {
        return deleteCacheIfCheckFailed;
    }


    public boolean isSavePathRedirected() {
        return savePathRedirected;
    }

    public void setSavePathRedirected(boolean savePathRedirected) {
        this.savePathRedirected = savePathRedirected;
    }

    public boolean isDownloadFromReserveWifi() {
        return downloadFromReserveWifi;
    }

    public void setDownloadFromReserveWifi(boolean downloadFromReserveWifi) {
        this.downloadFromReserveWifi = downloadFromReserveWifi;
    }

    public boolean isExpiredRedownload() {
        return expiredRedownload;
    }


    public boolean isAddListenerToSameTask() {
        return addListenerToSameTask;
    }



    public void setSupportPartial(boolean supportPartial) {
        this.supportPartial = supportPartial;
    }

    public boolean isRwConcurrent() {
        return isRwConcurrent;
    }

    public void setIsRwConcurrent(boolean isRwConcurrent) {
        this.isRwConcurrent = isRwConcurrent;
    }

    /**
     * Reads the firstDownload field, which the builder constructor sets to true and
     * copyFromCacheData sets to false.
     */
    public boolean getIsFirstDownload() {
        return firstDownload;
    }

    public void setFirstDownload(boolean firstDownload) {
        this.firstDownload = firstDownload;
    }

    public boolean isForbiddenRetryed() {
        return forbiddenRetryed;
    }

    public void setForbiddenRetryed(boolean forbiddenRetryed) {
        this.forbiddenRetryed = forbiddenRetryed;
    }

    public boolean isBackUpUrlUsed() {
        return backUpUrlUsed;
    }


    public boolean isChunked() {
        return chunked;
    }


    public int getMinProgressTimeMsInterval() {
        return minProgressTimeMsInterval;
    }


    public int getMaxProgressCount() {
        return maxProgressCount;
    }


    public int getNotificationVisibility() {
        return notificationVisibility;
    }

    public void setNotificationVisibility(int notificationVisibility) {
        this.notificationVisibility = notificationVisibility;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public void setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
    }

    public int getRetryScheduleCount() {
        return retryScheduleCount;
    }

    public void setRetryScheduleCount(int retryScheduleCount) {
        this.retryScheduleCount = retryScheduleCount;
    }

    public int getPausedResumeCount() {
        return pausedResumeCount;
    }

    public void setPausedResumeCount(int pausedResumeCount) {
        this.pausedResumeCount = pausedResumeCount;
    }

    public int getFailedResumeCount() {
        return failedResumeCount;
    }

    public void setFailedResumeCount(int failedResumeCount) {
        this.failedResumeCount = failedResumeCount;
    }

    public long getLastFailedResumeTime() {
        return lastFailedResumeTime;
    }

    public void setLastFailedResumeTime(long lastFailedResumeTime) {
        this.lastFailedResumeTime = lastFailedResumeTime;
    }

    public int getUninstallResumeCount() {
        return uninstallResumeCount;
    }

    public void setUninstallResumeCount(int uninstallResumeCount) {
        this.uninstallResumeCount = uninstallResumeCount;
    }

    public long getLastUninstallResumeTime() {
        return lastUninstallResumeTime;
    }

    public void setLastUninstallResumeTime(long lastUninstallResumeTime) {
        this.lastUninstallResumeTime = lastUninstallResumeTime;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }


    public void setAntiHijackErrorCode(int antiHijackErrorCode) {
        this.antiHijackErrorCode = antiHijackErrorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }


    public void setHttpStatusMessage(String httpStatusMessage) {
        this.httpStatusMessage = httpStatusMessage;
    }

    public int getPreconnectLevel() {
        return preconnectLevel;
    }

    public void setPreconnectLevel(int preconnectLevel) {
        this.preconnectLevel = preconnectLevel;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public long getFirstSpeedTime() {
        return firstSpeedTime;
    }

    public void setFirstSpeedTime(long firstSpeedTime) {
        this.firstSpeedTime = firstSpeedTime;
    }

    public long getAllConnectTime() {
        return allConnectTime;
    }


    public long getDownloadPrepareTime() {
        return downloadPrepareTime;
    }


    public long getDownloadTime() {
        return downloadTime;
    }


    public long getRealDownloadTime() {
        return realDownloadTime;
    }


    public long getLastDownloadTime() {
        return lastDownloadTime;
    }


    public int getTTMd5CheckStatus() {
        return ttMd5CheckStatus;
    }

    public void setTTMd5CheckStatus(int ttMd5CheckStatus) {
        this.ttMd5CheckStatus = ttMd5CheckStatus;
    }

    public String getRetryDelayTimeArray() {
        return retryDelayTimeArray;
    }


    public String getNetworkQuality() {
        return networkQuality;
    }

    public void setNetworkQuality(String networkQuality) {
        this.networkQuality = networkQuality;
    }

    public String getHeadConnectionException() {
        return headConnectionException;
    }

    public void setHeadConnectionException(String headConnectionException) {
        this.headConnectionException = headConnectionException;
    }

    public String getErrorBytesLog() {
        return errorBytesLog;
    }


    public String getMonitorScene() {
        return monitorScene;
    }


    public int getExecutorGroup() {
        return executorGroup;
    }


    public long getThrottleNetSpeed() {
        return throttleNetSpeed;
    }


    public boolean getOpenLimitSpeed() {
        return openLimitSpeed;
    }


    public long getTtnetProtectTimeout() {
        return ttnetProtectTimeout;
    }


    public String getDownloadSettingString() {
        return downloadSettingString;
    }









    /** 由 {@link DownloadTask} 填写的创建参数。 */
    public static class Builder {
        String url;
        String name;
        String title;
        String savePath;
        String tempPath;
        String extra;
        String mimeType;
        String packageName;
        String md5;
        String iconUrl;
        String taskKey;
        String monitorScene;
        String retryDelayTimeArray;
        int[] extraMonitorStatus;
        boolean onlyWifi;
        boolean force;
        boolean showNotification;
        /**
         * autoInstall and headConnectionAvailable default to true and retryCount to 5. Every other
         * field starts at its Java default, except enqueueType, which starts at ENQUEUE_NONE.
         */
        boolean autoInstall = true;
        boolean needHttpsToHttpRetry;
        boolean needRetryDelay;
        boolean needDefaultHttpServiceBackUp;
        boolean needReuseFirstConnection;
        boolean needReuseChunkRunnable;
        boolean needIndependentProcess;
        boolean needChunkDowngradeRetry;
        boolean headConnectionAvailable = true;
        boolean needSDKMonitor;
        boolean distinctDirectory;
        boolean autoResumed;
        boolean showNotificationForAutoResumed;
        boolean addListenerToSameTask;
        boolean ignoreDataVerify;
        int retryCount = 5;
        int backUpUrlRetryCount;
        int minProgressTimeMsInterval;
        int maxProgressCount;
        EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
        int executorGroup;
        long expectFileLength;
        long throttleNetSpeed;
        List<String> backUpUrls;
        List<NameValuePair> extraHeaders;
        /**
         * Kept as a JSONObject here and turned into its string form when build runs.
         */
        JSONObject downloadSetting;

        public Builder() {
        }

        public Builder(String url) {
            this.url = url;
        }

        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public Builder url(String url) { this.url = url; return this; }
        public Builder name(String name) { this.name = name; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder savePath(String savePath) { this.savePath = savePath; return this; }
        public Builder tempPath(String tempPath) { this.tempPath = tempPath; return this; }
        public Builder extra(String extra) { this.extra = extra; return this; }
        public Builder mimeType(String mimeType) { this.mimeType = mimeType; return this; }
        public Builder packageName(String packageName) { this.packageName = packageName; return this; }
        public Builder md5(String md5) { this.md5 = md5; return this; }
        public Builder iconUrl(String iconUrl) { this.iconUrl = iconUrl; return this; }
        public Builder taskKey(String taskKey) { this.taskKey = taskKey; return this; }
        public Builder monitorScene(String monitorScene) { this.monitorScene = monitorScene; return this; }
        public Builder retryDelayTimeArray(String array) { this.retryDelayTimeArray = array; return this; }
        public Builder extraMonitorStatus(int[] status) { this.extraMonitorStatus = status; return this; }
        public Builder onlyWifi(boolean onlyWifi) { this.onlyWifi = onlyWifi; return this; }
        public Builder force(boolean force) { this.force = force; return this; }
        public Builder showNotification(boolean show) { this.showNotification = show; return this; }
        public Builder autoInstall(boolean autoInstall) { this.autoInstall = autoInstall; return this; }
        public Builder needHttpsToHttpRetry(boolean need) { this.needHttpsToHttpRetry = need; return this; }
        public Builder needRetryDelay(boolean need) { this.needRetryDelay = need; return this; }
        public Builder needDefaultHttpServiceBackUp(boolean need) { this.needDefaultHttpServiceBackUp = need; return this; }
        public Builder needReuseFirstConnection(boolean need) { this.needReuseFirstConnection = need; return this; }
        public Builder needReuseChunkRunnable(boolean need) { this.needReuseChunkRunnable = need; return this; }
        public Builder needIndependentProcess(boolean need) { this.needIndependentProcess = need; return this; }
        public Builder needChunkDowngradeRetry(boolean need) { this.needChunkDowngradeRetry = need; return this; }
        public Builder headConnectionAvailable(boolean available) { this.headConnectionAvailable = available; return this; }
        public Builder needSDKMonitor(boolean need) { this.needSDKMonitor = need; return this; }
        public Builder distinctDirectory(boolean distinct) { this.distinctDirectory = distinct; return this; }
        public Builder autoResumed(boolean autoResumed) { this.autoResumed = autoResumed; return this; }
        public Builder showNotificationForAutoResumed(boolean show) { this.showNotificationForAutoResumed = show; return this; }
        public Builder addListenerToSameTask(boolean add) { this.addListenerToSameTask = add; return this; }
        public Builder ignoreDataVerify(boolean ignore) { this.ignoreDataVerify = ignore; return this; }
        public Builder retryCount(int retryCount) { this.retryCount = retryCount; return this; }
        public Builder backUpUrlRetryCount(int count) { this.backUpUrlRetryCount = count; return this; }
        public Builder minProgressTimeMsInterval(int interval) { this.minProgressTimeMsInterval = interval; return this; }
        public Builder maxProgressCount(int count) { this.maxProgressCount = count; return this; }
        public Builder enqueueType(EnqueueType type) { this.enqueueType = type; return this; }
        public Builder executorGroup(int group) { this.executorGroup = group; return this; }
        public Builder expectFileLength(long length) { this.expectFileLength = length; return this; }
        public Builder throttleNetSpeed(long speed) { this.throttleNetSpeed = speed; return this; }
        public Builder backUpUrls(List<String> urls) { this.backUpUrls = urls; return this; }
        public Builder extraHeaders(List<NameValuePair> headers) { this.extraHeaders = headers; return this; }
        public Builder downloadSetting(JSONObject setting) { this.downloadSetting = setting; return this; }

        /**
         * Each call creates a new DownloadInfo. The lists and the int array are shared by every
         * info built from this builder.
         */
        public DownloadInfo build() {
            return new DownloadInfo(this);
        }
    }
}
