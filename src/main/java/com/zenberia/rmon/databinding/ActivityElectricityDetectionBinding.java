/*
 * Binds the electricity-detection activity layout. Nine required child views, among them a Lottie
 * animation, a CardView and a RecyclerView, become public final fields beside the private
 * LinearLayout root. The two inflate overloads create the view tree and defer to bind. bind
 * resolves the ids in order and throws at the first missing one, so callers never see a partly
 * filled binding. Setting adapters or text is left to the caller, since the binding only holds
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;

public final class ActivityElectricityDetectionBinding implements ViewBinding {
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
  public final CardView cardView;

  @NonNull
  public final TextView totalEle;

  @NonNull
  public final RecyclerView consumptionRecycler;

  @NonNull
  public final TextView coolDown;

  private ActivityElectricityDetectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull TextView description, @NonNull CardView cardView, @NonNull TextView totalEle, @NonNull RecyclerView consumptionRecycler, @NonNull TextView coolDown) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.description = description;
    this.cardView = cardView;
    this.totalEle = totalEle;
    this.consumptionRecycler = consumptionRecycler;
    this.coolDown = coolDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction.
    return rootView;
  }

  @NonNull
  public static ActivityElectricityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the XML and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that
    // container. Insertion is left to the addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_electricity_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricityDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every lookup share one failure path: break skips the return, and id
    // still names the view that was not found.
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.totalEle;
      TextView totalEle = ViewBindings.findChildViewById(rootView, id);
      if (totalEle == null) {
        break missingId;
      }

      // consumption_recycler is checked after totalEle, so a layout missing both reports totalEle.
      id = R.id.consumption_recycler;
      RecyclerView consumptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecycler == null) {
        break missingId;
      }

      id = R.id.cool_down;
      TextView coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityElectricityDetectionBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, description, cardView, totalEle, consumptionRecycler, coolDown);
    }
    // Turns the numeric id into "package:id/name" form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
