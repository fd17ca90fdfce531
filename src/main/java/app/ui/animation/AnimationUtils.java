/*
 * Builds view animations of two kinds: legacy Animation objects that are configured and returned
 * unstarted for the caller to attach, and property animators that start at once on the given view.
 * The slide, enter, exit and rotation factories only return; wobble, spin, pulse, bounce and shake
 * begin running immediately and loop forever, so the view keeps moving until its animation is
 * cancelled. Animated property names come from StringDecoder on each call rather than from
 * literals.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

import anim.AnimationConstants;
import anim.AnimationPresets;
import text.StringDecoder;

/**
 * Holds no state; every call creates fresh animation objects, so nothing is shared between views.
 */
public class AnimationUtils {
    /**
     * Type 1 is Animation.RELATIVE_TO_SELF, so Y runs from 1.0 to 0.0 of the view's own height: a
     * 200 px tall view starts 200 px below its place and ends in place after 240 ms, with X fixed
     * at 0.
     */
    public static Animation slideInFromBottom() {
        TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        animation.setDuration(240L);
        return animation;
    }

    /**
     * Mirrors slideInFromBottom: it starts in place and ends one full own height lower, over the
     * same 240 ms, so paired in and out moves match.
     */
    public static Animation slideOutToBottom() {
        TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        animation.setDuration(240L);
        return animation;
    }

    /**
     * The builder's preset style decides the motion, but the 180 ms set afterwards replaces
     * whatever duration the builder chose because it is applied last.
     */
    public static Animation createEnterAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setStyle(AnimationConstants.DEFAULT_STYLE);
        Animation animation = builder.buildEnter();
        animation.setDuration(180L);
        return animation;
    }

    /**
     * Same as createEnterAnimation but built with buildExit, and also forced to 180 ms.
     */
    public static Animation createExitAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setStyle(AnimationConstants.DEFAULT_STYLE);
        Animation animation = builder.buildExit();
        animation.setDuration(180L);
        return animation;
    }

    /**
     * One full turn about the view's centre (pivot 0.5 of own width and height). count is the
     * number of repeats after the first run, so count 2 gives three turns lasting 3 × duration;
     * fillAfter keeps the final frame, which at 360 degrees matches the start.
     */
    public static Animation createRotation(int duration, int count) {
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(count);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Two looping animators share a 1000 ms cycle and start together after delayTime ms.
     */
    public static void wobbleView(View view, int delayTime) {
        ArrayList<Animator> animators = new ArrayList<>();
        // The values -3, 3, -3 end where they begin, so each infinite repeat (-1) restarts without
        // a jump.
        ObjectAnimator animatorWobbleX = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -3.0f, 3.0f, -3.0f);
        animatorWobbleX.setDuration(1000L);
        animatorWobbleX.setRepeatCount(-1);
        animators.add(animatorWobbleX);
        // both animators are put into the delayed set, which starts them
        ObjectAnimator animatorWobbleY = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -10.0f, 10.0f, -10.0f);
        // Same 1000 ms as the first animator; the wider ±10 range moves further per cycle while
        // staying in phase.
        animatorWobbleY.setDuration(1000L);
        animatorWobbleY.setRepeatCount(-1);
        animators.add(animatorWobbleY);
        // playTogether starts both on the same frame, which keeps their shared phase.
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(animators);
        animationSet.setStartDelay(delayTime);
        animationSet.start();
    }

    /**
     * Unlike createRotation this starts at once, repeats forever and uses a linear interpolator,
     * so speed stays constant and there is no slowdown at loop boundaries; duration is ms per full
     * turn.
     */
    public static void spinView(View view, int duration) {
        Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setRepeatCount(-1);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * Both properties go 1.0 → delta → 1.0 per cycle; with delta 1.2 and duration 800 the peak of
     * 1.2 falls 400 ms into each cycle.
     */
    public static AnimatorSet pulseView(View view, float delta, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animatorPulseX = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1.0f, delta, 1.0f);
        animatorPulseX.setRepeatCount(-1);
        ValueAnimator animatorPulseY = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1.0f, delta, 1.0f);
        animatorPulseY.setRepeatCount(-1);
        animatorSet.play(animatorPulseX).with(animatorPulseY);
        // setDuration on an AnimatorSet overrides each child's duration, so both loops share one
        // cycle length.
        animatorSet.setDuration(duration);
        animatorSet.start();
        // Returned already running so the caller can cancel the infinite loop.
        return animatorSet;
    }

    /**
     * Keyframe fractions are shares of duration: both scales dip to 0.9 in the first 20 percent,
     * hold 1.1 from 30 to 90 percent, then return to 1.0.
     */
    public static void bounceView(View view, float delta, int duration) {
        PropertyValuesHolder transformX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.1f, 0.9f), Keyframe.ofFloat(0.2f, 0.9f), Keyframe.ofFloat(0.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f), Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(0.7f, 1.1f), Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder transformY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.1f, 0.9f), Keyframe.ofFloat(0.2f, 0.9f), Keyframe.ofFloat(0.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f), Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(0.7f, 1.1f), Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.0f, 1.0f));
        // Rotation swings between -3·delta and +3·delta degrees from 10 to 90 percent, so delta 2
        // gives ±6°; it starts and ends at 0, so infinite repeats are seamless.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.1f, (-3.0f) * delta), Keyframe.ofFloat(0.2f, (-3.0f) * delta), Keyframe.ofFloat(0.3f, 3.0f * delta), Keyframe.ofFloat(0.4f, (-3.0f) * delta), Keyframe.ofFloat(0.5f, 3.0f * delta), Keyframe.ofFloat(0.6f, (-3.0f) * delta), Keyframe.ofFloat(0.7f, 3.0f * delta), Keyframe.ofFloat(0.8f, (-3.0f) * delta), Keyframe.ofFloat(0.9f, 3.0f * delta), Keyframe.ofFloat(1.0f, 0.0f));
        // One animator drives all three holders, keeping scale and rotation on the same timing.
        ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(view, transformX, transformY, rotate);
        animation.setDuration(duration);
        animation.setRepeatCount(-1);
        animation.start();
    }

    /**
     * Swings -4 → 4 → -4 every duration ms and loops forever.
     */
    public static void shakeView(View view, int duration) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -4.0f, 4.0f, -4.0f);
        animation.setDuration(duration);
        animation.setRepeatCount(-1);
        animation.start();
    }
}
