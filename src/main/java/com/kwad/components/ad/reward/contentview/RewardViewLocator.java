/*
 * Finds, inside an activity's content view, the first TextView whose content description equals a
 * string from StringDecoder, and reports that view's vertical position on screen. getTopOffset
 * checks the activity and the content root, findDescribedTextView walks the hierarchy using
 * isMatchingView as its test, and getScreenY reads the position. -1 stands for a failure at any
 * step.
 */
package com.kwad.components.ad.reward.contentview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import keyholder.StringDecoder;

public final class RewardViewLocator {

    // Depth-first search for the first TextView whose content description matches.
    private static TextView findDescribedTextView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        // Children are visited in index order, and a match inside a nested group is returned
        // before later siblings are checked, so the result is the first match in depth-first
        // order.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // A ViewGroup is only searched into and is never itself tested with isMatchingView.
            if (child instanceof ViewGroup) {
                TextView found = findDescribedTextView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (isMatchingView(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    @SuppressLint("InternalInsetResource")
    private static int getScreenY(@Nullable TextView textView) {
        if (textView == null) {
            return -1;
        }
        // getLocationOnScreen writes x at index 0 and y at index 1, and only y is returned; the
        // value reflects the view's laid-out position.
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        return location[1];
    }

    public static int getTopOffset(@Nullable Activity activity) {
        View content;
        TextView textView;
        // The chain short-circuits, so each of these leads to -1: a null or finishing activity, a
        // missing content view, a content view that is not a group, or no matching TextView.
        if (activity != null && !activity.isFinishing() && (content = activity.getWindow().getDecorView().findViewById(android.R.id.content)) != null && (content instanceof ViewGroup) && (textView = findDescribedTextView((ViewGroup) content)) != null) {
            return getScreenY(textView);
        }
        return -1;
    }

    private static boolean isMatchingView(TextView textView) {
        CharSequence contentDescription;
        // A null description returns false before any comparison. equals is called on the decoded
        // String, so a description that is not a String, such as spanned text, does not match even
        // if its characters are equal.
        return textView != null && (contentDescription = textView.getContentDescription()) != null && StringDecoder.decode("", "").equals(contentDescription);
    }
}
