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
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView findDescribedTextView = findDescribedTextView((ViewGroup) childAt);
                if (findDescribedTextView != null) {
                    return findDescribedTextView;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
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
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        return location[1];
    }

    public static int getTopOffset(@Nullable Activity activity) {
        View findViewById;
        TextView findDescribedTextView;
        if (activity != null && !activity.isFinishing() && (findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content)) != null && (findViewById instanceof ViewGroup) && (findDescribedTextView = findDescribedTextView((ViewGroup) findViewById)) != null) {
            return getScreenY(findDescribedTextView);
        }
        return -1;
    }

    private static boolean isMatchingView(TextView textView) {
        CharSequence contentDescription;
        return textView != null && (contentDescription = textView.getContentDescription()) != null && StringDecoder.decode("", "").equals(contentDescription);
    }
}
