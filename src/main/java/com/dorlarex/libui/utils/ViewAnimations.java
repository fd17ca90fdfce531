/*
 * Supplies ready-made view animations. Some methods only build and return an Animation for the
 * caller to start. Others start a looping animator on the given view right away. Only pulseView
 * returns its animator, so it is the one loop here that can be stopped through a returned handle.
 */
package com.dorlarex.libui.utils;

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
import decoder.StringDecoder;

public class ViewAnimations {
    /**
     * Y starts at 1.0 of the view's own height and ends at 0, so the view rises from one full
     * height below into place over 240 ms.
     */
    public static Animation slideInFromBottom(){
        TranslateAnimation transAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 1.0f,Animation.RELATIVE_TO_SELF, 0.0f);
        transAnim.setDuration(240);
        return transAnim;
    }

    /**
     * The reverse of slideInFromBottom: it moves from its place down one full height.
     */
    public static Animation slideOutToBottom(){
        TranslateAnimation transAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 1.0f);
        transAnim.setDuration(240);
        return transAnim;
    }

    /**
     * The duration set here replaces whatever the preset builder gave.
     */
    public static Animation buildInAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setPreset(AnimationConstants.PRESET);
        Animation result = builder.buildIn();
        result.setDuration(180);
        return result;
    }

    public static Animation buildOutAnimation() {
        AnimationPresets.AnimationBuilder builder = new AnimationPresets.AnimationBuilder();
        builder.setPreset(AnimationConstants.PRESET);
        Animation result = builder.buildOut();
        result.setDuration(180);
        return result;
    }

    /**
     * Two property animators on decoded property names run together, each repeating forever. Each
     * swings between its negative and positive value and back in one second, -3 to 3 for the first
     * and -10 to 10 for the second. The delay applies once, before the set starts.
     */
    public static void shakeView(View view, int startDelay){
        ArrayList<Animator> list = new ArrayList<>();
        ObjectAnimator slideAnimObj = ObjectAnimator.ofFloat(view,
                StringDecoder.decode("", ""), -3f, 3f, -3f);
        slideAnimObj.setDuration(1000);
        slideAnimObj.setRepeatCount(ValueAnimator.INFINITE);
        list.add(slideAnimObj);
        ObjectAnimator slideAnimObj2 = ObjectAnimator.ofFloat(view,
                StringDecoder.decode("", ""), -10f, 10f, -10f);
        slideAnimObj2.setDuration(1000);
        slideAnimObj2.setRepeatCount(ValueAnimator.INFINITE);
        list.add(slideAnimObj2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(list);
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
    }

    public static void spinView(View view, int duration){
        // Pivots at 0.5 of the view's width and height rotate it about its centre. The linear
        // interpolator keeps the speed constant, so the loop has no visible slowdown at each turn;
        // duration is the time for one full turn.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
    }

    /**
     * Scales from 1 to maxSize and back on two decoded properties. Setting the duration on the set
     * applies it to both children, so they stay in step. Both repeat forever; call cancel on the
     * returned set to stop them.
     */
    public static AnimatorSet pulseView(View view, float maxSize, int duration){
        AnimatorSet pulseAnim = new AnimatorSet();
        ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, maxSize, 1f);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, maxSize, 1f);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnim.play(scaleXAnim).with(scaleYAnim);
        pulseAnim.setDuration(duration);
        pulseAnim.start();
        return pulseAnim;
    }

    public static void wobbleView(View view, float n, int duration){
        // At fractions 0.1 to 0.2 the view shrinks to 0.9, from 0.3 to 0.9 it holds at 1.1, and it
        // ends at 1.0 so the repeat starts without a jump. Y uses the same frames so the view
        // keeps its proportions.
        PropertyValuesHolder scaleXFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        PropertyValuesHolder scaleYFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        // Rotation alternates between -3n and +3n degrees, e.g. n = 2 gives ±6 degrees, and
        // returns to 0 at both ends.
        PropertyValuesHolder angleFrames = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -3f * n),
                Keyframe.ofFloat(0.2f, -3f * n),
                Keyframe.ofFloat(0.3f, 3f * n),
                Keyframe.ofFloat(0.4f, -3f * n),
                Keyframe.ofFloat(0.5f, 3f * n),
                Keyframe.ofFloat(0.6f, -3f * n),
                Keyframe.ofFloat(0.7f, 3f * n),
                Keyframe.ofFloat(0.8f, -3f * n),
                Keyframe.ofFloat(0.9f, 3f * n),
                Keyframe.ofFloat(1.0f, 0.0f)
        );
        // A single animator drives scale and rotation together on one timeline, so the keyframe
        // fractions line up with one another.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXFrames, scaleYFrames, angleFrames).setDuration(duration);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    /**
     * Like shakeView, but only one decoded property is used, swinging between -4 and 4. The
     * duration is set by the caller and there is no start delay.
     */
    public static void nudgeView(View view, int duration){
        ObjectAnimator nudgeObj = ObjectAnimator.ofFloat(view,
                StringDecoder.decode("", ""), -4f, 4f, -4f);
        nudgeObj.setDuration(duration);
        nudgeObj.setRepeatCount((int) ValueAnimator.INFINITE);
        nudgeObj.start();
    }
}
