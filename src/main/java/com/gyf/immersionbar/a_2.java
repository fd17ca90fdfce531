/*
 * Captures screen metrics for an Activity once, in the constructor, and exposes them through
 * getters. Sizes come from c, which reads a named system dimension in pixels. e and h report
 * navigation sizes only when l finds the real display larger than the usable area. j gives the
 * shorter screen side in dp, which n compares with 600. All fields are final, so a new instance is
 * needed after rotation or resize.
 */
package com.gyf.immersionbar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

import keys.KeyHolder;

public class a_2 {


  public final int a;
  public final int b;
  public final int d;
  public final int e;
  public final boolean c;
  public final boolean f;
  public final float g;

  public a_2(Activity activity) {
    //初始化屏幕信息
    f = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    // Order matters for c, which is derived from d. b falls back to the theme value when the
    // action bar container has not been measured yet.
    g = j(activity);
    a = c(activity, KeyHolder.decode("", ""));
    //ActionBar的高度
    b = b(activity);
    d = e(activity);
    e = h(activity);
    c = d > 0;
  }

  /**
   * Looks up a system dimension by name and returns it in pixels for the given context.
   */
  public static int c(Context context, String key) {
    // Returns 0 when the name has no identifier or the dimension lookup throws.
    try {
      Resources resources = Resources.getSystem();
      int resourceId = resources.getIdentifier(key, KeyHolder.decode("", ""), KeyHolder.decode("", ""));
      if (resourceId > 0) {
        int height = context.getResources().getDimensionPixelSize(resourceId);
        int height200Percent = Resources.getSystem().getDimensionPixelSize(resourceId);
        // The system value is returned unchanged when it is at least the app's value and either
        // the SDK is below Q or the key is one particular KeyHolder string. Otherwise the app's
        // value is rescaled.
        if (height200Percent >= height && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || key.equals(KeyHolder.decode("", "")))) {
          return height200Percent;
        }

        // Rescale the app's value by the ratio of system density to app density
        float density = context.getResources().getDisplayMetrics().density;
        float density200Percent = Resources.getSystem().getDisplayMetrics().density;
        // Example: an app height of 63 px at density 2.625, with system density 3.0, gives 63 *
        // 3.0 / 2.625 = 72.0, which rounds half away from zero to 72.
        float calculate = (height * density200Percent / density);
        return (int) (calculate >= 0 ? calculate + 0.5f : calculate - 0.5f);
      }
    } catch (Resources.NotFoundException e) {
      return 0;
    }
    return 0;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final int b(final Activity activity) {
    int actionBarSize = 0;
    View actionBarContainer = activity.getWindow().findViewById(R.id.action_bar_container);
    if (actionBarContainer != null) {
      actionBarSize = actionBarContainer.getMeasuredHeight();
    }
    // Zero covers both an absent container and one not yet laid out. In either case the theme's
    // actionBarSize attribute is converted to pixels.
    if (actionBarSize == 0) {
      TypedValue tv = new TypedValue();
      activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
      actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
    }
    return actionBarSize;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final int e(Context context) {
    // context is cast to Activity, so any other Context throws ClassCastException. Without a bar
    // the height stays 0.
    boolean hasBar = l((Activity) context);
    int navigationBarHeight = 0;
    if (hasBar) {
      navigationBarHeight = f(context);
    }
    return navigationBarHeight;
  }

  public static int f(@NonNull Context context) {
    Resources resources = context.getResources();
    int orientation = resources.getConfiguration().orientation;
    // Portrait and every other orientation read different dimension names.
    int navigationBarHeight = c(context, orientation == Configuration.ORIENTATION_PORTRAIT ? KeyHolder.decode("", "") :
        KeyHolder.decode("", ""));
    return navigationBarHeight;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final int h(Context context) {
    boolean hasBar = l((Activity) context);
    int navigationBarWidth = 0;
    if (hasBar) {
      navigationBarWidth = c(context, KeyHolder.decode("", ""));
    }
    return navigationBarWidth;
  }

  @SuppressLint("NewApi")
  public final float j(final Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
    // Both sides are taken in dp and the smaller is kept: 1080 x 2340 px at density 2.75 gives
    // 392.7 and 850.9, so the result is 392.7.
    return Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final boolean l(Activity activity) {
    GestureUtils.GestureBean cutoutInfo = GestureUtils.getGestureBean(activity);
    // When GestureUtils reports gesture navigation without checkNavigation, no bar is assumed and
    // the size check is skipped.
    if (!cutoutInfo.checkNavigation && cutoutInfo.isGesture) {
      return false;
    }

    // Any gap between the real and the usable display size is taken by a bar
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getRealMetrics(displayMetrics);
    int realHeight = displayMetrics.heightPixels;
    int realWidth = displayMetrics.widthPixels;

    DisplayMetrics displayMetrics2 = new DisplayMetrics();
    display.getMetrics(displayMetrics2);
    int displayHeight = displayMetrics2.heightPixels;
    int displayWidth = displayMetrics2.widthPixels;
    // A real height of 2340 against a usable 2214 leaves 126 px, so a bar is reported. Equal sizes
    // on both axes mean no bar.
    return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
  }

  public static int i(@NonNull Context context) {
    return c(context, KeyHolder.decode("", ""));
  }

  /**
   * get ActionBar's height
   *
   * @return the height of ActionBar
   */
  public int a() {
    return b;
  }

  public int d() {
    return d;
  }

  public int g() {
    return e;
  }

  public int k() {
    return a;
  }

  public boolean m() {
    return c;
  }

  public boolean n() {
    // True in portrait at any size, or in any orientation when the shorter side is at least 600
    // dp. With g at 392.7 in landscape, the result is false.
    return (g >= 600 || f);
  }
}
