/*
 * Gives typed access to a layout with a LinearLayout root and one TextView, tv_text_yxdcwv. Both
 * inflate methods delegate to bind, which resolves the child by id once and throws on failure, so
 * a constructed instance always holds two non-null views.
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

import KeyHolder.StringDecoder;

public final class WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxdcwv;

  private WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxdcwv) {
    this.rootView = rootView;
    this.tvTextYxdcwv = tvTextYxdcwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; the explicit addView below
    // requires a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_jbfnbg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yxdcwv;
      TextView tvTextYxdcwv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxdcwv == null) {
        // Exits the labeled block so control skips the return and reaches the exception below.
        break missingId;
      }

      // If the supplied root is not a LinearLayout, the cast throws ClassCastException.
      return new WefComQuanolinPingleFnejvbb27ActivityJbfnbg6Binding((LinearLayout) rootView,
          tvTextYxdcwv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The thrown message finishes with the full resource name of the id not found.
    throw new NullPointerException(missingId);
  }
}
