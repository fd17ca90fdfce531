/*
 * Builds the enter and exit animations of a popup from one stored style. AnimationBuilder keeps
 * only that style, and each build call makes a fresh AnimationSet. The set has a decelerating
 * interpolator and a fade, plus, for DEFAULT_STYLE alone, a scale about the view's centre.
 */
package anim;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * 弹窗进出动画
 */
public class AnimationPresets {

    public static class AnimationBuilder {

        private int style = AnimationConstants.DEFAULT_STYLE;

        public AnimationBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        public AnimationBuilder setPreset(int preset) {
            return setStyle(preset);
        }

        /** 动画总是减速插值（{@link AnimationConstants#DEFAULT_EASING}），不另记。 */
        public AnimationBuilder setEasing(int easing) {
            return this;
        }

        public Animation buildEnter() {
            return build(true);
        }

        public Animation buildExit() {
            return build(false);
        }

        public Animation buildIn() {
            return build(true);
        }

        public Animation buildOut() {
            return build(false);
        }

        private Animation build(boolean enter) {
            AnimationSet set = new AnimationSet(true);
            set.setInterpolator(new DecelerateInterpolator());
            set.addAnimation(enter ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
            // Any style other than DEFAULT_STYLE, whether FADE_STYLE or an unknown int, gives a
            // fade with no scale.
            if (style == AnimationConstants.DEFAULT_STYLE) {
                // Entering scales from 0.8 to 1 and exiting from 1 to 0.8, so an exit mirrors an
                // enter.
                float from = enter ? 0.8f : 1f;
                float to = enter ? 1f : 0.8f;
                set.addAnimation(new ScaleAnimation(from, to, from, to,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            }
            return set;
        }
    }
}
