/*
 * Binds the about-us activity layout to typed fields. inflate creates the view tree, and bind
 * finds five required child views by id and wraps them, with the root, in one immutable object.
 * Lookup stops at the first missing id and throws, so a binding either has every field set or is
 * never created. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutStatusBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayoutStatusBar, @NonNull ImageView back, @NonNull TextView tvVersion, @NonNull TextView tvServiceAgreement, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.relativeLayoutStatusBar = relativeLayoutStatusBar;
    this.back = back;
    this.tvVersion = tvVersion;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id holding the view that failed, and the code after the block turns it
    // into the message. The order here decides which missing view is reported first.
    missingId: {
      id = R.id.relativeLayoutStatusBar;
      RelativeLayout relativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, relativeLayoutStatusBar, back, tvVersion, tvServiceAgreement, tvPrivacyPolicy);
    }
    // getResourceName gives the full name; for example, a missing tv_version yields a name ending
    // in ":id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
