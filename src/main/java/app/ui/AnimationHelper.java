/*
 * Builds view animations for the UI. The first five methods return unstarted legacy view
 * Animations for callers to attach. The other five start at once on the View passed in: wobble,
 * pulse, jelly and shake use property animators, and startSpin uses a view rotation. Each call
 * creates new objects and no state is shared. Every started animation repeats forever, and only
 * pulse returns a handle that can cancel it.
 */
package app.ui;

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
import app.text.StringDecoder;

public class AnimationHelper {
    /**
     * The view starts one full own height (1.0) below its place and ends at 0, taking 240 ms.
     */
    public static Animation slideUpIn() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(240);
        return anim;
    }

    /**
     * This is the reverse of slideUpIn, moving from 0 to one own height in 240 ms. fillAfter is
     * not set, so when it ends the view draws at its original spot again unless the caller hides
     * it.
     */
    public static Animation slideDownOut() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        anim.setDuration(240);
        return anim;
    }

    /**
     * AnimationPresets' builder creates the animation with the shared default easing. The 180 ms
     * is set after building, so it replaces any duration the builder applied.
     */
    public static Animation fadeInAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setEasing(AnimationConstants.DEFAULT_EASING);
        Animation enter = builder.buildEnter();
        enter.setDuration(180);
        return enter;
    }

    /**
     * Uses the same builder as fadeInAnimation but calls buildExit, with the same 180 ms so paired
     * transitions match.
     */
    public static Animation fadeOutAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setEasing(AnimationConstants.DEFAULT_EASING);

        Animation exit = builder.buildExit();
        exit.setDuration(180);
        return exit;
    }

    /**
     * Turns once about the view's centre. count is the number of extra repeats, so count 2 gives
     * three turns and lasts 3 × duration ms.
     */
    public static Animation createRotation(int duration, int count) {
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setRepeatCount(count);
        rotate.setFillAfter(true);
        return rotate;
    }

    /**
     * Property names come from StringDecoder. The first animator swings -3 → 3 → -3 and the second
     * -10 → 10 → -10, each over 1000 ms.
     */
    public static void wobble(final View v, int delay) {
        ArrayList<Animator> animatorSet = new ArrayList<>();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(v, StringDecoder.decode("", ""),
                -3.0f, 3.0f, -3.0f);
        firstAnimator.setDuration(1000);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimator.start();
        animatorSet.add(firstAnimator);

        // Started on its own, not part of the delayed set
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(v, StringDecoder.decode("", ""), -10f, 10f, -10f);
        secondAnimator.setDuration(1000);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.start();

        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(animatorSet);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * LinearInterpolator keeps the speed constant, so there is no easing pause at each 360° seam.
     * One turn takes duration ms.
     */
    public static void startSpin(final View v, int duration) {
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        v.startAnimation(rotate);
    }

    /**
     * Setting the duration on the set overrides both children. For example, scale 1.2 with
     * duration 800 peaks at 1.2 at 400 ms and is back to 1 at 800 ms.
     */
    public static AnimatorSet pulse(View view, float scale, int duration) {
        AnimatorSet pulseSet = new AnimatorSet();
        ValueAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""),
                1.0f, scale, 1.0f);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""),
                1.0f, scale, 1.0f);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);

        pulseSet.play(firstAnimator).with(secondAnimator);

        pulseSet.setDuration(duration);
        pulseSet.start();
        return pulseSet;
    }

    /**
     * Keyframe fractions are parts of one cycle of duration ms. Scale dips to 0.9 until 20%, holds
     * at 1.1 from 30% to 90%, then returns to 1. Rotation alternates ±3×magnitude, so magnitude 2
     * gives ±6°, and it is 0 at both ends so repeats join.
     */
    public static void jelly(View view, float magnitude, int duration) {

        PropertyValuesHolder jellyX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder jellyY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder jellyRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * magnitude),
                Keyframe.ofFloat(0.2f, -3f * magnitude),
                Keyframe.ofFloat(0.3f, 3f * magnitude),
                Keyframe.ofFloat(0.4f, -3f * magnitude),
                Keyframe.ofFloat(0.5f, 3f * magnitude),
                Keyframe.ofFloat(0.6f, -3f * magnitude),
                Keyframe.ofFloat(0.7f, 3f * magnitude),
                Keyframe.ofFloat(0.8f, -3f * magnitude),
                Keyframe.ofFloat(0.9f, 3f * magnitude),
                Keyframe.ofFloat(1f, 0f)
        );

        ObjectAnimator jellyAnim = ObjectAnimator.ofPropertyValuesHolder(view, jellyX, jellyY, jellyRotate).
                setDuration(duration);
        jellyAnim.setRepeatCount(ValueAnimator.INFINITE);

        jellyAnim.start();
    }

    /**
     * Swings -4 → 4 → -4 once every duration ms. No handle is returned.
     */
    public static void shake(final View v, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, StringDecoder.decode("", ""),
                -4f, 4f, -4f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
