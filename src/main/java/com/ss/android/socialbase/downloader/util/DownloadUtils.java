/*
 * Static helpers shared by the downloader. They read HTTP response headers to derive content and
 * range lengths, turn any failure into a numeric BaseException code, and resolve, create and clean
 * up save directories. They also verify a finished temp file and move it onto its target path, and
 * report process and network state. Some results are cached in static fields on first use and then
 * reused for the life of the process: the process name, both main-process flags and the
 * ConnectivityManager. moveTempFileToTarget and notifyMoveResult share two SparseArrays under a
 * lock on movingTaskStates, so that only one move runs per download id at a time.
 * handleDownloadException tries type and message-text checks first, then falls through to
 * translateAndThrow and handleIOException for IOExceptions.
 */
package com.ss.android.socialbase.downloader.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.camera2.internal.d1_2;

import com.ss.android.digest.FileDigest;
import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadException2;
import com.ss.android.socialbase.downloader.exception.HttpStatusException;
import com.ss.android.socialbase.downloader.impls.ServiceManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.HttpResponse;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import builder.StringBuilders;

import decoder.StringDecoder;

import messages.ExceptionMessages;

import okhttp3.internal.http2.StreamResetException;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

public class DownloadUtils {
    /**
     * Filled lazily by isMainProcess; null means not yet computed, and once set it is never
     * recomputed.
     */
    private static Boolean cachedIsMainProcess;
    /**
     * Set by the first getConnectivityManager call that gets a non-null service; later calls
     * ignore their context argument.
     */
    private static ConnectivityManager cachedConnectivityManager;
    /**
     * Filled lazily by isMainProcessName; like cachedIsMainProcess, it holds its first answer for
     * the rest of the process lifetime.
     */
    private static Boolean cachedIsMainProcessName;
    private static final String TAG = "";
    private static final Pattern DEFAULT_PATTERN = Pattern.compile(StringDecoder.decode("", ""));
    /**
     * getProcessName returns this directly only while it is non-empty; a null or empty value makes
     * the next call run every lookup strategy again.
     */
    private static String cachedProcessName = null;
    // 正在移动文件的任务
    private static volatile SparseArray<Boolean> movingTaskStates = new SparseArray<>();
    // 移动期间等待结果的监听者
    private static volatile SparseArray<List<DownloadStatusListener>> movingTaskListeners = new SparseArray<>();
    /**
     * Indexed by a 4-bit nibble (0 to 15) in bytesToHex, so the hex output is always lowercase.
     */
    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    // 用于匹配meta数据
    private static Pattern firstGroupPattern = null;
    // 用于匹配meta数据
    private static Pattern secondGroupPattern = null;

    /**
     * 由响应头中的起止位置计算出长度
     *
     * @param httpResponse HTTP响应结果实体
     * @return 长度, 无法获取时为-1
     */
    public static long getRangeLength(HttpResponse httpResponse) {
        // A missing response is reported the same way as a missing or unparsable header, as -1,
        // which getContentLength passes on unchanged.
        if (httpResponse == null) {
            return -1;
        }
        // Goes through getHeaderIgnoreCase, so the lowercase and uppercase fallbacks apply
        // whenever the global setting allows them.
        String headerValue = getHeaderIgnoreCase(httpResponse, StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(headerValue)) {
            return -1;
        }
        StringDecoder.decode("", "");
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
            Matcher matcher = pattern.matcher(headerValue);
            // Only the first match is used: group 1 is the start offset and group 2 is the end
            // offset.
            if (matcher.find()) {
                long startOffset = Long.parseLong(matcher.group(1));
                long endOffset = Long.parseLong(matcher.group(2));
                // The range is inclusive at both ends, hence the +1; for a start of 0 and an end
                // of 499 the length is 500.
                return endOffset - startOffset + 1;
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric group or a value beyond the long range, is logged
            // and the method falls through to -1.
            DownloadLogger.warn(TAG, StringDecoder.decode("", "") + e);
        }
        return -1;
    }

    /**
     * 判断给定的异常是否由存储空间不足引起
     *
     * @param e 错误原因
     * @return true代表空间不足
     */
    public static boolean isInsufficientSpaceException(Throwable e) {
        if (e == null) {
            return false;
        }
        if (e instanceof BaseException) {
            BaseException baseException = (BaseException) e;
            int errCode = baseException.getErrorCode();
            // 1006 is the code this class itself throws for low space, in createRandomFileWriter
            // and handleIOException, so it counts without looking at the message.
            if (errCode == 1006) {
                return true;
            }
            // These codes are also produced for other causes (1023 is handleIOException's fallback
            // and 1064 is an interrupted IO), so only a matching substring in the message marks
            // them as low-space.
            if (errCode == 1023 || errCode == 1039 || errCode == 1040 || errCode == 1054 || errCode == 1064) {
                String message = baseException.getMessage();
                return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
            }
        } else if (e instanceof IOException) {
            // An IOException that has not been wrapped has no error code, so the test falls back
            // to its toString text; handleIOException relies on this branch.
            String errorText = getThrowableText(e);
            return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * 删除给定路径的目录
     *
     * @param dirPath 给定的文件目录绝对路径
     * @return true(删除成功)/false(删除失败)
     */
    private static boolean deleteDirectory(String dirPath) {
        // Logs the calling thread before any deletion is attempted.
        Log.w(TAG, StringDecoder.decode("", "") + Thread.currentThread());
        if (!TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            // An empty path, a missing path and a plain file all return false without deleting
            // anything.
            if (file.isDirectory()) {
                // File.delete removes a directory only when it is empty, so a directory that still
                // has content makes this return false and stay in place.
                if (!file.delete()) {
                    Log.w(TAG, StringDecoder.decode("", ""));
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定的下载任务的缓存是否超过有效期
     *
     * @param downloadInfo 下载任务信息实体
     * @return true代表有效缓存资源已过期; false代表有效缓存资源在有效期内
     */
    public static boolean isCacheExpired(final DownloadInfo downloadInfo) {
        boolean cacheInvalid = false;
        // A task that does not delete its cache on a failed check and has no last-modified value
        // is never treated as expired, whatever its expiry time.
        if (!downloadInfo.isDeleteCacheIfCheckFailed() && TextUtils.isEmpty(downloadInfo.getLastModified())) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        } else {
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "") + downloadInfo.getCacheExpiredTime());
            // Compares wall-clock milliseconds; with an expiry time of 1000 and a current time of
            // 1001 the cache is expired, and at exactly 1000 it is not.
            if (System.currentTimeMillis() > downloadInfo.getCacheExpiredTime()) {
                cacheInvalid = true;
            }
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + downloadInfo.getName() + StringDecoder.decode("", "") + cacheInvalid);
        return cacheInvalid;
    }

    /**
     * 通过读取当前进程的文件获取进程名
     *
     * @return 进程名
     */
    private static String readProcCmdline() {
        BufferedReader cmdlineReader = null;
        try {
            // Opens the per-pid file whose path is built from two StringDecoder constants around
            // myPid, using the charset named by a third.
            cmdlineReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(StringDecoder.decode("", "") + android.os.Process.myPid() + StringDecoder.decode("", "")), StringDecoder.decode("", "")));
            StringBuilder sb1 = new StringBuilder();
            int data = 0;
            // The condition also stops at -1 (end of stream), so a file with no terminator still
            // ends the loop.
            while ((data = cmdlineReader.read()) > 0) { // 进程名字符串以'\0'结束
                sb1.append((char) data);
            }
            if (DownloadLogger.isDebug()) {
                DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sb1.toString());
            }
            return sb1.toString();
        } catch (Throwable ignore) {
        } finally {
            // Runs on both the success and the failure paths; closeQuietly accepts a null reader
            // if the constructor threw.
            closeQuietly(cmdlineReader);
        }
        // Reached only when opening or reading threw, since the try block returns on success.
        return null;
    }

    /**
     * 根据指定的字符串进行meta处理
     *
     * @param source 待处理字符串
     * @return 处理过的字符串
     */
    private static String matchFirstGroup(String source) {
        if (source == null) {
            return null;
        }
        try {
            // Both patterns are compiled on first use and kept in static fields for later calls.
            if (firstGroupPattern == null) {
                firstGroupPattern = Pattern.compile(StringDecoder.decode("", ""));
            }

            Matcher matcher = firstGroupPattern.matcher(source);
            // The first pattern wins whenever it matches; the second is tried only on a miss, and
            // the capture group 1 of the first find is returned.
            if (matcher.find()) {
                return matcher.group(1);
            }

            if (secondGroupPattern == null) {
                secondGroupPattern = Pattern.compile(StringDecoder.decode("", ""));
            }

            matcher = secondGroupPattern.matcher(source);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            // A pattern or group failure yields null, the same as no match, so getEtagOrMd5 then
            // falls back to hashing the URL.
            return null;
        }
        return null;
    }

    /**
     * 判断指定的进程名是否是当前进程名
     *
     * @return true(是)/false(否)
     */
    public static boolean isCurrentProcessName(String processName) {
        // An empty name means no process restriction, so it matches whatever process is running.
        if (TextUtils.isEmpty(processName)) {
            return true;
        }

        final Context context = Downloader2.getContext();
        // Uses the cached lookup chain in getProcessName; if every strategy failed, the name is
        // null and the result is false.
        final String currentProcessName = getProcessName(context);
        return currentProcessName != null && currentProcessName.equals(processName);
    }

    /**
     * 对给定的字符串进行格式化
     *
     * @param template 待格式化的字符串
     * @return 格式化结果, 输入为空时为null
     */
    public static String formatTemplate(String template) {
        // Empty or null input gives null rather than a formatted empty value.
        return TextUtils.isEmpty(template) ? null : String.format(StringDecoder.decode("", ""), template);
    }

