/*
 * Wraps a layout whose root is a LinearLayout and exposes its single TextView tv_text_zwpoqx as a
 * final field. The inflate overloads funnel into bind, which finds the child once and throws when
 * it is missing, so an instance never holds a null view.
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

public final class WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZwpoqx;

  private WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZwpoqx) {
    this.rootView = rootView;
    this.tvTextZwpoqx = tvTextZwpoqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here because attachToRoot is
    // false; a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_ckexyd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zwpoqx;
      TextView tvTextZwpoqx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZwpoqx == null) {
        // Leaving the labeled block bypasses the return and falls to the exception, with id naming
        // the view not found.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleFnejvbb27ActivityCkexyd3Binding((LinearLayout) rootView,
          tvTextZwpoqx);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The full resource name of the missing id is appended last to the message.
    throw new NullPointerException(missingId);
  }
}
