/*
 * Static helpers for popup and view code: animation durations with fallbacks, null and type
 * checks, clamping, finding the Activity behind a Context, detaching views, reading string
 * resources and describing Gravity flags as text. BasePopupSDK provides the top activity used by
 * findActivity's fallback and the application whose resources getFormattedString reads, so both
 * results depend on that SDK.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import androidx.annotation.StringRes;

import codec.StringCodec;

import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupSDK;

public class AppUtils {

    /**
     * A negative duration counts as unset. If an AnimatorSet has none of its own, the longest
     * child duration is used instead, so children of 200 and 300 give 300. Start delays and
     * sequencing are not added in. If no value ends up non-negative, defaultValue is returned.
     */
    public static long getAnimatorDuration(Animator animator, long defaultValue) {
        if (animator == null) {
            return defaultValue;
        }
        long duration = 0;
        if (animator instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) animator;
            duration = animatorSet.getDuration();
            if (duration < 0) {
                for (Animator child : animatorSet.getChildAnimations()) {
                    duration = Math.max(duration, child.getDuration());
                }
            }
        } else {
            duration = animator.getDuration();
        }
        return duration >= 0 ? duration : defaultValue;
    }

    /**
     * Returns defaultValue for a null animation or for a negative duration.
     */
    public static long getAnimationDuration(Animation animation, long defaultValue) {
        if (animation == null) {
            return defaultValue;
        }
        long duration = animation.getDuration();
        return duration >= 0 ? duration : defaultValue;
    }

    /**
     * Throws NullPointerException on null and otherwise returns the same value, so it can be used
     * inline.
     */
    public static <T> T requireNonNullValue(T value) {
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * Returns input cast to targetClazz when it is a non-null instance of that class. Otherwise it
     * returns the first defaultV element, or null when none is given. For example,
     * castOrDefault("a", Integer.class, 0) returns 0.
     */
    public static <I, O> O castOrDefault(I input, Class<O> targetClazz, O... defaultV) {
        if (input != null && targetClazz.isAssignableFrom(input.getClass())) {
            try {
                return targetClazz.cast(input);
            } catch (ClassCastException e) {
                // ignore
            }
        }
        return defaultV != null && defaultV.length > 0 ? defaultV[0] : null;
    }

    /**
     * Caps the value at high and then raises it to low. clamp(15, 0, 10) gives 10, and if low
     * exceeds high the result is always low. The overloads below do the same for other number
     * types.
     */
    public static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(value, high));
    }

    public static long clamp(long value, long low, long high) {
        return Math.max(low, Math.min(value, high));
    }

    public static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(value, high));
    }

    public static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(value, high));
    }

    public static boolean isEmptyList(List<?> list) {
        // A null list and a list of size zero both count as empty.
        return list == null || list.size() <= 0;
    }

    public static boolean isActivityAlive(Activity activity) {
        // Returns false for a null activity and for one that is finishing or already destroyed.
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isEmptyDrawable(Drawable drawable) {
        // A ColorDrawable whose color value is 0, which is fully transparent, counts as empty,
        // just like null.
        return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == 0);
    }

    public static Activity getActivity(Context context) {
        return findActivity(context, true);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears, and stops after 21 unwraps so that
     * a looping wrapper chain cannot hang. A context that is not a wrapper, or reaching that
     * limit, leads to the fallback.
     */
    public static Activity findActivity(Context context, boolean returnDefaultIfNull) {
        if (context instanceof Activity) return (Activity) context;
        int count = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            if (count > 20) break;
            context = ((ContextWrapper) context).getBaseContext();
            count++;
        }
        // When returnDefaultIfNull is true, the top activity from BasePopupSDK is returned;
        // otherwise the result is null.
        return returnDefaultIfNull ? BasePopupSDK.getInstance().getTopActivity() : null;
    }

    /**
     * Detaches the view only when its parent is a ViewGroup. The same view is returned, null
     * included, so the call can be chained.
     */
    public static View removeFromParent(final View view) {
        if (view == null) {
            return view;
        }
        ViewParent p = view.getParent();
        if (p instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) p;
            parent.removeView(view);
        }
        return view;
    }

    public static String getFormattedString(@StringRes int stringRes, Object... args) {
        // A 0 resource id gives null, while any exception during the lookup gives an empty string.
        if (stringRes == 0) return null;
        try {
            return BasePopupSDK.getApplication().getResources().getString(stringRes, args);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getGravityDescription(int gravity) {
        String splitLine = StringCodec.decode("", "");
        StringBuilder stringBuilder = new StringBuilder();
        // FILL contains every fill and edge bit on both axes, so it is tested first and replaces
        // the separate vertical and horizontal checks.
        if ((gravity & Gravity.FILL) == Gravity.FILL) {
            androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
        } else {
            if ((gravity & Gravity.FILL_VERTICAL) == Gravity.FILL_VERTICAL) {
                androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
            } else {
                if ((gravity & Gravity.TOP) == Gravity.TOP) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
                }
                if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
                }
            }

            if ((gravity & Gravity.FILL_HORIZONTAL) == Gravity.FILL_HORIZONTAL) {
                androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
            } else {
                // START includes the LEFT bit, so START is tested first to keep a START gravity
                // from also being reported as LEFT. END is tested before RIGHT for the same
                // reason.
                if ((gravity & Gravity.START) == Gravity.START) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
                } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
                }

                if ((gravity & Gravity.END) == Gravity.END) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
                } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                    androidx.appcompat.widget.b_2.a("", "", stringBuilder, "golu\n", "");
                }
            }
        }

        if ((gravity & Gravity.CENTER) == Gravity.CENTER) {
            androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
        } else {
            // Compares the whole vertical field instead of testing bits, because TOP and BOTTOM
            // share bits with CENTER_VERTICAL. The horizontal check below does the same.
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
            }
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
            }
        }

        // Reached with an empty builder only when none of the position flags above matched.
        if (stringBuilder.length() == 0) {
            androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
        }

        if ((gravity & Gravity.DISPLAY_CLIP_VERTICAL) == Gravity.DISPLAY_CLIP_VERTICAL) {
            androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
        }
        if ((gravity & Gravity.DISPLAY_CLIP_HORIZONTAL) == Gravity.DISPLAY_CLIP_HORIZONTAL) {
            androidx.appcompat.widget.b_2.a("", "", stringBuilder, "", "");
        }

        // Removes as many trailing characters as splitLine has.
        stringBuilder.delete(stringBuilder.length() - splitLine.length(), stringBuilder.length());
        return stringBuilder.toString();
    }
}
