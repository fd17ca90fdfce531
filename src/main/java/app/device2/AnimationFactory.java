/*
 * Makes the pop-up enter and exit animations, each a 200 ms set that scales about the view's
 * centre while it fades.
 */
package app.device2;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * 弹窗动画：缩放 + 淡入 / 淡出
 */
public class AnimationFactory {

    public static class Presets {
        private static final long DURATION = 200L;

        public static Animation enterAnimation() {
            // Grows from 80% to full size while alpha goes from 0 to 1; exitAnimation runs the
            // same values backwards.
            return build(0.8f, 1f, 0f, 1f);
        }

        public static Animation exitAnimation() {
            return build(1f, 0.8f, 1f, 0f);
        }

        private static Animation build(float fromScale, float toScale, float fromAlpha, float toAlpha) {
            // true makes both child animations share the set's interpolator.
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
            set.setDuration(DURATION);
            return set;
        }
    }
}
