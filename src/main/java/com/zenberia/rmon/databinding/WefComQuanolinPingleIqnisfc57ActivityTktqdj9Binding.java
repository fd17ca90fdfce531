/*
 * Exposes the views of layout wef_com_quanolin_pingle_iqnisfc57_activity_tktqdj9 as fields: the
 * LinearLayout root and the tvTextVktyas TextView. Each inflate overload produces the view tree
 * and sends it to bind, which looks the TextView up by id and constructs the binding only when it
 * is found.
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

import util.StringDecoder;

public final class WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVktyas;

  private WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVktyas) {
    this.rootView = rootView;
    this.tvTextVktyas = tvTextVktyas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters, and the attach step below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_tktqdj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding bind(@NonNull View rootView) {
    int id;
    // Exiting this labelled block with break is how a missing child skips the return and reaches
    // the exception.
    missingId: {
      id = R.id.tv_text_vktyas;
      TextView tvTextVktyas = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVktyas == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleIqnisfc57ActivityTktqdj9Binding((LinearLayout) rootView,
          tvTextVktyas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the absent id is concatenated onto the message so the failure names the
    // missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
