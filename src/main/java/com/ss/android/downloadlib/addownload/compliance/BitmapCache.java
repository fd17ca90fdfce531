/*
 * Caches small download-task icons in memory, keyed by download id, and hands each one to a
 * waiting callback once it is ready. A caller parks a callback with requestBitmap, and loadImage
 * later fills the cache and notifies it. loadImage runs two chained tasks: the first fetches the
 * image URL, decodes it downsampled to about 60dp, logs its size and stores it, and the second
 * passes the cached bitmap, possibly null, to the parked callback. The cache instance and the
 * callback map are shared through one singleton.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.TaskChain;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import android.util.LruCache;

import codec.StringDecoder;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 下载任务的icon统一管控
 *
 */
public class BitmapCache extends LruCache<Long, Bitmap> {

    /**
     * Returns the rounded ratio of real to target size on the smaller-ratio side, or 1 when the
     * image already fits. For example, 480x240 with a 120x120 target gives ratios 4 and 2, so 2.
     * The minimum can be 0 when one side is well under the target, and BitmapFactory treats any
     * value of 1 or less as 1.
     */
    private static int computeSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        int inSampleSize = 1;
        final int width = options.outWidth;
        final int height = options.outHeight;

        if (width > reqWidth || height > reqHeight) {
            // 计算实际宽高和目标宽高的比例
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            inSampleSize = Math.min(widthRatio, heightRatio);
        }
        return inSampleSize;
    }

    public static int getInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        return computeSampleSize(reqWidth, reqHeight, options);
    }

    /**
     * LruCache's default sizeOf counts each entry as 1, so at most 8 bitmaps are held and the
     * least recently used one is evicted first.
     */
    private BitmapCache() {
        super(8);
    }

    /**
     * One callback per download id: a second requestBitmap for the same id replaces the first.
     * SoftReference lets the collector clear a callback under memory pressure, and then nobody is
     * notified.
     */
    private final Map<Long, SoftReference<BitmapCallback>> pendingCallbacks = new HashMap<>();

    public static class SingletonHolder {
        private static BitmapCache instance = new BitmapCache();

        public static BitmapCache getInstance() {
            return instance;
        }
    }

    public static BitmapCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Delivers at once on the calling thread when cached, otherwise waits for loadImage to remove
     * and invoke the parked callback.
     */
    public void requestBitmap(long downloadId, @NonNull BitmapCallback callback) {
        if (get(downloadId) != null) {
            callback.onBitmapLoaded(get(downloadId));
        } else {
            pendingCallbacks.put(downloadId, new SoftReference<>(callback));
        }
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public void loadImage(final long downLoadId, final long id, final String url) {
        // Already cached: notify any parked callback and skip the network.
        if (get(downLoadId) != null) {
            final SoftReference<BitmapCallback> callbackReference = pendingCallbacks.remove(downLoadId);
            if (callbackReference != null && callbackReference.get() != null) {
                callbackReference.get().onBitmapLoaded(get(downLoadId));
            }
            return;
        }
        // With no URL, only code 12 is reported and any parked callback stays in the map.
        if (TextUtils.isEmpty(url)) {
            ComplianceLogger.reportCode(12, id);
            return;
        }
        TaskChain.submit(new TaskChain.Task<Object,Object>() {
            @Override
            public Object run(Object input) {
                InputStream inputStream = null;
                try {
                    final DownloadConnection stream = Downloader2.openStream(true, 0, url, null);
                    if (stream==null){
                        return null;
                    }
                    inputStream = new BufferedInputStream(stream.getInputStream());
                    // 标记流的位置，以便稍后重置
                    inputStream.mark(Integer.MAX_VALUE);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // 第一步：仅解码图片边界
                    opts.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, decodeStream returns no bitmap but fills
                    // outWidth and outHeight, which the sample size is computed from.
                    BitmapFactory.decodeStream(inputStream, null, opts);

                    final int originalWidth = opts.outWidth;
                    final int originalHeight = opts.outHeight;

                    int px = PackageUtils.dpToPx(DownloadSdkConfig.getContext(), 60.0F);
                    opts.inSampleSize = getInSampleSize(px, px, opts);

                    opts.inJustDecodeBounds = false;
                    // 第三步：从流中读取并解码图片
                    inputStream.reset();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, opts);

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.putOpt(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                        jsonObject.putOpt(StringDecoder.decode("", ""),originalWidth);
                        jsonObject.putOpt(StringDecoder.decode("", ""),originalHeight);
                        // The byte count is -1 when decoding failed.
                        jsonObject.putOpt(StringDecoder.decode("", ""),bitmap==null?-1:bitmap.getByteCount());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    EventDispatcher.getInstance().sendEventById(StringDecoder.decode("", ""),jsonObject,id);
                    // A null bitmap makes LruCache.put throw NullPointerException, which the catch
                    // below logs, so nothing is cached for that id.
                    put(downLoadId, bitmap);
                } catch (Exception e) {
                    ExceptionReporter.getInstance().logException(e,StringDecoder.decode("", ""));
                } finally {
                    DownloadUtils.closeQuietly(inputStream);
                }
                return null;
            }
        }, null).then(new TaskChain.Task<Object, Object>() {
            @Override
            public Object run(Object input) {
                // Runs after the load task, whose exceptions are caught, so a parked callback
                // still gets its answer and receives null when nothing was cached.
                final SoftReference<BitmapCallback> callbackReference = pendingCallbacks.remove(downLoadId);
                if (callbackReference != null && callbackReference.get() != null) {
                    callbackReference.get().onBitmapLoaded(get(downLoadId));
                }
                return null;
            }
        }).start();
    }
}
