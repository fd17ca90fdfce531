/*
 * Captures a View into a scaled-down ARGB bitmap, blurs it with a RenderScript intrinsic and
 * scales the result to the requested size. captureAndBlur chains captureView into blurBitmap,
 * which records a start time and hands the bitmap to blurWithRenderScript. When the blur script
 * cannot be created, that method passes the input to blurFallback instead. A single RenderScript
 * context is created lazily and shared through a static field, and both blur paths read the static
 * start time to log the elapsed milliseconds and, in debug mode, show them in a toast.
 */
package app.blur;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.Toast;

import app.device2.DimensionLookup;
import keys.KeyHolder;
import logging.LogUtils;

/**
 * 毛玻璃处理工具类
 * 使用 RenderScript 进行模糊处理，不可用时回退到 {@link FallbackBlur}
 */
@SuppressWarnings("unused")
public class BlurHelper {

    /**
     * Tag passed to every info and error log call in this class.
     */
    public static final String LOG_TAG = KeyHolder.decode("", "");

    // RenderScript 实例缓存
    public static volatile RenderScript renderScript;

    /**
     * 检查 RenderScript 是否可用
     */
    public static boolean isSupported() {
        // 始终返回 true
        return true;
    }

    /**
     * 获取或创建 RenderScript 实例
     */
    public static RenderScript getRenderScript(Context context) {
        // Double-checked locking: the volatile field plus the second check inside the class lock
        // means at most one context is created when threads race, and the application context
        // keeps the cached instance from holding an Activity.
        if (renderScript == null) {
            synchronized (BlurHelper.class) {
                if (renderScript == null) {
                    renderScript = RenderScript.create(context.getApplicationContext());
                }
            }
        }
        return renderScript;
    }

    // 模糊开始时间，用于计算耗时
    public static long startTime;

    /**
     * 对 Bitmap 进行毛玻璃模糊效果
     *
     * @param context 上下文
     * @param bitmap 原始 Bitmap
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param radius 模糊半径 (0-20)
     * @return 处理后的 Bitmap
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int targetWidth, int targetHeight, float radius) {
        // Stored in a static field that blurWithRenderScript or blurFallback reads after the work
        // to compute the elapsed time it logs.
        startTime = System.currentTimeMillis();
        LogUtils.info(LOG_TAG, KeyHolder.decode("", ""));
        return blurWithRenderScript(context, bitmap, targetWidth, targetHeight, radius);
    }

    /**
     * 从 View 获取 Bitmap 并应用毛玻璃效果
     *
     * @param context 上下文
     * @param view 要处理的 View
     * @param scaleFactor 缩放因子
     * @param radius 模糊半径
     * @param includeStatusBar 是否包含状态栏颜色
     * @param cropLeft 左侧裁剪宽度（像素）
     * @param cropTop 顶部裁剪高度（像素）
     * @return 处理后的 Bitmap
     */
    public static Bitmap captureAndBlur(Context context, View view, float scaleFactor, float radius, boolean includeStatusBar, int cropLeft, int cropTop) {
        // 1. 捕获 View
        Bitmap bitmap = captureView(view, scaleFactor, includeStatusBar, cropLeft, cropTop);
        // 2. 应用毛玻璃
        Bitmap result = blurBitmap(context, bitmap, view.getWidth(), view.getHeight(), radius);
        // The result is stretched back to the view's full width and height, so the scale factor
        // only sets the resolution of the blur. It is null when the capture failed, for example on
        // a zero-sized view or an out-of-memory bitmap, because the blur step returns null for
        // null input.
        return result;
    }

    /**
     * RenderScript 不可用时的回退模糊处理
     */
    public static Bitmap blurFallback(Context context, Bitmap input, int targetWidth, int targetHeight, float radius) {
        // Null or recycled input yields null rather than an exception.
        if (input == null || input.isRecycled()) {
            return null;
        }

        // 使用 FallbackBlur
        Bitmap result = razerdp.blur.FastBlur.doBlur(input, (int) clamp(radius, 0, 20), false);

        // The blur call gets the radius clamped to 0–20 and truncated to int, so 7.8 becomes 7; a
        // null or recycled result is returned as null.
        if (result == null || result.isRecycled()) {
            return null;
        }

        // 缩放到目标尺寸
        Bitmap finalBitmap = Bitmap.createScaledBitmap(result, targetWidth, targetHeight, true);

        // Measured from the start time set in blurBitmap; if this method is called directly, it
        // counts from the most recent blurBitmap call.
        long elapsed = System.currentTimeMillis() - startTime;
        // The toast appears only in debug mode; the log line below is written every time.
        if (LogUtils.isDebug()) {
            showToast(context, KeyHolder.decode("", "") + elapsed + KeyHolder.decode("", ""));
        }
        LogUtils.info(LOG_TAG, KeyHolder.decode("", "") + elapsed + KeyHolder.decode("", ""));
        return finalBitmap;
    }

