/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id and returns a binding, or throws, so a
 * returned binding never holds a null view.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import decoder.StringDecoder;

public final class WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once built, since bind throws instead of constructing without it.
   */
  @NonNull
  public final TextView tvTextZplvho;

  private WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZplvho) {
    this.rootView = rootView;
    this.tvTextZplvho = tvTextZplvho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent give layout params without attaching; addView then attaches when
    // asked and fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_xkaoth7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Assigned before the lookup so the error path after the break knows which id was missing.
      id = R.id.tv_text_zplvho;
      TextView tvTextZplvho = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZplvho == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new WefComQuanolinPingleOmzhgc2ActivityXkaoth7Binding((LinearLayout) rootView, tvTextZplvho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