    /**
     * 对给定的字符串计算摘要
     *
     * @param string 待处理的字符串
     * @return 16进制摘要字符串
     */
    public static String md5(String string) {
        try {
            // Null or empty input skips hashing and returns null; this is what lets
            // joinPathWithHash leave a path unchanged for an empty segment.
            if (string != null && string.length() != 0) {
                // The algorithm and the charset both come from StringDecoder constants; an
                // unavailable algorithm or charset lands in the empty catch and yields null.
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                digest.update(string.getBytes(StringDecoder.decode("", "")));
                // The digest bytes become lowercase hex through bytesToHex, two characters per
                // byte.
                return bytesToHex(digest.digest());
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 将非打印字符转义
     *
     * @param rawString 待处理的源字符串
     * @return 可以打印的字符串
     */
    public static String escapeNonPrintable(String rawString) {
        // The input must be non-null, because rawString.length() is called unguarded.
        StringBuilder output = new StringBuilder();

        final int n = rawString.length();
        for (int i = 0; i < n; i++) {
            char c = rawString.charAt(i);
            // 'A' (65) is copied as-is, while a newline (10) or DEL (127) goes through the format
            // below using its integer code.
            if (c > 31 && c < 127) { // 32-126为可以打印的字符
                output.append(c);
            } else {
                output.append(String.format(StringDecoder.decode("", ""), (int) c));
            }
        }

        return output.toString();
    }

    /**
     * 将给定的字节数组转为16进制字符串
     *
     * @param bytes 待处理的字节数组
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            // Null input is rejected here with a message instead of failing later on bytes.length.
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // Converts the whole array, offset 0 to bytes.length.
        return bytesToHex(bytes, 0, bytes.length);
    }

    /**
     * 删除某个文件
     *
     * @param path     文件的路径
     * @param fileName 待删除的文件名
     */
    public static void deleteFileIfExists(String path, String fileName) {
        // Returns silently when either part is missing, so callers can pass unset paths from
        // DownloadInfo.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(path, fileName);
        if (file.exists()) {
            Log.e(TAG, StringDecoder.decode("", "") + path + StringDecoder.decode("", "") + fileName);
            // The result of delete is not checked, so a file that could not be removed produces no
            // error.
            file.delete();
        }
    }

    /**
     * 将给定的`offset`偏移量到`offset+length`大小(字节数)的数据转为16进制字符串
     *
     * @param bytes  待处理的字节数组
     * @param offset 偏移量
     * @param length 长度
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        } else if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        // Each byte becomes exactly two hex characters, so the output has twice the length of the
        // window.
        final char[] out = new char[length * 2];
        for (int i = 0, j = 0; i < length; i++) {
            int temp = bytes[i + offset];
            // Masking before shifting drops sign-extension bits: byte 0xAB is the int -85, 0xF0 &
            // -85 is 0xA0, and shifting right by 4 gives 10, which is 'a'.
            out[j++] = HEX_DIGITS[(0xF0 & temp) >> 4]; // 获取到上四位
            // For the same byte, 0x0F & -85 is 11, giving 'b', so 0xAB becomes "ab".
            out[j++] = HEX_DIGITS[0x0F & temp]; // 获取到下四位
        }
        return new String(out);
    }

    public static boolean isRangeNotSatisfiableError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // A plain substring test on the exception's toString text; handleDownloadException maps a
        // match to HttpStatusException with status 416.
        return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
    }

    /**
     * 获取指定分区的可用空间
     *
     * @param savePath 分区的存储路径
     * @return 可用空间(单位: byte)
     */
    public static long getAvailableSpace(String savePath) throws BaseException {
        try {
            // StatFs.getAvailableBytes counts only the blocks available to the app, in bytes.
            return new StatFs(savePath).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            // StatFs throws IllegalArgumentException for a path it cannot stat, which gets its own
            // code, 1050, apart from every other failure, 1052.
            throw new BaseException(1050, e);
        } catch (Throwable e) {
            throw new BaseException(1052, e);
        }
    }

    /**
     * 获取支持断点续传时已下载的字节数
     *
     * @param info 下载任务信息实体
     * @return 已下载的字节数
     */
    public static long getBreakpointBytes(DownloadInfo info) {
        long curBytes = 0L;
        // A null info counts as nothing downloaded rather than as an error.
        if (info == null) {
            return 0L;
        }
        // Chunk progress comes from the shared download cache, not from info, so it reflects
        // whatever the cache holds for this id.
        List<DownloadChunk> chunks = Downloader2.getDownloadCache().getDownloadChunk(info.getId());
        int chunkCount = info.getChunkCount();
        boolean multiChunk = chunkCount > 1;
        // Without breakpoint support the result is 0, because a restart cannot resume from partial
        // bytes.
        if (info.isBreakpointAvailable()) {
            if (multiChunk) {
                // The cached chunks are trusted only when their count equals chunkCount: chunks of
                // 100, 200 and 50 bytes with chunkCount 3 give 350, but only two cached chunks
                // give 0.
                if (chunks != null && chunkCount == chunks.size()) {
                    curBytes = sumChunkBytes(chunks);
                }
            } else {
                // A single-chunk task reads its progress straight from info.
                curBytes = info.getCurBytes();
            }
        }
        return curBytes;
    }

    /**
     * 从{@linkplain ActivityManager} 中获取当前进程名
     *
     * @return 进程名
     */
    private static String getProcessNameFromActivityManager(Context context) {
        if (context == null) {
            return null;
        }

        String processName;
        int myPid;
        try {
            myPid = android.os.Process.myPid();
            // The service name comes from a StringDecoder constant; a null manager ends the lookup
            // with null.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            if (activityManager == null) {
                return null;
            }

            // Any exception, including one raised while iterating the process list, is printed by
            // the catch below and the method returns null.
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only the entry whose pid equals this process's pid is used; the first such entry
                // ends the search.
                if (info.pid == myPid) {
                    processName = info.processName;
                    if (DownloadLogger.isDebug()) {
                        DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + processName);
                    }
                    return processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 通过反射获取当前进程名
     *
     * @return 进程名
     */
    private static String getProcessNameViaReflection() {
        String processName = null;
        try {
            // Loads the named class without running its static initializer (the false argument),
            // using the Application class loader.
            Class<?> processClass = Class.forName(StringDecoder.decode("", ""), false, Application.class.getClassLoader());
            Method declaredMethod = processClass.getDeclaredMethod(StringDecoder.decode("", ""));
            declaredMethod.setAccessible(true);
            // The declared method takes no arguments and is called with a null receiver, so it
            // must be static; a non-String result leaves processName null.
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
                if (!TextUtils.isEmpty(processName) && DownloadLogger.isDebug()) {
                    DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + processName);
                }
            }
        } catch (Throwable e) {
            // Any reflection failure (class, method, access or invocation) is printed and the
            // method returns null, so getProcessName moves on to the next strategy.
            e.printStackTrace();
        }
        return processName;
    }

    public static boolean isKnownException(Throwable e) {
        // Classification is delegated entirely to the shared exception parser from Downloader2.
        return Downloader2.getExceptionParser().isKnownError(e);
    }

    /**
     * 在对于给定的文件,判断其之前的下载状态是否完成
     *
     * @param downloadInfo 文件指定的下载任务信息
     * @return 下载是否完成及是否执行成功
     */
    public static boolean isFileValid(final DownloadInfo downloadInfo) {
        // Because isFileComplete returns false when force is set, a forced task never reports its
        // earlier file as valid.
        return isFileComplete(downloadInfo, downloadInfo.isForce(), downloadInfo.getMd5());
    }

    /**
     * 获取默认的下载存储保存路径
     *
     * @return 下载文件夹路径
     */
    public static File getDefaultDownloadDir() {
        String status = "";

        // If reading the state throws, status keeps its initial value and the comparison below
        // decides the result.
        try {
            status = Environment.getExternalStorageState();
        } catch (Exception e) {
        }

        // Only the storage state named by the StringDecoder constant yields the public Downloads
        // directory; any other state yields null.
        if (StringDecoder.decode("", "").equals(status)) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else {
            return null;
        }
    }

    /**
     * 判断给定的保存路径下的目标文件是否允许删除
     *
     * @param savePath 文件的存储路径
     * @return true(允许)/false(不允许)
     */
    public static boolean isSavePathDeletable(String savePath) {
        // The check is enabled only when the global integer setting is positive; otherwise every
        // path is deletable.
        if (DownloadSettings.obtainGlobal().optInt(StringDecoder.decode("", "")) > 0) {
            Context context = Downloader2.getContext();
            // With the check on, a non-empty path that neither starts with the configured prefix
            // nor contains the configured segment followed by this app's package name is protected
            // from deletion.
            if (context != null && !TextUtils.isEmpty(savePath) && !savePath.startsWith(StringDecoder.decode("", ""))
                    && !savePath.contains(StringDecoder.decode("", "") + context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 对于给定路径下的文件,判断其md5值是否相等
     *
     * @param savePath   文件的下载存储文件路径
     * @param tempName   文件名
     * @param expectdMd5 文件的合法Md5值
     * @return true(md5值相等)/false(md5值不等)
     */
    public static boolean isMd5Match(String savePath, String tempName, String expectdMd5) {
        // The file is hashed through checkFileMd5, and statuses 0 and 2 count as a match, as
        // isMd5Ok defines.
        int statusMd5 = calcFileMd5Status(savePath, tempName, expectdMd5);
        return isMd5Ok(statusMd5);
    }

    /**
     * 按分隔符拆分后解析第二段为数字
     *
     * @param value 待解析的字符串
     * @return 解析结果, 失败时为-1
     */
    public static long parseLongAfterSeparator(String value) {
        if (value == null) {
            return -1L;
        }
        // The separator is a regular expression from StringDecoder; a value without it splits into
        // one piece and returns -1.
        String[] parts = value.split(StringDecoder.decode("", ""));
        if (parts.length >= 2) {
            try {
                // Only the second piece is parsed; for a value whose second piece is 123 the
                // result is 123, whatever follows it.
                return Long.parseLong(parts[1]);
            } catch (NumberFormatException e) {
                DownloadLogger.warn(TAG, StringDecoder.decode("", "") + value);
                return -1L;
            }
        }
        return -1L;
    }

    /**
     * 在给定的路径下查询是否存在指定名字的文件
     *
     * @param path 文件路径
     * @param name 带查询的文件名
     * @return true(存在)/false(不存在)
     */
    public static boolean fileExists(String path, String name) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name)) {
            return false;
        }

        // name有可能会带有子路径
        File file = new File(path, name);
        // Checks existence only, so a directory with that name also counts as present.
        return file.exists();
    }

    /**
     * 判断给定的异常是否属于网络相关的错误码
     *
     * @param e 错误原因
     * @return true是网络异常/false不是网络异常
     */
    public static boolean isNetworkError(Throwable e) {
        // Only BaseException carries an error code; any other throwable, including null, is not a
        // network error here.
        if (!(e instanceof BaseException)) {
            return false;
        }
        int errCode = ((BaseException) e).getErrorCode();
        // These codes match what handleIOException and handleDownloadException produce for network
        // causes (1041, 1047 to 1049, 1055 to 1061, 1067, 1011, 1004); file-side codes such as
        // 1062 to 1066 are excluded.
        return errCode == 1055 || errCode == 1023 || errCode == 1041 || errCode == 1022 || errCode == 1048
                || errCode == 1056 || errCode == 1057 || errCode == 1058 || errCode == 1059 || errCode == 1060
                || errCode == 1061 || errCode == 1067 || errCode == 1049 || errCode == 1047 || errCode == 1051
                || errCode == 1004 || errCode == 1011 || errCode == 1002 || errCode == 1013;
    }

    /**
     * 获取当前进程的进程名(API >= 28)
     *
     * @return 进程名
     */
    private static String getProcessNameApi28() {
        // Application.getProcessName exists only from API 28 on, so older devices return null and
        // getProcessName tries the next strategy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName) && DownloadLogger.isDebug()) {
                    DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + processName);
                }
                return processName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 判断请求的服务器文件的大小是否未知
     *
     * @param httpResponse the response of HTTP
     * @return true(UNKNOWN_LENGTH情况)/false(非UNKNOWN_LENGTH情况)
     */
    public static boolean isUnknownLength(HttpResponse httpResponse) {

        // A null response is reported as a known length, unlike getContentLength, which returns -1
        // for it.
        if (httpResponse == null) {
            return false;
        }

        boolean unKnownLength;
        // With flag 8 set, a header equal to the StringDecoder constant also marks the length
        // unknown, even when a content length could be parsed.
        if (DownloadFlags.isFlagSet(8)) {
            unKnownLength = StringDecoder.decode("", "").equals(httpResponse.getHeader(StringDecoder.decode("", "")))
                    || getContentLength(httpResponse) == -1L;
        } else {
            // Without flag 8, only a content length of -1 (missing or unparsable) counts as
            // unknown.
            unKnownLength = getContentLength(httpResponse) == -1L;
        }
        return unKnownLength;
    }

    /**
     * 将传入的HEX字符串转为真字符串
     *
     * @param hexData 待转换的字符串
     * @return hexData对应的字符串
     */
    public static String hexToString(String hexData) {
        if (TextUtils.isEmpty(hexData)) {
            return null;
        }

        // Integer division drops a trailing odd character: "414" gives one byte, parsed from "41"
        // as 0x41 (65).
        int length = hexData.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < bytes.length; i++) {
            try {
                // Each pair is parsed as base-16; a pair that fails to parse is printed and leaves
                // that byte as 0, and the loop goes on.
                bytes[i] = (byte) (Integer.parseInt(hexData.substring(2 * i, 2 * i + 2), 16) & 0xff);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            // The charset comes from StringDecoder; if decoding throws, hexData still holds the
            // original hex input and is returned unchanged.
            hexData = new String(bytes, StringDecoder.decode("", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hexData;
    }

    public static String getGlobalSaveTempPath() {
        // Passes usePublicDir false, so the temp directory never falls back to the public
        // Downloads directory.
        return resolveDownloadDir(Downloader.getInstance(Downloader2.getContext()).getGlobalSaveTempDir(), false);
    }

    /**
     * 获取当前程序的进程名
     *
     * @param context application Context
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // Reads the static field once into a local, so a concurrent write between the check and
        // the return cannot change the value returned.
        String processName = cachedProcessName;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // Strategies run from cheapest to most expensive: the API 28 call, reflection,
        // ActivityManager, then the proc file. Each result is stored before it is checked, so the
        // first non-empty one ends the chain.
        cachedProcessName = getProcessNameApi28();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameViaReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // The context is used only by this strategy; the others ignore it.
        cachedProcessName = getProcessNameFromActivityManager(context);
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // The last strategy's result is cached even when it is null, and a null or empty value
        // makes the next call retry the whole chain.
        cachedProcessName = readProcCmdline();
        return cachedProcessName;
    }

    /**
     * 从字符串中解析出第一个匹配的数字
     *
     * @param value 待解析的字符串
     * @return 解析结果, 失败时为0
     */
    public static long parseFirstNumber(String value) {
        long result = 0L;
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        // The pattern is compiled on every call, and only group 1 of the first match is parsed.
        Matcher matcher = Pattern.compile(StringDecoder.decode("", "")).matcher(value);
        if (matcher.find()) {
            try {
                // A group that overflows a long or fails to parse is printed and leaves the result
                // at 0, which is also the no-match result.
                result = Long.parseLong(matcher.group(1));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 优先返回非空的preferred, 否则返回fallback; 两者都为空时为null
     */
    public static String pickNonEmpty(String fallback, String preferred) {
        if (TextUtils.isEmpty(fallback) && TextUtils.isEmpty(preferred)) {
            return null;
        }
        // pickNonEmpty("a", "b") returns "b", pickNonEmpty("a", "") returns "a", and two empty
        // values return null from the check above.
        return !TextUtils.isEmpty(preferred) ? preferred : fallback;
    }

    /**
     * 判断当前是否处于非WIFI的已连接网络
     */
    public static boolean isMobileNetwork() {
        Context context = Downloader2.getContext();
        // True only for a connected network that isWifiConnected does not report as Wi-Fi; a
        // missing context gives false.
        return context != null && !isWifiConnected(context) && isNetworkConnected(context);
    }

    /**
     * 判断当前Android程序的网络是否在连接状态
     *
     * @param context Context
     * @return true(已连接)/false(未连接)
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            // Uses the cached manager, so the context matters only on the first successful lookup.
            ConnectivityManager manager = getConnectivityManager(context);
            if (manager == null) {
                return false;
            }

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }

            // Uses isConnected, while isWifiConnected uses isAvailable, so the two checks can
            // disagree during a network change.
            return networkInfo.isConnected();
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    public static boolean isPreconditionFailedError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // A substring test on the toString text; handleDownloadException maps a match to
        // HttpStatusException with status 412.
        return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
    }

    public static long sumChunkBytes(List<DownloadChunk> chunks) {
        long total = 0L;
        // The list must be non-null; getBreakpointBytes checks that before calling.
        for (DownloadChunk chunk : chunks) {
            total += chunk.getCompletedBytes();
        }
        return total;
    }

    public static String getThrowableText(Throwable e) {
        if (e == null) {
            return "";
        }
        try {
            // toString can call an overridden getMessage that throws, so the call is guarded.
            return e.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            // A failing toString gives the StringDecoder fallback text instead of propagating,
            // which keeps the error-classification helpers from throwing.
            return StringDecoder.decode("", "");
        }
    }

    public static DownloadPolicy getPolicyByCode(int code) {
        DownloadPolicy downloadPolicy = DownloadPolicy.DEFAULT;
        // The code is matched against enum ordinals; a code equal to FIRST.ordinal() gives FIRST,
        // and any code matching neither FIRST nor SECOND gives DEFAULT.
        if (DownloadPolicy.FIRST.ordinal() == code) {
            downloadPolicy = DownloadPolicy.FIRST;
        } else if (DownloadPolicy.SECOND.ordinal() == code) {
            downloadPolicy = DownloadPolicy.SECOND;
        }
        return downloadPolicy;
    }

    public static boolean isMainProcess() {
        if (cachedIsMainProcess != null) {
            return cachedIsMainProcess;
        }

        // Downloader2.getContext() must be non-null here, because getPackageName is called on it
        // below.
        String currentProcessName = DownloadUtils.getProcessName(Downloader2.getContext());

        // True only when the process name equals the package name followed by the StringDecoder
        // suffix; isDownloadServiceEnabled negates this result.
        if (currentProcessName != null && currentProcessName.equals(Downloader2.getContext().getPackageName() + StringDecoder.decode("", ""))) {
            cachedIsMainProcess = true;
        } else {
            cachedIsMainProcess = false;
        }
        return cachedIsMainProcess;
    }

    /**
     * 删除重定向保存路径下的文件以及由其生成的目录
     *
     * @param info 下载任务信息实体
     */
    public static void deleteRedirectedSavePath(DownloadInfo info) {
        if (info == null) {
            return;
        }
        // Settings are looked up per download id, so each task can carry its own redirect
        // configuration.
        DownloadSettings settings = DownloadSettings.obtain(info.getId());
        JSONObject config = settings.optJSON(StringDecoder.decode("", ""));
        if (config != null) {
            // A file named in the redirect config is deleted first, so the directories walked
            // below have a chance of being empty when their deletion is tried.
            String fileName = config.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(fileName)) {
                deleteFileIfExists(info.getSavePath(), fileName);
            }
            String title = info.getTitle();
            // The title takes priority over the file name when building the redirect path, in line
            // with how the redirect path is derived for the task.
            String redirectPath = getRedirectSavePath(TextUtils.isEmpty(title) ? info.getName() : title, settings);
            String savePath = info.getSavePath();
            if (!TextUtils.isEmpty(redirectPath) && !TextUtils.isEmpty(savePath)) {
                File redirectFile = new File(redirectPath);
                File saveDir = new File(savePath);
                // 自下而上删除名称一致的各级目录
                for (; redirectFile != null && saveDir != null && saveDir.isDirectory()
                        && TextUtils.equals(redirectFile.getName(), saveDir.getName());
                     redirectFile = redirectFile.getParentFile(), saveDir = saveDir.getParentFile()) {
                    // deleteDirectory removes only empty directories, so any level that still
                    // holds files survives while the walk continues upward.
                    deleteDirectory(saveDir.getPath());
                }
            }
        }
    }

    /**
     * 获取文件长度的值
     *
     * @param httpResponse the response of HTTP
     * @return 长度, 无法获取时为-1
     */
    public static long getContentLength(HttpResponse httpResponse) {
        if (httpResponse == null) {
            return -1L;
        }

        // The header name comes from StringDecoder and goes through the case fallback in
        // getHeaderIgnoreCase.
        String contentLength = getHeaderIgnoreCase(httpResponse, StringDecoder.decode("", ""));
        long contentLengthLong = -1L;

        // The header is parsed when it is present or when flag 1 is off; a missing header with
        // flag 1 off fails to parse and returns -1.
        if (!TextUtils.isEmpty(contentLength) || !DownloadFlags.isFlagSet(1)) {
            try {
                contentLengthLong = Long.parseLong(contentLength);
            } catch (NumberFormatException e) {
                //
            }
            return contentLengthLong;
        }

        // Reached only with flag 1 on and no length header; a range of 100 to 199 then gives 100.
        return getRangeLength(httpResponse);
    }

    /**
     * 获取已下载的偏移量: 单分片时为当前字节数, 多分片时为各分片中最小的当前偏移
     *
     * @param info 下载任务信息实体
     * @return 偏移量
     */
    public static long getDownloadedOffset(DownloadInfo info) {
        if (info == null) {
            return -1L;
        }
        List<DownloadChunk> chunks = Downloader2.getDownloadCache().getDownloadChunk(info.getId());
        int chunkCount = info.getChunkCount();
        long offset = 0L;
        // A single-chunk task uses its byte count directly.
        if (chunkCount == 1) {
            offset = info.getCurBytes();
        } else if (chunks != null && chunks.size() > 1) {
            long minOffset = getMinChunkOffset(chunks);
            // A minimum of -1 means every chunk is past its end, so the offset stays 0. Chunks at
            // 500 (end 999), 1200 (end 1999) and 2000 (end 1999) give 500.
            if (minOffset >= 0L) {
                offset = minOffset;
            }
        }
        return offset;
    }

    public static String getEtagOrMd5(HttpResponse httpResponse, final String url) {
        // httpResponse must be non-null; the header value goes through matchFirstGroup to extract
        // the tag.
        String eTag = matchFirstGroup(httpResponse.getHeader(StringDecoder.decode("", "")));
        if (TextUtils.isEmpty(eTag)) {
            // Falls back to a hash of the URL, so a resource without a usable tag still gets a key
            // that is stable for that URL.
            eTag = md5(url);
        }
        return eTag;
    }

    public static boolean isStreamReadError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // handleDownloadException maps a match to code 1049, which shouldRetryDownload then
        // refuses to retry.
        return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
    }

    public static String getGlobalSavePath() {
        // Passes usePublicDir true, so the public Downloads directory is tried before the app's
        // own external directory on older storage models.
        return resolveDownloadDir(Downloader.getInstance(Downloader2.getContext()).getGlobalSaveDir(), true);
    }

    public static boolean isMainThread() {
        // Compares Looper identities, so a background thread without a Looper (myLooper is null)
        // is never the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static boolean isConnectError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // handleDownloadException maps a match to 1041, the same code handleIOException gives a
        // ConnectException.
        return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
    }

    public static boolean isSslHandshakeError(BaseException e) {
        if (e == null) {
            return false;
        }
        // Evaluated as code 1011 OR (a non-null cause that is an SSLHandshakeException); code 1011
        // is also produced for any SSLException in handleIOException.
        return e.getErrorCode() == 1011 || e.getCause() != null && e.getCause() instanceof SSLHandshakeException;
    }

    /**
     * 合并给定的路径与路径段的摘要
     *
     * @param path    文件保存路径
     * @param pathSeg 路径段
     * @return 总的保存路径
     */
    public static String joinPathWithHash(String path, String pathSeg) {
        if (!TextUtils.isEmpty(path)) {
            // An empty segment hashes to null and leaves the path unchanged.
            String md5 = md5(pathSeg);
            // Skipping a path that already contains the hash makes repeated calls return the same
            // path instead of nesting the hash twice.
            if (!TextUtils.isEmpty(md5) && !path.contains(md5)) {
                File file = new File(path, md5);
                // The hash becomes a child directory; deleteFiles later recognises such a
                // directory by the URL hash in the save path.
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * 确保保存目录存在并创建目标文件
     *
     * @param downloadInfo 下载任务信息实体
     * @param savePath     文件的存储路径
     * @param fileName     文件名
     * @param bufferSize   写入器参数
     * @return 文件写入器
     */
    public static RandomFileWriter createRandomFileWriter(DownloadInfo downloadInfo, String savePath, String fileName,
                                                          int bufferSize) throws BaseException {
        // A missing directory or file name is rejected with 1021 before any filesystem access.
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(fileName)) {
            throw new BaseException(1021, new IOException(StringDecoder.decode("", "")));
        }
        File file = new File(savePath, fileName);
        // A directory already sitting at the target file path cannot be opened for writing, so it
        // is rejected with 1035.
        if (file.exists() && file.isDirectory()) {
            throw new BaseException(1035, new IOException(String.format(StringDecoder.decode("", ""), savePath,
                    file.isDirectory())));
        }
        if (!file.exists()) {
            try {
                File dir = new File(savePath);
                // Entered when the save directory is missing, or when the path exists but is not a
                // directory.
                if (!dir.exists() || !dir.isDirectory()) {
                    // A non-directory at the path is deleted and directory creation is attempted;
                    // this branch then throws 1031 whether or not mkdirs succeeded.
                    if (dir.exists()) {
                        dir.delete();
                        if (!dir.mkdirs() && !dir.exists()) {
                            throw new BaseException(1031, StringDecoder.decode("", "") + savePath);
                        }
                        throw new BaseException(1031, StringDecoder.decode("", "") + savePath);
                    }
                    // mkdirs returns false if another thread created the directory first, so the
                    // exists check keeps that race from counting as failure.
                    if (!dir.mkdirs() && !dir.exists()) {
                        // The retry loop runs only when the per-task setting equals 1; any other
                        // value fails at once with 1030.
                        if (DownloadSettings.obtain(downloadInfo).optInt(StringDecoder.decode("", ""), 0) != 1) {
                            throw new BaseException(1030, StringDecoder.decode("", "") + savePath);
                        }
                        // 短暂等待后重试创建目录, 最多3次
                        boolean created = false;
                        int retryCount = 0;
                        // Each pass sleeps 10 ms and then tries again; retryCount goes 0, 1 and 2
                        // for three attempts and breaks on 3, and an interrupt ends the retries
                        // early.
                        while (!created) {
                            if (retryCount++ >= 3) {
                                break;
                            }
                            try {
                                Thread.sleep(10L);
                            } catch (InterruptedException e) {
                                break;
                            }
                            created = dir.mkdirs();
                        }
                        if (!created) {
                            // Free space is measured at the task's own save path, not at the
                            // savePath argument; under 16384 bytes becomes 1006, which
                            // isInsufficientSpaceException recognises. getAvailableSpace can
                            // itself throw 1050 or 1052.
                            if (getAvailableSpace(downloadInfo.getSavePath()) < 16384L) {
                                throw new BaseException(1006, StringDecoder.decode("", "") + savePath);
                            }
                            throw new BaseException(1030, StringDecoder.decode("", "") + savePath);
                        }
                    }
                }
                // The boolean result is ignored: false only means the file already exists, which
                // still leaves a file to open.
                file.createNewFile();
            } catch (IOException e) {
                // Only IOException is caught here, so the BaseExceptions thrown inside the try
                // reach the caller unchanged.
                throw new BaseException(1036, e);
            }
        }
        return new RandomFileWriter(file, bufferSize);
    }

    private static long getMinChunkOffset(List<DownloadChunk> chunks) {
        long minOffset = -1L;
        if (chunks != null && !chunks.isEmpty()) {
            for (DownloadChunk chunk : chunks) {
                // A chunk counts while its current offset has not passed its end, or when its end
                // is 0 (open-ended); finished chunks are ignored.
                if (chunk != null && (chunk.getCurrentOffset() <= chunk.getEndOffset() || chunk.getEndOffset() == 0L)
                        && (minOffset == -1L || minOffset > chunk.getCurrentOffset())) {
                    minOffset = chunk.getCurrentOffset();
                }
            }
        }
        return minOffset;
    }

    /**
     * 尝试将异常(或其原因)转换为已知的下载异常并抛出
     */
    private static void translateAndThrow(Throwable e, String extraMessage) throws DownloadException2 {
        // Asks the shared parser about the throwable itself first, then about its cause; if
        // neither is recognised, the method returns normally and the caller continues.
        DownloadException2 exception = Downloader2.getExceptionParser().parseException(e, null);
        if (exception == null) {
            exception = Downloader2.getExceptionParser().parseException(e.getCause(), null);
        }
        if (exception != null) {
            // The new exception keeps the parsed error code and extra data, but its message joins
            // extraMessage with the parsed exception's text through buildErrorMessage.
            String message = buildErrorMessage(exception, extraMessage);
            throw new DownloadException2(exception.getErrorCode(), message).setExtra(exception.getExtra());
        }
    }

    public static long elapsedSince(long startTime) {
        // Wall-clock difference in milliseconds; it can be negative if the system clock moves
        // backward.
        return System.currentTimeMillis() - startTime;
    }

    public static boolean hasMarkedHeader(List<NameValuePair> headers) {
        if (headers != null && headers.size() != 0) {
            for (NameValuePair header : headers) {
                // Both the name and the value must exactly equal their StringDecoder constants;
                // null entries and entries with empty parts are skipped.
                if (header != null && !TextUtils.isEmpty(header.getName()) && !TextUtils.isEmpty(header.getValue())
                        && StringDecoder.decode("", "").equals(header.getName())
                        && StringDecoder.decode("", "").equals(header.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取对应文件中数据的md5校验状态
     *
     * @param filePath    文件的本地存储地址
     * @param fileName    文件名
     * @param expectedMd5 远程的md5值
     * @return 校验状态
     */
    public static int calcFileMd5Status(String filePath, String fileName, String expectedMd5) {
        // The file is not checked for existence here; checkFileMd5 reports the outcome as a status
        // code.
        File file = new File(filePath, fileName);
        return checkFileMd5(file, expectedMd5);
    }

    /**
     * 根据md5校验状态生成描述
     *
     * @param status 校验状态
     * @return 描述文字
     */
    public static String getMd5StatusDescription(int status) {
        String description = d1_2.a("", "", new StringBuilder(), status, "", "");
        // Status 99 and statuses 0 to 6 each take their own branch; any other status keeps the
        // initial description unchanged.
        if (status != 99) {
            switch (status) {
                case 0:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 1:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 2:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 3:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 4:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 5:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                case 6:
                    description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
                    break;
                default:
                    break;
            }
        } else {
            description = androidx.appcompat.widget.a_2.a("", "", StringBuilders.of(description));
        }
        return description;
    }

    /**
     * 将子分片挂到对应的主分片下
     *
     * @param chunks 全部分片
     * @return 主分片列表; 没有主分片时返回原列表
     */
    public static List<DownloadChunk> reorganizeChunks(List<DownloadChunk> chunks) {
        SparseArray<DownloadChunk> hostChunks = new SparseArray<>();
        SparseArray<List<DownloadChunk>> pendingSubChunks = new SparseArray<>();
        // A single pass handles sub chunks in any order: those seen before their host wait in
        // pendingSubChunks under the host index.
        for (DownloadChunk chunk : chunks) {
            if (chunk == null) {
                continue;
            }
            // When a host arrives, its waiting sub chunks are linked back to it and the waiting
            // list becomes its sub chunk list, so later subs append to that same list.
            if (chunk.isHostChunk()) {
                hostChunks.put(chunk.getChunkIndex(), chunk);
                List<DownloadChunk> subChunks = pendingSubChunks.get(chunk.getChunkIndex());
                if (subChunks != null) {
                    for (DownloadChunk subChunk : subChunks) {
                        subChunk.setHostChunk(chunk);
                    }
                    chunk.setSubChunkList(subChunks);
                }
                continue;
            }
            // A sub chunk whose host was already seen is attached directly, and the host's list is
            // created if it has none yet.
            DownloadChunk hostChunk = hostChunks.get(chunk.getHostChunkIndex());
            if (hostChunk != null) {
                List<DownloadChunk> subChunks = hostChunk.getSubChunkList();
                if (subChunks == null) {
                    subChunks = new ArrayList<>();
                    hostChunk.setSubChunkList(subChunks);
                }
                chunk.setHostChunk(hostChunk);
                subChunks.add(chunk);
                continue;
            }
            // Sub chunks whose host never appears stay in pendingSubChunks and are dropped from
            // the result whenever at least one host exists.
            List<DownloadChunk> subChunks = pendingSubChunks.get(chunk.getHostChunkIndex());
            if (subChunks == null) {
                subChunks = new ArrayList<>();
                pendingSubChunks.put(chunk.getHostChunkIndex(), subChunks);
            }
            subChunks.add(chunk);
        }
        List<DownloadChunk> result = new ArrayList<>();
        // SparseArray keeps its keys sorted, so hosts come back in ascending chunk index order,
        // whatever their order in the input; two hosts with the same index keep only the later
        // one.
        for (int i = 0; i < hostChunks.size(); i++) {
            result.add(hostChunks.get(hostChunks.keyAt(i)));
        }
        // With no host chunk at all, the input list is returned as it was, sub chunks included.
        return !result.isEmpty() ? result : chunks;
    }

    /**
     * 构建文件的完整路径
     *
     * @param path 文件的存储路径
     * @param file 文件名
     */
    public static String joinPath(String path, String file) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(file)) {
            return null;
        } else {
            // The format receives the path, the platform separator and the file name; either part
            // empty gives null instead.
            return String.format(StringDecoder.decode("", ""), path, File.separator, file);
        }
    }

    /**
     * 优先以preferredPath拼接文件名, 再按格式输出
     */
    public static String formatFilePath(String path, String preferredPath, String fileName) {
        // Evaluated as (both paths empty) OR (no file name), so a file name with either path is
        // enough to continue.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(preferredPath) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        String fullPath;
        // preferredPath wins whenever it is non-empty, regardless of path.
        if (!TextUtils.isEmpty(preferredPath)) {
            fullPath = joinPath(preferredPath, fileName);
        } else {
            fullPath = joinPath(path, fileName);
        }
        if (TextUtils.isEmpty(fullPath)) {
            return null;
        }
        // The joined path is wrapped by the StringDecoder format before it is returned.
        return String.format(StringDecoder.decode("", ""), fullPath);
    }

    /**
     * 删除与下载结果相关的所有资源
     *
     * @param downloadInfo 下载任务信息实体
     */
    public static void deleteDownloadFiles(DownloadInfo downloadInfo) {
        // Passes true, so the target file and the hashed save directory go too, not only the temp
        // file.
        deleteFiles(downloadInfo, true);
    }

    /**
     * 删除临时文件, 以及(可选的)目标文件和目录
     *
     * @param info         下载任务信息实体
     * @param deleteTarget 是否删除目标文件
     */
    public static void deleteFiles(DownloadInfo info, boolean deleteTarget) {
        if (info == null) {
            return;
        }
        try {
            // Files are deleted before directories, so the directories have a chance of being
            // empty when deleteDirectory, which removes only empty ones, reaches them.
            if (deleteTarget) {
                deleteFileIfExists(info.getSavePath(), info.getName());
            }
            deleteFileIfExists(info.getTempPath(), info.getTempName());
            // Redirected tasks also clean the redirect file and the matching directory chain
            // through deleteRedirectedSavePath.
            if (info.isSavePathRedirected()) {
                deleteRedirectedSavePath(info);
            }
            if (deleteTarget) {
                String urlMd5 = md5(info.getUrl());
                // Only a save path that contains the URL hash, as joinPathWithHash produces, is
                // deleted as a directory; other save paths are left in place.
                if (!TextUtils.isEmpty(urlMd5) && !TextUtils.isEmpty(info.getSavePath()) && info.getSavePath().contains(urlMd5)) {
                    deleteDirectory(info.getSavePath());
                }
            }
        } catch (Throwable e) {
            // Any failure during cleanup is printed and swallowed, so callers never see an
            // exception from here.
            e.printStackTrace();
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; a null context or an empty permission name gives
        // false.
        return context != null && !TextUtils.isEmpty(permission) && context.checkCallingOrSelfPermission(permission) == 0;
    }

    public static boolean isFileComplete(DownloadInfo info, boolean force, String md5) {
        // A forced task, or one without a save path or name, skips the check and reports
        // incomplete.
        if (!force && !TextUtils.isEmpty(info.getSavePath()) && !TextUtils.isEmpty(info.getName())) {
            try {
                // Existence is checked before hashing, so a missing file is never hashed.
                if (new File(info.getSavePath(), info.getName()).exists() && isMd5Match(info.getSavePath(), info.getName(), md5)) {
                    return true;
                }
            } catch (OutOfMemoryError e) {
                // Hashing a large file can run out of memory; that case is treated as incomplete
                // rather than crashing.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 计算给定file的md5校验状态
     *
     * @param file        给定的文件(File格式)
     * @param expectedMd5 期望的md5值
     * @return 校验状态
     */
    public static int checkFileMd5(File file, String expectedMd5) {
        // Returns FileDigest's status code as-is; isMd5Ok treats 0 and 2 as passing.
        return FileDigest.verifyHash(expectedMd5, file);
    }

    /**
     * 将临时文件移动为目标文件; 同一任务同时只移动一次, 期间的监听者等待结果
     *
     * @param info          下载任务信息实体
     * @param monitorDepend 上报依赖
     * @param listener      结果监听
     */
    public static void moveTempFileToTarget(DownloadInfo info, DownloadCallback monitorDepend, DownloadStatusListener listener) {
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + info.getTargetFilePath());
        try {
            // The check and the mark happen under one lock, so only the first caller for an id
            // performs the move; notifyMoveResult clears the mark.
            synchronized (movingTaskStates) {
                // The identity comparison holds because only Boolean.TRUE is ever stored in
                // movingTaskStates.
                if (movingTaskStates.get(info.getId()) == Boolean.TRUE) {
                    DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                    if (listener != null) {
                        List<DownloadStatusListener> listeners = movingTaskListeners.get(info.getId());
                        if (listeners == null) {
                            listeners = new ArrayList<>();
                            movingTaskListeners.put(info.getId(), listeners);
                        }
                        // A concurrent caller's listener is queued and answered later by
                        // notifyMoveResult with the running move's outcome.
                        listeners.add(listener);
                    }
                    return;
                }
                DownloadLogger.debug(TAG, StringDecoder.decode("", "") + info.getId());
                movingTaskStates.put(info.getId(), Boolean.TRUE);
            }
            File tempFile = new File(info.getTempPath(), info.getTempName());
            File targetFile = new File(info.getSavePath(), info.getName());
            // Computed once, it decides both whether an invalid target may be deleted and whether
            // deleteFiles removes the target after a failed check.
            boolean deletable = isSavePathDeletable(info.getSavePath());
            boolean needMove;
            if (targetFile.exists()) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                int md5Status = checkFileMd5(targetFile, info.getMd5());
                // A target that already passes the check counts as success without touching the
                // temp file. The caller's own listener is called directly because it was never
                // queued.
                if (isMd5Ok(md5Status)) {
                    DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                    info.setTTMd5CheckStatus(md5Status);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    notifyMoveResult(info.getId(), true, null);
                    needMove = false;
                } else {
                    // A failed target with no temp file to replace it ends in 1005, and the code
                    // below still tries to delete the invalid target.
                    if (!tempFile.exists()) {
                        BaseException exception = new BaseException(1005, String.format(StringDecoder.decode("", ""),
                                info.getTempPath(), info.getTempName(), info.getSavePath(), info.getName(),
                                getMd5StatusDescription(md5Status)));
                        if (listener != null) {
                            listener.onFailed(exception);
                        }
                        notifyMoveResult(info.getId(), false, exception);
                        needMove = false;
                    } else {
                        needMove = true;
                    }
                    // If the invalid target cannot be deleted: when the task has already failed,
                    // 1038 is only reported to the monitor; when a move was still pending, it
                    // becomes a 1037 failure and the move is cancelled.
                    if (deletable && !targetFile.delete()) {
                        if (!needMove) {
                            if (monitorDepend != null) {
                                DownloadMonitor.reportError(monitorDepend, info,
                                        new BaseException(1038, StringDecoder.decode("", "")), info.getStatus());
                            }
                        } else {
                            BaseException exception = new BaseException(1037,
                                    StringDecoder.decode("", "") + getMd5StatusDescription(md5Status));
                            if (listener != null) {
                                listener.onFailed(exception);
                            }
                            notifyMoveResult(info.getId(), false, exception);
                            needMove = false;
                        }
                    }
                }
            } else if (tempFile.exists()) {
                needMove = true;
            } else {
                // With neither file present there is nothing to move, so the task fails with 1005.
                BaseException exception = new BaseException(1005, String.format(StringDecoder.decode("", ""),
                        info.getTempPath(), info.getTempName(), info.getSavePath(), info.getName()));
                if (listener != null) {
                    listener.onFailed(exception);
                }
                notifyMoveResult(info.getId(), false, exception);
                needMove = false;
            }
            if (needMove) {
                boolean failed;
                BaseException exception;
                try {
                    // Check level (default 2): 0 skips hashing, 1 hashes and records the status
                    // only, and 2 or more also rejects a temp file that does not match.
                    int checkLevel = DownloadSettings.obtain(info.getId()).optInt(StringDecoder.decode("", ""), 2);
                    if (checkLevel > 0) {
                        int tempMd5Status = checkFileMd5(tempFile, info.getMd5());
                        info.setTTMd5CheckStatus(tempMd5Status);
                        // A rejected temp file fails with 1034 and is deleted (with the target
                        // when deletable); notifyMoveResult runs before the return so the id is
                        // released.
                        if (checkLevel >= 2 && !isMd5Ok(tempMd5Status)) {
                            BaseException verifyException = new BaseException(1034, getMd5StatusDescription(tempMd5Status));
                            if (listener != null) {
                                listener.onFailed(verifyException);
                            }
                            notifyMoveResult(info.getId(), false, verifyException);
                            deleteFiles(info, deletable);
                            return;
                        }
                    }
                    // moveFile first tries a rename and falls back to copying when that fails.
                    failed = !moveFile(tempFile, targetFile);
                    exception = null;
                } catch (BaseException e) {
                    exception = e;
                    // Whether an exception from the move counts as failure depends on a per-task
                    // boolean setting; when it is false the move is reported as success.
                    failed = DownloadSettings.obtain(info.getId()).optBoolean(StringDecoder.decode("", ""));
                }
                if (failed) {
                    // A move that returned false without throwing gets a generic 1038 that names
                    // both paths.
                    if (exception == null) {
                        exception = new BaseException(1038, String.format(StringDecoder.decode("", ""),
                                info.getTempPath(), info.getTempName(), info.getSavePath(), info.getName()));
                    }
                    if (listener != null) {
                        listener.onFailed(exception);
                    }
                    notifyMoveResult(info.getId(), false, exception);
                } else {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    notifyMoveResult(info.getId(), true, null);
                }
            }
        } catch (Throwable e) {
            // Any unexpected throwable still releases the id through notifyMoveResult, so later
            // moves of this task are not blocked; here the queued listeners are told before the
            // caller's own.
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + e.getMessage());
            BaseException exception = new BaseException(1038, buildErrorMessage(e, StringDecoder.decode("", "")));
            notifyMoveResult(info.getId(), false, exception);
            if (listener != null) {
                listener.onFailed(exception);
            }
        }
    }

    /**
     * KITKAT is the level needed by the try-with-resources block below, which closes all four
     * streams and channels before the length check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void copyFileWithChannels(File srcFile, File dstFile, boolean preserveFileDate) throws IOException {
        // An existing directory at the destination cannot be opened as a stream, so it is rejected
        // up front with a clear message.
        if (dstFile.exists() && dstFile.isDirectory()) {
            throw new IOException(StringDecoder.decode("", "") + dstFile + StringDecoder.decode("", ""));
        }

        // 开始进行拷贝数据
        try (FileInputStream fis = new FileInputStream(srcFile); // 文件输入流
             FileChannel input = fis.getChannel(); // 输入通道
             FileOutputStream fos = new FileOutputStream(dstFile); // 文件输出流
             FileChannel output = fos.getChannel() // 输出通道
        ) {
            final long size = input.size(); // 文件的大小
            long pos = 0;
            long count;

            // Copies in slices of at most 31457280 bytes (30 MiB); a 70 MiB file goes as 30, 30
            // and 10 MiB.
            while (pos < size) {
                final long remain = size - pos;
                count = remain > 31457280L ? 31457280L : remain;
                // The position argument is the offset in the destination; the source channel
                // advances on its own as it is read.
                final long bytesCopied = output.transferFrom(input, pos, count);
                // A transfer that moves nothing ends the loop rather than spinning, and the length
                // comparison below then catches the short copy.
                if (bytesCopied == 0) {
                    break;
                }
                pos += bytesCopied;
            }
        }

        final long srcLen = srcFile.length();
        final long dstLen = dstFile.length();
        // Comparing lengths after the channels are closed detects a truncated copy, which then
        // surfaces as an IOException carrying both sizes.
        if (srcLen != dstLen) {
            throw new IOException(ExceptionMessages.format("", "", new StringBuilder()
                    .append(StringDecoder.decode("", "")).append(srcFile).append(StringDecoder.decode("", ""))
                    .append(dstFile).append(StringDecoder.decode("", ""))
                    .append(srcLen), dstLen));
        }
        if (preserveFileDate) {
            // The destination takes the source's last-modified time only when requested;
            // moveOrCopyFile always requests it.
            dstFile.setLastModified(srcFile.lastModified()); // 文件最后一次修改时间戳，毫秒为单位.
        }
    }

    /**
     * 将给定的文件移动到另外一个指定的文件(并没有考虑本地的存储空间是否足够)
     *
     * @param srcFile 给定的文件
     * @param dstFile 需要被转换到的文件
     * @return true(移动成功)/false(移动失败)
     */
    public static boolean moveFile(File srcFile, File dstFile) throws BaseException {
        Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + dstFile.getPath());
        // A rename is tried first because it moves no data when both paths are on the same
        // filesystem.
        boolean renameResult = srcFile.renameTo(dstFile);
        if (!renameResult) {
            // When the rename fails, for example across filesystems, it falls back to a channel
            // copy, which can throw BaseException through handleDownloadException.
            renameResult = moveOrCopyFile(srcFile, dstFile);
            try {
                Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + dstFile.getPath());
                srcFile.delete();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return renameResult;
    }

    /**
     * 判断当前网络是否是WIFI网络
     *
     * @param context Context
     * @return true(WIFI)/false(非WIFI)
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;

        try {
            ConnectivityManager manager = getConnectivityManager(context);
            if (manager == null) {
                return false;
            }

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Needs an available active network whose type is TYPE_WIFI; any exception counts as
            // not Wi-Fi.
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                    isWifiConnected = true;
                }
            }
        } catch (Exception e) {
            //
        }
        return isWifiConnected;
    }

    public static boolean isDownloadServiceEnabled() {
        // All three must hold: not the process isMainProcess matches, multi-process mode on, and
        // the download service enabled.
        return !DownloadUtils.isMainProcess() && Downloader2.isDownloadInMultiProcess() && ServiceManager.getInstance(true).isServiceEnabled();
    }

    public static boolean isForbiddenError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // An HttpStatusException with status 403, or one whose text matches the first constant, is
        // forbidden; any other throwable is tested against a second constant below.
        if (e instanceof HttpStatusException
                && (((HttpStatusException) e).getHttpStatusCode() == 403
                || !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", "")))) {
            return true;
        }
        return !TextUtils.isEmpty(errorText) && errorText.contains(StringDecoder.decode("", ""));
    }

    /**
     * HTTP状态码为412或416时为true
     */
    public static boolean isHttpRangeError(BaseException e) {
        if (e instanceof HttpStatusException) {
            HttpStatusException httpException = (HttpStatusException) e;
            // 412 and 416 are the two statuses handleDownloadException gives to
            // HttpStatusException, so this recognises those results.
            if (httpException.getHttpStatusCode() == 412 || httpException.getHttpStatusCode() == 416) {
                return true;
            }
        }
        return false;
    }

    public static String buildErrorMessage(Throwable e, String extraMessage) {
        if (extraMessage == null) {
            // A null extra message gives the bare exception text; an empty one still adds the
            // separator, which is what handleIOException passes.
            return getThrowableText(e);
        }
        return StringBuilders.of(extraMessage).append(StringDecoder.decode("", "")).append(getThrowableText(e)).toString();
    }

    public static void addTtnetProtectTimeoutHeader(List<NameValuePair> headers, DownloadInfo info) {
        long ttnetProtectTimeout = info.getTtnetProtectTimeout();
        // The header is added only for a timeout above 300; smaller values leave the list
        // untouched.
        if (ttnetProtectTimeout > 300L) {
            headers.add(new NameValuePair(StringDecoder.decode("", ""), String.valueOf(ttnetProtectTimeout)));
        }
    }

    /**
     * 通知等待中的监听者移动结果, 并清除该任务的移动状态
     */
    private static void notifyMoveResult(int downloadId, boolean success, BaseException exception) {
        // Uses the same lock as moveTempFileToTarget, so an id is released only after every queued
        // listener has been called.
        synchronized (movingTaskStates) {
            List<DownloadStatusListener> listeners = movingTaskListeners.get(downloadId);
            if (listeners != null) {
                for (DownloadStatusListener listener : listeners) {
                    if (listener != null) {
                        // All queued listeners receive the same outcome; a failure passes them the
                        // same exception instance, and null entries are skipped.
                        if (success) {
                            listener.onSuccess();
                            continue;
                        }
                        listener.onFailed(exception);
                    }
                }
                // The listener list is removed along with the moving mark, so the next call for
                // this id starts a fresh move with an empty queue.
                movingTaskListeners.remove(downloadId);
            }
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + downloadId);
            movingTaskStates.remove(downloadId);
        }
    }

    /**
     * 获取响应头, 依配置再尝试小写和大写的名称
     */
    public static String getHeaderIgnoreCase(HttpResponse httpResponse, String headerName) {
        if (httpResponse != null && !TextUtils.isEmpty(headerName)) {
            // The exact name is tried first; turning the global setting off returns that result
            // without any case fallback.
            String value = httpResponse.getHeader(headerName);
            if (!DownloadSettings.obtainGlobal().optBoolean(StringDecoder.decode("", ""), true)) {
                return value;
            }
            if (TextUtils.isEmpty(value)) {
                // Falls back first to the lowercase name and then to the uppercase name, so
                // "Content-Length" is tried as "content-length" and then "CONTENT-LENGTH".
                value = httpResponse.getHeader(headerName.toLowerCase());
            }
            return TextUtils.isEmpty(value) ? httpResponse.getHeader(headerName.toUpperCase()) : value;
        }
        return null;
    }

    /**
     * 将保存路径下名为oldName的文件改为下载任务的文件名
     */
    public static void renameDownloadFile(DownloadInfo info, String oldName) throws BaseException {
        // No-op when info is null, the old name is empty, or it already equals the task's name.
        if (info != null && !TextUtils.isEmpty(oldName) && !oldName.equals(info.getName())) {
            File oldFile = new File(info.getSavePath(), oldName);
            File newFile = new File(info.getSavePath(), info.getName());
            Log.e(TAG, StringDecoder.decode("", "") + oldFile.getPath() + StringDecoder.decode("", "") + newFile.getPath());
            // An existing but unwritable target is rejected before any copy, with code 1001.
            if (newFile.exists() && !newFile.canWrite()) {
                throw new BaseException(1001, StringDecoder.decode("", ""));
            }
            // moveOrCopyFile copies the data; nothing in this method deletes oldFile, and a false
            // result becomes 1001 naming both paths.
            if (!moveOrCopyFile(oldFile, newFile)) {
                throw new BaseException(1001, String.format(StringDecoder.decode("", ""),
                        info.getSavePath(), oldName, info.getSavePath(), info.getName()));
            }
        }
    }

    public static boolean canPauseOnCurrError(BaseException e, DownloadInfo downloadInfo) {
        // The error argument is not used: the answer is true only for a Wi-Fi-only task while some
        // network is connected.
        return downloadInfo != null && downloadInfo.isOnlyWifi() && isNetworkConnected(Downloader2.getContext());
    }

    /**
     * 从给定的文件中拷贝出对应的信息到另外一个指定的文件中
     *
     * @param sourceFile 给定的源文件
     * @param targetFile 拷贝的目标文件
     * @return true(拷贝成功)/false(拷贝失败)
     */
    public static boolean moveOrCopyFile(File sourceFile, File targetFile) throws BaseException {
        // Always preserves the source's last-modified time on the copy.
        return copyFile(sourceFile, targetFile, true);
    }

    /**
     * 文件拷贝
     *
     * @param srcFile          被拷贝的源文件
     * @param dstFile          拷贝的目标文件
     * @param preserveFileDate 是否保持文件的原始修改日期
     */
    public static boolean copyFile(File srcFile, File dstFile,
                                   boolean preserveFileDate) throws BaseException {

        try {
            //源文件须存在且不是目录, 且与目标文件路径不同
            if (srcFile != null && dstFile != null && srcFile.exists() && !srcFile.isDirectory()
                    && !srcFile.getCanonicalPath().equals(dstFile.getCanonicalPath())) {
                //确保目标文件的父目录存在
                final File parentFile = dstFile.getParentFile();
                // mkdirs returns false when the parent already exists, so only a parent that is
                // still not a directory afterwards fails, with 1053.
                if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                    throw new BaseException(1053, StringDecoder.decode("", "") + parentFile + StringDecoder.decode("", ""));
                }

                Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + dstFile.getPath());

                //检查目标文件是否存在且可写
                if (dstFile.exists() && !dstFile.canWrite()) {
                    throw new IOException(StringDecoder.decode("", "") + dstFile + StringDecoder.decode("", ""));
                }

                copyFileWithChannels(srcFile, dstFile, preserveFileDate);
                return true;
            }
            // A missing source, a directory source or identical paths return false without
            // throwing.
            return false;
        } catch (BaseException e) {
            // BaseExceptions such as the 1053 above are rethrown unchanged instead of being
            // reclassified.
            throw e;
        } catch (Throwable e) {
            // handleDownloadException throws on every path, so an IO failure here reaches the
            // caller as a BaseException and the return below is not reached by it.
            handleDownloadException(e, StringDecoder.decode("", ""));
            return false;
        }
    }

    /**
     * 判断给定的`http Response`是否表示当前下载成功
     *
     * @param statusCode   状态码,来自Http Response
     * @param contentRange 响应中的范围信息
     * @return true(下载成功)/false(下载失败)
     */
    public static boolean isResponseSuccess(int statusCode, String contentRange) {
        // With flag 16777216 (bit 24) set, only 206 or 1 counts as success, whatever the range.
        if (DownloadFlags.isFlagSet(16777216)) {
            return statusCode == 206 || statusCode == 1;
        } else {
            // Otherwise, any status of 400 or above fails. Below 400, success needs 206, 1, or a
            // content range equal to the StringDecoder constant, so 200 with another range fails.
            return !(statusCode >= 400
                    || statusCode != 206
                    && statusCode != 1
                    && !StringDecoder.decode("", "").equals(contentRange));
        }
    }

    public static List<NameValuePair> appendRangeHeaders(List<NameValuePair> originHeaders,
                                                         String eTag, DownloadChunk chunk) {
        // The chunk resumes from its downloaded byte count and keeps its own end offset.
        return appendRangeHeaders(originHeaders, eTag, chunk.getDownloadedBytes(), chunk.getEndOffset());
    }

    public static List<NameValuePair> appendRangeHeaders(List<NameValuePair> originHeaders,
                                                         String eTag, long startOffset, long endOffset) {
        List<NameValuePair> httpHeaders = new ArrayList<>();
        // Headers are copied into a new list without null entries, so the caller's list is never
        // modified.
        if (originHeaders != null && originHeaders.size() > 0) {
            for (NameValuePair header : originHeaders) {
                if (header != null) {
                    httpHeaders.add(header);
                }
            }
        }

        // The tag header is added only when a tag is known.
        if (!TextUtils.isEmpty(eTag)) {
            httpHeaders.add(new NameValuePair(StringDecoder.decode("", ""), eTag));
        }

        httpHeaders.add(new NameValuePair(StringDecoder.decode("", ""), StringDecoder.decode("", "")));

        // 结束位置大于零时同时写入起止位置, 否则只写入起始位置
        String rangeField;
        // A start of 1024 with end 0 gives the open-ended single-value form, while end 2047 gives
        // the form with both bounds.
        if (endOffset <= 0) {
            rangeField = String.format(StringDecoder.decode("", ""), String.valueOf(startOffset));
        } else {
            rangeField = String.format(StringDecoder.decode("", ""), String.valueOf(startOffset), String.valueOf(endOffset));
        }
        httpHeaders.add(new NameValuePair(StringDecoder.decode("", ""), rangeField));

        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + startOffset + StringDecoder.decode("", "") + endOffset + StringDecoder.decode("", "") + rangeField);
        return httpHeaders;
    }

    /**
     * 当前的下载是否因为目标文件缺失而失败
     *
     * @param errCode    状态码
     * @param savePath   文件的存储路径
     * @param targetName 文件的存储文件名
     */
    public static boolean isFileMissing(int errCode, String savePath, String targetName) {
        // Only error code -3 can count as missing, and then only when the target file is absent.
        return errCode == -3 && !fileExists(savePath, targetName);
    }

    /**
     * 获取到{@linkplain ConnectivityManager }实体
     *
     * @param context 从相应的组件进入，比如Activity or Service
     * @return {@linkplain ConnectivityManager }实体
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager manager = cachedConnectivityManager;
        // Cached after the first non-null lookup; the context must be non-null on that first call.
        if (manager == null) {
            cachedConnectivityManager = manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
        }
        return manager;
    }

    /**
     * 判断当前进程名是否是主进程名
     *
     * @return true(是主进程)/false(不是主进程)
     */
    public static boolean isMainProcessName() {
        if (cachedIsMainProcessName != null) {
            return cachedIsMainProcessName;
        }
        String processName = DownloadUtils.getProcessName(Downloader2.getContext());
        // A process name containing the StringDecoder marker is never the main one; otherwise the
        // name must equal the package name exactly.
        if (processName != null && processName.contains(StringDecoder.decode("", ""))) {
            cachedIsMainProcessName = false;
        } else {
            cachedIsMainProcessName = processName != null && processName.equals(Downloader2.getContext().getPackageName());
        }
        return cachedIsMainProcessName;
    }

    public static boolean isTimeoutError(Throwable e) {
        if (e == null) {
            return false;
        }
        String errorText = getThrowableText(e);
        // A SocketTimeoutException qualifies by type; anything else needs text matching either of
        // two constants.
        return e instanceof SocketTimeoutException || !TextUtils.isEmpty(errorText)
                && (errorText.contains(StringDecoder.decode("", "")) || errorText.contains(StringDecoder.decode("", "")));
    }

    /**
     * 错误码为1051时为true
     */
    public static boolean isStatus1051Error(BaseException e) {
        // A null exception gives false.
        return e != null && e.getErrorCode() == 1051;
    }

    /**
     * 将任意异常转换为对应错误码的{@linkplain BaseException}并抛出
     *
     * @param e            原始异常
     * @param extraMessage 附加信息
     */
    public static void handleDownloadException(Throwable e, String extraMessage) throws BaseException {
        String prefix;
        // The prefix is never null, so the messages built below always include the separator.
        if (!TextUtils.isEmpty(extraMessage)) {
            prefix = extraMessage;
        } else {
            prefix = "";
        }
        // An existing BaseException is rethrown as the same object, with the prefix added to its
        // stored message instead of a new code.
        if (e instanceof BaseException) {
            BaseException baseException = (BaseException) e;
            baseException.setErrorMsg(StringBuilders.of(prefix).append(StringDecoder.decode("", "")).append(baseException.getErrorMessage()).toString());
            throw baseException;
        }
        // Checks run in this order and the first match decides the code, so the type and text
        // checks here win over the per-type mapping in handleIOException.
        if (e instanceof SSLHandshakeException) {
            throw new BaseException(1011, buildErrorMessage(e, prefix));
        }
        if (isTimeoutError(e)) {
            throw new BaseException(1048, buildErrorMessage(e, prefix));
        }
        if (isPreconditionFailedError(e)) {
            throw new HttpStatusException(1004, 412, buildErrorMessage(e, prefix));
        }
        if (isRangeNotSatisfiableError(e)) {
            throw new HttpStatusException(1004, 416, buildErrorMessage(e, prefix));
        }
        if (isForbiddenError(e)) {
            throw new BaseException(1047, buildErrorMessage(e, prefix));
        }
        if (isStreamReadError(e)) {
            throw new BaseException(1049, buildErrorMessage(e, prefix));
        }
        if (isConnectError(e)) {
            throw new BaseException(1041, buildErrorMessage(e, prefix));
        }
        // Non-IO throwables that matched none of the text checks become the generic 1000, which
        // shouldRetryDownload always retries.
        if (!(e instanceof IOException)) {
            throw new BaseException(1000, buildErrorMessage(e, prefix));
        }
        // The parser gets the first chance at an IOException; only when it recognises neither the
        // exception nor its cause does the type mapping below run.
        translateAndThrow(e, extraMessage);
        handleIOException((IOException) e, extraMessage);
    }

    /**
     * 按IO异常的类型抛出对应错误码的{@linkplain BaseException}
     */
    public static void handleIOException(IOException e, String extraMessage) throws BaseException {
        // Passes "" rather than null, so buildErrorMessage always joins the separator and the
        // exception text.
        String message = buildErrorMessage(e, extraMessage == null ? "" : extraMessage);
        // Subclasses are tested before their parents: ConnectException, NoRouteToHostException and
        // PortUnreachableException before SocketException, and SocketTimeoutException before
        // InterruptedIOException. Reordering would change their codes.
        if (e instanceof ConnectException) {
            throw new BaseException(1041, message);
        }
        if (e instanceof UnknownHostException) {
            throw new BaseException(1055, message);
        }
        if (e instanceof NoRouteToHostException) {
            throw new BaseException(1056, message);
        }
        if (e instanceof UnknownServiceException) {
            throw new BaseException(1057, message);
        }
        if (e instanceof PortUnreachableException) {
            throw new BaseException(1058, message);
        }
        if (e instanceof SocketTimeoutException) {
            throw new BaseException(1048, message);
        }
        if (e instanceof SocketException) {
            throw new BaseException(1059, message);
        }
        if (e instanceof HttpRetryException) {
            throw new BaseException(1060, message);
        }
        if (e instanceof ProtocolException) {
            throw new BaseException(1061, message);
        }
        if (e instanceof MalformedURLException) {
            throw new BaseException(1062, message);
        }
        if (e instanceof FileNotFoundException) {
            throw new BaseException(1063, message);
        }
        if (e instanceof InterruptedIOException) {
            throw new BaseException(1064, message);
        }
        if (e instanceof UnsupportedEncodingException) {
            throw new BaseException(1065, message);
        }
        if (e instanceof EOFException) {
            throw new BaseException(1066, message);
        }
        if (e instanceof StreamResetException) {
            throw new BaseException(1067, message);
        }
        if (e instanceof SSLException) {
            throw new BaseException(1011, message);
        }
        // The low-space text check runs only after every type test has missed, so a typed
        // exception never becomes 1006 here.
        if (isInsufficientSpaceException(e)) {
            throw new BaseException(1006, message);
        }
        // Any other IOException falls back to 1023.
        throw new BaseException(1023, message);
    }

    /**
     * 判断给定的{@linkplain DownloadInfo 下载任务信息}在给定的错误原因下是否可以重试
     *
     * @param e            错误原因
     * @param downloadInfo 下载任务信息
     * @return true代表可以重试; 否则代表不能进行重试
     */
    public static boolean shouldRetryDownload(BaseException e, DownloadInfo downloadInfo) {
        if (e == null) {
            return false;
        }
        int errCode = e.getErrorCode();
        // These codes are retried whatever has been downloaded so far.
        if (errCode == 1000 || errCode == 1032 || errCode == 1033 || errCode == 1034 || errCode == 1008
                || errCode == 1026 || errCode == 1027 || errCode == 1044 || errCode == 1020) {
            return true;
        }

        // 1049, 1055 and 1006 are never retried; any other code is retried only while under 8 MiB
        // (8388608 bytes) is downloaded, so a 1048 timeout at 5 MiB retries and at 10 MiB does
        // not.
        return errCode != 1049 && errCode != 1055 && errCode != 1006
                && downloadInfo != null && downloadInfo.getCurBytes() < 8 * 1024 * 1024; // 8M
    }

    public static <K> HashMap<Integer, K> sparseArrayToMap(SparseArray<K> array) {
        // A null array gives null rather than an empty map.
        if (array == null) {
            return null;
        }
        HashMap<Integer, K> map = new HashMap<>();
        int size = array.size();
        // Walks the array by index, so each key and value pair is copied once into a new HashMap.
        for (int i = 0; i < size; i++) {
            int key = array.keyAt(i);
            K value = array.valueAt(i);
            map.put(key, value);
        }
        return map;
    }

    public static <K> void putAllToSparseArray(SparseArray<K> array, Map<Integer, K> map) {
        if (map != null && array != null) {
            // Null keys are skipped; a key already in the array is overwritten by the map's value.
            for (Integer key : map.keySet()) {
                if (key != null) {
                    K value = map.get(key);
                    array.put(key, value);
                }
            }
        }
    }

    /**
     * 判断两组请求头是否包含相同的元素
     */
    public static boolean isHeadersEqual(List<NameValuePair> headers, List<NameValuePair> otherHeaders) {
        // The same reference, including two nulls, counts as equal; exactly one null gives false.
        if (headers == otherHeaders) {
            return true;
        }
        if (headers != null && otherHeaders != null) {
            if (headers.size() != otherHeaders.size()) {
                return false;
            }
            // Equal sizes plus equal element sets count as equal, so order is ignored; with
            // duplicates, [a, a, b] and [a, b, b] also compare equal.
            return new HashSet<>(headers).equals(new HashSet<>(otherHeaders));
        }
        return false;
    }

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // Each item is closed on its own; one failure is printed and the remaining items are still
        // closed.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void closeQuietly(Cursor... cursors) {
        if (cursors == null) {
            return;
        }
        // Same contract as the Closeable overload: nulls skipped and failures printed without
        // stopping the loop.
        for (Cursor cursor : cursors) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String truncate(String value, int maxLength) {
        // A limit of 0 gives an empty string even for null input.
        if (maxLength == 0) {
            return "";
        }
        // "abcdef" with limit 3 gives "abc"; strings already within the limit, and null, are
        // returned unchanged.
        return !TextUtils.isEmpty(value) && value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    /**
     * 根据配置生成重定向后的保存路径, 最长保留末尾255个字符
     *
     * @param fileName 文件名
     * @param settings 任务配置
     * @return 重定向路径
     */
    public static String getRedirectSavePath(String fileName, DownloadSettings settings) {
        if (settings != null) {
            JSONObject config = settings.optJSON(StringDecoder.decode("", ""));
            if (config != null) {
                String path = config.optString(StringDecoder.decode("", ""));
                // A path starting with the configured prefix loses exactly one leading character.
                if (!TextUtils.isEmpty(path) && path.startsWith(StringDecoder.decode("", ""))) {
                    path = path.substring(1);
                }
                if (!TextUtils.isEmpty(path)) {
                    // Without the placeholder constant, the file name is combined through a
                    // helper; with it, String.format substitutes the name, and a format failure
                    // keeps the path unformatted.
                    if (!path.contains(StringDecoder.decode("", ""))) {
                        path = androidx.concurrent.futures.a_2.a(path, fileName);
                    } else {
                        try {
                            path = String.format(path, fileName);
                        } catch (Throwable ignore) {
                        }
                    }
                    // Keeps the last 255 characters, so a 300-character path keeps characters 45
                    // to 299 and the end of the path, with the file name, survives.
                    if (path.length() > 255) {
                        return path.substring(path.length() - 255);
                    }
                }
                // An empty configured path comes back as an empty string; a missing settings or
                // config object gives "" below.
                return path;
            }
        }
        return "";
    }

    /**
     * 确定可用的下载目录, 依次尝试给定目录、外部存储目录和应用内部目录
     */
    private static String resolveDownloadDir(File dir, boolean usePublicDir) {
        Context context = Downloader2.getContext();
        // The configured directory wins whenever it exists or can be created.
        if (ensureDirectory(dir)) {
            return dir.getAbsolutePath();
        }
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // On Q and later, a target SDK of 29 without legacy storage, or any target above 29, skips
        // the public Downloads directory and uses the app's external files directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (targetSdkVersion == 29 && !Environment.isExternalStorageLegacy() || targetSdkVersion > 29)) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (ensureDirectory(externalFilesDir)) {
                return externalFilesDir.getAbsolutePath();
            }
        } else {
            // Older storage models try the public Downloads directory first, when the caller
            // allows it, before the app's external directory.
            if (usePublicDir) {
                File publicDir = getDefaultDownloadDir();
                if (ensureDirectory(publicDir)) {
                    return publicDir.getAbsolutePath();
                }
            }
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (ensureDirectory(externalFilesDir)) {
                return externalFilesDir.getAbsolutePath();
            }
        }
        // Last resort: the app's internal files directory, returned without checking it.
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 确保给定目录存在
     *
     * @return true(目录可用)/false(不可用)
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        boolean directory;
        try {
            // A missing directory is created; a regular file at the path is left alone and fails
            // the isDirectory check below.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            directory = dir.isDirectory();
        } catch (Exception e) {
            return false;
        }
        return directory;
    }

    public static void addThrottleNetSpeedHeader(List<NameValuePair> headers, DownloadInfo info) {
        long throttleNetSpeed = info.getThrottleNetSpeed();
        // The header is added only for a positive speed; 0 or below adds nothing.
        if (throttleNetSpeed > 0L) {
            headers.add(new NameValuePair(StringDecoder.decode("", ""), String.valueOf(throttleNetSpeed)));
        }
    }

    public static int castInt(Object value, int defaultValue) {
        try {
            // Only a ClassCastException falls back to the default; a null value is unboxed and
            // throws NullPointerException.
            return (Integer) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static String castString(Object value, String defaultValue) {
        try {
            // A null value is returned as null, because casting null to String succeeds.
            return (String) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean castBoolean(Object value, boolean defaultValue) {
        try {
            // Same as castInt: a wrong type gives the default, and null throws on unboxing.
            return (Boolean) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean isInvalidLength(long length) {
        // Only -1, the value the length helpers return when they cannot get a length, counts as
        // invalid; other negative numbers do not.
        return length == -1L;
    }

    public static boolean isPartialContentOrOk(int statusCode) {
        return statusCode == 206 || statusCode == 200;
    }

    public static boolean isOkStatus(int statusCode) {
        // 0 is accepted alongside 200 and 201.
        return statusCode == 200 || statusCode == 201 || statusCode == 0;
    }

    public static double bytesToMb(long bytes) {
        // 1.048576E6 is 1024 * 1024, so 5242880 bytes give 5.0.
        return bytes / 1.048576E6;
    }

    public static boolean isMd5Ok(int statusMd5) {
        // Statuses 0 and 2 are the two FileDigest results accepted as a match by every check in
        // this class.
        return statusMd5 == 0 || statusMd5 == 2;
    }

    // ---- 调用方使用的名字 ----

    public static boolean isPartialContentCode(int statusCode) {
        return statusCode == 206;
    }

    public static boolean isWifi(Context context, String reason) {
        // The reason argument is not used.
        return isWifiConnected(context);
    }

    public static String formatSize(long bytes) {
        // Gives the MiB value in Java's double text form, so 1572864 bytes become "1.5".
        return String.valueOf(bytesToMb(bytes));
    }

    /** 响应体名字取地址最后一段路径。 */
    public static String getFileNameFromConnection(HttpResponse httpResponse, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The response is not consulted; only the last path segment of the URL counts, so a URL
        // path ending in "/files/app.apk" gives "app.apk", without any query.
        String path = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(path) ? null : path;
    }

    /** 304：文件未修改。 */
    public static boolean isNotModifiedError(Throwable e) {
        // Only an HttpStatusException with status 304 qualifies; any other throwable, or null,
        // gives false.
        return e instanceof HttpStatusException && ((HttpStatusException) e).getHttpStatusCode() == 304;
    }

    public static String getCurrentProcessName() {
        // Goes through the same cached lookup chain as getProcessName.
        return getProcessName(Downloader2.getContext());
    }

    public static boolean isNetworkAvailableForDownload() {
        // Only checks that the active network is connected; the task's Wi-Fi-only flag is not
        // consulted here.
        return isNetworkConnected(Downloader2.getContext());
    }
}
