/*
 * Holds the settings for a blur effect: a weakly held target view, the radius, the scale factor,
 * two durations, and the clip and force-redraw flags, all set through chained setters that return
 * this. Setting the view also decides the force-redraw flag from the view's parent class, id or
 * own class. The duration getters replace negative values with the default, and setRadius clamps
 * the radius into a fixed range.
 */
package app.blur;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

import keys.KeyHolder;

/**
 * 毛玻璃效果构建器
 * 使用 Builder 模式配置毛玻璃效果参数
 */
@SuppressWarnings("unused")
public class BlurBuilder {

    /**
     * Radius used until setRadius is called; it already lies inside the 0.1–25 range that
     * setRadius enforces.
     */
    public static final float DEFAULT_RADIUS = 10f;
    /**
     * Default scale factor; setScale and getScale store and return the value with no range check.
     */
    public static final float DEFAULT_SCALE = 0.125f;
    public static final long DEFAULT_DURATION = 500L;
    public static final boolean DEFAULT_ENABLED = true;

    /**
     * A weak reference, so holding the builder does not keep the view alive; getView returns null
     * once the view has been collected.
     */
    public WeakReference<View> view;
    public float radius = DEFAULT_RADIUS;
    public float scale = DEFAULT_SCALE;
    public long duration = DEFAULT_DURATION;
    /**
     * Starts at the same default as duration but changes only through setFadeDuration.
     */
    public long fadeDuration = DEFAULT_DURATION;
    public boolean clipToBounds = true;
    public boolean forceRedraw = true;

    /**
     * 清除 View 引用
     */
    public final void clearView() {
        if (view != null) {
            view.clear();
        }
        // Setting the field to null after clearing it makes getView and hasView report no view
        // without going through the reference.
        view = null;
    }

    /**
     * 获取关联的 View
     */
    public View getView() {
        return view == null ? null : view.get();
    }

    /**
     * 设置要应用毛玻璃效果的 View
     */
    public BlurBuilder setView(View target) {
        // Always replaces the reference, even for a null target, in which case getView returns
        // null.
        view = new WeakReference<>(target);

        // The flag is recomputed on every setView call and overwrites any earlier setForceRedraw
        // value, so call setForceRedraw after setView to override it.
        boolean force = false;
        if (target != null) {
            ViewParent parent = target.getParent();
            // Any one of three checks turns on forced redraw: the parent's class name matches a
            // fixed name, the view is the window's content view, or the view's own class name
            // matches a fixed name.
            if (parent != null && TextUtils.equals(parent.getClass().getName(), KeyHolder.decode("", ""))) {
                force = true;
            } else if (target.getId() == android.R.id.content) {
                force = true;
            } else if (TextUtils.equals(target.getClass().getName(), KeyHolder.decode("", ""))) {
                force = true;
            }
        }
        setForceRedraw(force);

        return this;
    }

    /**
     * 设置动画持续时间（毫秒）
     */
    public BlurBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 获取动画持续时间，负值时返回默认值
     */
    public long getDuration() {
        // Negative values fall back to 500, but zero is kept, so setDuration(0) makes getDuration
        // return 0.
        return duration < 0 ? DEFAULT_DURATION : duration;
    }

    /**
     * 设置淡入淡出动画持续时间（毫秒）
     */
    public BlurBuilder setFadeDuration(long fadeDuration) {
        this.fadeDuration = fadeDuration;
        return this;
    }

    /**
     * 获取淡入淡出动画持续时间，负值时返回默认值
     */
    public long getFadeDuration() {
        // Same rule as getDuration: setFadeDuration(-1) reads back as 500.
        return fadeDuration < 0 ? DEFAULT_DURATION : fadeDuration;
    }

    /**
     * 设置缩放比例
     */
    public BlurBuilder setScale(float scaleFactor) {
        this.scale = scaleFactor;
        return this;
    }

    /**
     * 获取缩放比例
     */
    public float getScale() {
        return scale;
    }

    /**
     * 设置模糊半径（限制在 0.1-25）
     */
    public BlurBuilder setRadius(float radius) {
        // Zero or negative becomes 0.1 and anything above 25 becomes 25, so setRadius(-3) stores
        // 0.1, setRadius(40) stores 25 and setRadius(12) stores 12.
        if (radius <= 0) {
            radius = 0.1f;
        } else if (radius > 25f) {
            radius = 25f;
        }
        this.radius = radius;
        return this;
    }

    /**
     * 获取模糊半径
     */
    public float getRadius() {
        return radius;
    }

    /**
     * 检查是否已设置 View
     */
    public boolean hasView() {
        return (getView() != null);
    }

    /**
     * 是否裁剪到 View 边界
     */
    public BlurBuilder setClipToBounds(boolean clip) {
        this.clipToBounds = clip;
        return this;
    }

    /**
     * 检查是否裁剪到边界
     */
    public boolean isClipToBounds() {
        return clipToBounds;
    }

    /**
     * 设置是否强制重绘
     */
    public BlurBuilder setForceRedraw(boolean force) {
        this.forceRedraw = force;
        return this;
    }

    /**
     * 检查是否强制重绘
     */
    public boolean isForceRedraw() {
        return forceRedraw;
    }

}