    /**
     * Blurs the input in place on the shared RenderScript context, then returns a new bitmap
     * scaled to targetWidth by targetHeight and recycles the input, so callers must not use the
     * bitmap they passed in afterwards. Null or recycled input returns null.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurWithRenderScript(Context context, Bitmap input, int targetWidth, int targetHeight, float radius) {
        if (input == null || input.isRecycled()) {
            return null;
        }

        // 1. 获取 RenderScript 实例
        RenderScript rs = getRenderScript(context);

        // 2. 创建输入输出 Allocation
        Allocation inputAlloc = Allocation.createFromBitmap(rs, input);
        // The output allocation copies the input's type, meaning its size and element, so copyTo
        // can later write the result back into the input bitmap.
        Allocation outputAlloc = Allocation.createTyped(rs, inputAlloc.getType());

        // 3. 创建模糊脚本
        ScriptIntrinsicBlur blurScript = null;
        // Creating the intrinsic can throw for an unsupported element. Only an exception whose
        // message contains a fixed substring triggers a retry with the 8-bit four-channel element;
        // any other such exception leaves blurScript null.
        try {
            blurScript = ScriptIntrinsicBlur.create(rs, inputAlloc.getElement());
        } catch (RSIllegalArgumentException e) {
            // 特定错误信息时改用 U8_4 元素重试
            if (e.getMessage() != null && e.getMessage().contains(KeyHolder.decode("", ""))) {
                blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            }
        }

        // Both allocations are destroyed before falling back, and the input is left unrecycled so
        // that blurFallback can still read it.
        if (blurScript == null) {
            LogUtils.error(LOG_TAG, KeyHolder.decode("", ""));
            inputAlloc.destroy();
            outputAlloc.destroy();
            return blurFallback(context, input, targetWidth, targetHeight, radius);
        }

        // 4. 设置模糊半径 (0-20)
        blurScript.setRadius(clamp(radius, 0, 20));

        // 5. 设置输入
        blurScript.setInput(inputAlloc);

        // 6. 执行模糊
        blurScript.forEach(outputAlloc);

        // 7. 复制结果到原 Bitmap
        outputAlloc.copyTo(input);

        // 8. 释放资源
        inputAlloc.destroy();
        // The allocations can be freed here because the blurred pixels have already been copied
        // into the input bitmap.
        outputAlloc.destroy();

        // 9. 缩放到目标尺寸
        Bitmap finalBitmap = Bitmap.createScaledBitmap(input, targetWidth, targetHeight, true);
        // The input is recycled once the scaled copy exists, which is why it is unusable to the
        // caller after this call.
        input.recycle();

        long elapsed = System.currentTimeMillis() - startTime;
        if (LogUtils.isDebug()) {
            showToast(context, KeyHolder.decode("", "") + elapsed + KeyHolder.decode("", ""));
        }
        LogUtils.info(LOG_TAG, KeyHolder.decode("", "") + elapsed + KeyHolder.decode("", ""));
        return finalBitmap;
    }

    /**
     * 安全地显示 Toast（检查线程）
     */
    public static void showToast(final Context context, final String message) {
        // The toast is made directly only when the current thread's looper is the main looper. Off
        // the main thread, only an Activity context can post the toast; any other context shows
        // nothing.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程，直接显示
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            // 非主线程，切换到主线程显示
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On the UI thread showToast takes the direct branch, so this call does
                        // not bounce back again.
                        showToastSafely(context, message);
                    }
                });
            }
        }
    }

    /**
     * 在主线程中显示提示
     */
    public static void showToastSafely(final Context context, final String message) {
        // Delegates to showToast; when this runs inside runOnUiThread the main-looper check passes
        // and the toast is shown directly.
        showToast(context, message);
    }

    /**
     * 限制数值范围
     */
    public static float clamp(float value, float min, float max) {
        // For example, clamp(25, 0, 20) returns 20, clamp(-1, 0, 20) returns 0 and clamp(7.5, 0,
        // 20) returns 7.5.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 从 View 直接获取模糊 Bitmap（包含状态栏颜色）
     *
     * @param context 上下文
     * @param view 要处理的 View
     * @param scaleFactor 缩放因子
     * @param radius 模糊半径
     * @return 处理后的 Bitmap
     */
    public static Bitmap blurView(Context context, View view, float scaleFactor, float radius) {
        // Same as blurViewWithStatusBar with the status-bar fill turned on.
        return blurViewWithStatusBar(context, view, scaleFactor, radius, true);
    }

    /**
     * 从 View 直接获取模糊 Bitmap（带状态栏控制）
     *
     * @param context 上下文
     * @param view 要处理的 View
     * @param scaleFactor 缩放因子
     * @param radius 模糊半径
     * @param includeStatusBar 是否包含状态栏颜色
     * @return 处理后的 Bitmap
     */
    public static Bitmap blurViewWithStatusBar(Context context, View view, float scaleFactor, float radius, boolean includeStatusBar) {
        // Passes zero crop on both axes, so the whole scaled capture is blurred.
        return captureAndBlur(context, view, scaleFactor, radius, includeStatusBar, 0, 0);
    }

    /**
     * 从 View 截取 Bitmap
     *
     * @param view 要截取的 View
     * @param scaleFactor 缩放因子
     * @param includeStatusBar 是否包含状态栏颜色
     * @param cropLeft 左侧裁剪宽度（像素）
     * @param cropTop 顶部裁剪高度（像素）
     * @return 截取的 Bitmap
     */
    public static Bitmap captureView(View view, float scaleFactor, boolean includeStatusBar, int cropLeft, int cropTop) {
        // A missing or zero-sized view is rejected before any bitmap is allocated.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            LogUtils.error(KeyHolder.decode("", ""));
            return null;
        }

        // Status bar height in pixels for the view's context; it is used only when
        // includeStatusBar is set.
        int statusBarHeight = DimensionLookup.getDimensionPixelSize(view.getContext());

        // 记录 View 尺寸
        LogUtils.debug(KeyHolder.decode("", "") + view.getWidth()
                + KeyHolder.decode("", "") + view.getHeight() + KeyHolder.decode("", ""));

        // 使用 Config.ARGB_8888 以保留 alpha 通道
        Bitmap bitmap;
        try {
            // The dimensions are truncated to int, so a 1080x1920 view at scale 0.125 gives a
            // 135x240 bitmap.
            bitmap = Bitmap.createBitmap(
                    (int) (view.getWidth() * scaleFactor),
                    (int) (view.getHeight() * scaleFactor),
                    Bitmap.Config.ARGB_8888
            );
        } catch (OutOfMemoryError e) {
            // Running out of memory requests a garbage collection and returns null, so callers get
            // null instead of the error.
            System.gc();
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        Matrix scale = new Matrix();
        scale.preScale(scaleFactor, scaleFactor);
        // The matrix scales all later drawing by scaleFactor, so full-size view coordinates map
        // into the smaller bitmap.
        canvas.setMatrix(scale);

        // 绘制背景，无背景时填充默认颜色
        Drawable background = view.getBackground();
        // The background is drawn first; without one, the canvas is filled with a fixed color.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(android.graphics.Color.parseColor(KeyHolder.decode("", "")));
        }

        // 如果需要包含状态栏颜色，获取 Activity 的状态栏颜色并填充状态栏区域
        if (includeStatusBar && statusBarHeight > 0) {
            // The window's status bar color is available only from an Activity context; with any
            // other context this fill is skipped.
            if (view.getContext() instanceof Activity) {
                Activity activity = (Activity) view.getContext();
                int statusBarColor = activity.getWindow().getStatusBarColor();

                // 使用 Paint 填充状态栏区域
                android.graphics.Paint paint = new android.graphics.Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(statusBarColor);
                // The rectangle is given in unscaled view coordinates and the canvas matrix
                // shrinks it. It is painted before view.draw, so anything the view draws in that
                // area covers it.
                canvas.drawRect(new android.graphics.Rect(0, 0, view.getWidth(), statusBarHeight), paint);
            }
        }

        // 绘制 View 内容（包括子视图和文字）
        view.draw(canvas);

        // 记录 Bitmap 尺寸
        LogUtils.debug(KeyHolder.decode("", "") + bitmap.getWidth()
                + KeyHolder.decode("", "") + bitmap.getHeight() + KeyHolder.decode("", ""));

        // 裁剪 Bitmap（如果需要）
        if (cropLeft > 0 || cropTop > 0) {
            // The crop offsets are given in view pixels and converted to bitmap pixels: cropLeft
            // 80 at scale 0.125 gives x = 10, which leaves 125 columns of a 135-wide bitmap.
            int x = (int) (cropLeft * scaleFactor);
            int y = (int) (cropTop * scaleFactor);

            try {
                // Copies the region right and below (x, y) into a new bitmap; if this throws, the
                // uncropped bitmap is kept and returned.
                bitmap = Bitmap.createBitmap(bitmap, x, y,
                        bitmap.getWidth() - x,
                        bitmap.getHeight() - y,
                        null, false);
            } catch (Exception e) {
                System.gc();
            }
        }

        return bitmap;
    }

    /**
     * 从 View 截取 Bitmap（原始尺寸，不裁剪）
     */
    public static Bitmap captureViewWithStatusBar(View view, boolean includeStatusBar) {
        // Captures at full scale with no crop; the status-bar fill still depends on the flag.
        return captureView(view, 1.0f, includeStatusBar, 0, 0);
    }
}
