/*
 * Binds the activity_results_page layout: bind finds its eleven views under a LinearLayout root
 * and stores them in final fields, so code holding the object reads views directly. The
 * single-argument inflate delegates to the three-argument one, which inflates without attaching,
 * optionally adds the root to a parent, and hands it to bind. A lookup that comes back null stops
 * binding at once and surfaces as a NullPointerException naming that ID, so no instance exists
 * with a missing view.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;

public final class ActivityResultsPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout since bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultNum;

  @NonNull
  public final TextView resultSuffix;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final TextView deviceName;

  /**
   * Required like every other view here, so even an empty container must be present in the layout
   * or bind fails.
   */
  @NonNull
  public final FrameLayout flAd;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private ActivityResultsPageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relative, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull ConstraintLayout resultLayout, @NonNull TextView resultTitle, @NonNull TextView resultNum, @NonNull TextView resultSuffix, @NonNull TextView resultDescription, @NonNull TextView deviceName, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.relative = relative;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.resultLayout = resultLayout;
    this.resultTitle = resultTitle;
    this.resultNum = resultNum;
    this.resultSuffix = resultSuffix;
    this.resultDescription = resultDescription;
    this.deviceName = deviceName;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; passing true would return the parent.
    View root = inflater.inflate(R.layout.activity_results_page, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // relative is looked up first and fl_ad last, and this order decides which ID an error names.
    // If title and fl_ad are both absent, the fourth lookup fails first, so the message names
    // title and fl_ad is never searched.
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.result_num;
      TextView resultNum = ViewBindings.findChildViewById(rootView, id);
      if (resultNum == null) {
        break missingId;
      }

      id = R.id.result_suffix;
      TextView resultSuffix = ViewBindings.findChildViewById(rootView, id);
      if (resultSuffix == null) {
        break missingId;
      }

      id = R.id.result_description;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // All eleven views were found; casting rootView to LinearLayout throws ClassCastException if
      // a different root is passed in.
      return new ActivityResultsPageBinding((LinearLayout) rootView, relative, titleBarView, back, title, resultLayout, resultTitle, resultNum, resultSuffix, resultDescription, deviceName, flAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failing ID, turned from the integer by
    // getResourceName just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
