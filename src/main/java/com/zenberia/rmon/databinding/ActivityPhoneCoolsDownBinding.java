/*
 * Gives direct, typed references to the eleven views of the activity_phone_cools_down layout,
 * whose root is a LinearLayout, so callers read fields instead of searching by ID. Both inflate
 * overloads end in bind, which looks up each ID in a fixed order and either builds the object or
 * throws naming the first ID it could not find. Every field is final and set once by the private
 * constructor, so a usable instance only comes from a bind call in which all eleven views were
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;

public final class ActivityPhoneCoolsDownBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, narrowed to
   * LinearLayout.
   */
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
  public final TextView numericValue;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView decelerate;

  /**
   * Both layoutNotData and layoutData must exist for bind to succeed; bind checks only that they
   * are present, not which one is visible.
   */
  @NonNull
  public final ConstraintLayout layoutNotData;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final RecyclerView coolsRecyclerView;

  @NonNull
  public final TextView coolDown;

  /**
   * Private, so instances come only from bind after each lookup has returned non-null; the
   * constructor stores the references without checking again.
   */
  private ActivityPhoneCoolsDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull TextView numericValue, @NonNull TextView textValue, @NonNull TextView decelerate, @NonNull ConstraintLayout layoutNotData, @NonNull ConstraintLayout layoutData, @NonNull RecyclerView coolsRecyclerView, @NonNull TextView coolDown) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.numericValue = numericValue;
    this.textValue = textValue;
    this.decelerate = decelerate;
    this.layoutNotData = layoutNotData;
    this.layoutData = layoutData;
    this.coolsRecyclerView = coolsRecyclerView;
    this.coolDown = coolDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCoolsDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCoolsDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would search the wrong view. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_cools_down, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCoolsDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so the first null lookup breaks out with id naming that view
    // and skips the rest. If back is missing, titleBarView is found, back fails, and the nine
    // later lookups never run.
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

      id = R.id.numeric_value;
      TextView numericValue = ViewBindings.findChildViewById(rootView, id);
      if (numericValue == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.decelerate;
      TextView decelerate = ViewBindings.findChildViewById(rootView, id);
      if (decelerate == null) {
        break missingId;
      }

      id = R.id.layout_not_data;
      ConstraintLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.cools_recyclerView;
      RecyclerView coolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cool_down;
      TextView coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPhoneCoolsDownBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, numericValue, textValue, decelerate, layoutNotData, layoutData, coolsRecyclerView, coolDown);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
