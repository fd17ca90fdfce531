/*
 * Exposes a single TextView child and the LinearLayout root of one layout resource. Either inflate
 * overload creates the tree and calls bind, the only caller of the private constructor, which
 * fails fast if the child is absent. getRoot returns the stored root.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLbcdrf;

  private WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLbcdrf) {
    this.rootView = rootView;
    this.tvTextLbcdrf = tvTextLbcdrf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, which may be null, gives layout parameters,
    // and attachment happens below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yekhbfb31_activity_peyyce4, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block via break means the lookup found nothing. Control then reaches the
    // exception code.
    missingId: {
      id = R.id.tv_text_lbcdrf;
      TextView tvTextLbcdrf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLbcdrf == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new WefComQuanolinPingleYekhbfb31ActivityPeyyce4Binding((LinearLayout) rootView,
          tvTextLbcdrf);
    }
    // Resolves the name of the id that failed, which forms the end of the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
