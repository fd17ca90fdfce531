/*
 * Binds the layout wef_com_quanolin_pingle_vivkacc54_activity_ccwfub1 to typed fields. inflate
 * builds the view tree and passes it to bind, which resolves the single TextView by id and keeps
 * it with the root LinearLayout. Both fields are set once in the private constructor, so instances
 * come only from inflate or bind.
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

public final class WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkrodz;

  private WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextTkrodz = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params come from it; the addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vivkacc54_activity_ccwfub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, control leaves this labeled block for the error path after it.
    missingId: {
      id = R.id.tv_text_tkrodz;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new WefComQuanolinPingleVivkacc54ActivityCcwfub1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
