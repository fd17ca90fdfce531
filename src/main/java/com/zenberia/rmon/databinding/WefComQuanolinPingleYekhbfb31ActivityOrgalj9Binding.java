/*
 * Wraps one layout's LinearLayout root and its one TextView child. Both inflate methods inflate
 * the resource and call bind, which finds the child by id and creates the binding through the
 * private constructor. The root is kept for getRoot.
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

public final class WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHzrmar;

  private WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHzrmar) {
    this.rootView = rootView;
    this.tvTextHzrmar = tvTextHzrmar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent be null and uses it, when present, only
    // for layout parameters. The view is attached below on request.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yekhbfb31_activity_orgalj9, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success. A missing child breaks out to the throw that follows.
    missingId: {
      id = R.id.tv_text_hzrmar;
      TextView tvTextHzrmar = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHzrmar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleYekhbfb31ActivityOrgalj9Binding((LinearLayout) rootView,
          tvTextHzrmar);
    }
    // The exception text appends the resource name of the id that could not be found.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
