/*
 * Binds the phone-acceleration activity layout. It holds six required children with the
 * LinearLayout root: title bar, back button, title, a Lottie animation, a description and the
 * accelerate_instantly view. inflate builds the tree and calls bind, which looks up the ids in
 * order and throws a NullPointerException for the first missing one. The private constructor runs
 * only after all six are found.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;

public final class ActivityPhoneAccelerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView accelerateInstantly;

  private ActivityPhoneAccelerationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull TextView description, @NonNull TextView accelerateInstantly) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.description = description;
    this.accelerateInstantly = accelerateInstantly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The stored root, ready for setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_acceleration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing view therefore still throws even though the root has
    // already been inserted into the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is titleBarView, back, title, acceleration, description, accelerate_instantly.
    // The first null breaks out with id naming that view.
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

      id = R.id.acceleration;
      LottieAnimationView acceleration = ViewBindings.findChildViewById(rootView, id);
      if (acceleration == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.accelerate_instantly;
      TextView accelerateInstantly = ViewBindings.findChildViewById(rootView, id);
      if (accelerateInstantly == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new ActivityPhoneAccelerationBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, description, accelerateInstantly);
    }
    // For example, if description is absent, the message ends in ":id/description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
