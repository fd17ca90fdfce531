/*
 * Gives typed access to the ten views of the activity_setting layout, rooted in a LinearLayout.
 * Both inflate overloads lead to bind, which finds each view by ID, stops at the first that is
 * absent and throws with its resource name, and otherwise passes all ten to the private
 * constructor. The binding only holds references; it reads and sets no view state, so checked
 * state, text and click handling belong to whoever holds it.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Held as a CheckBox reference only; bind neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * aboutUsLayout, privacyPolicyLayout, userServiceAgreementLayout, checkForUpdatesLayout and
   * helpAndFeedbackLayout are all plain LinearLayouts; nothing here attaches listeners to them.
   */
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout userServiceAgreementLayout;

  @NonNull
  public final LinearLayout checkForUpdatesLayout;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final LinearLayout helpAndFeedbackLayout;

  /**
   * Called only by bind once all ten views are found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull CheckBox checkbox, @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout userServiceAgreementLayout, @NonNull LinearLayout checkForUpdatesLayout, @NonNull TextView versionNumber, @NonNull LinearLayout helpAndFeedbackLayout) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.checkbox = checkbox;
    this.aboutUsLayout = aboutUsLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
    this.checkForUpdatesLayout = checkForUpdatesLayout;
    this.versionNumber = versionNumber;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root itself; with true
    // the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id first, so a break leaves id naming the view that failed.
    // With ten IDs in order, a missing checkbox, the fourth, stops binding before the six later
    // rows and labels are searched.
    missingId: {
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

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      LinearLayout userServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.check_for_updates_layout;
      LinearLayout checkForUpdatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      LinearLayout helpAndFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      // Only reached with all ten views found; rootView must really be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, titleBarView, back, title, checkbox, aboutUsLayout, privacyPolicyLayout, userServiceAgreementLayout, checkForUpdatesLayout, versionNumber, helpAndFeedbackLayout);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
