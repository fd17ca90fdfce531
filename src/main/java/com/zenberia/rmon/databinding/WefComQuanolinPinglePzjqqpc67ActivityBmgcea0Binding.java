/*
 * Inflates one layout resource and exposes its root LinearLayout and one TextView as final fields.
 * Both inflate overloads finish in bind, which resolves the text view by id under the root and
 * only then creates the instance, so a returned binding never holds a null view.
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

public final class WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWpfkbw;

  private WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWpfkbw) {
    this.rootView = rootView;
    this.tvTextWpfkbw = tvTextWpfkbw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only contributes layout parameters. Attaching is
    // done below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_bmgcea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing view.
    int id;
    missingId: {
      id = R.id.tv_text_wpfkbw;
      // A null result breaks out of the labeled block to the error path, with id still holding the
      // searched id.
      TextView tvTextWpfkbw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpfkbw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WefComQuanolinPinglePzjqqpc67ActivityBmgcea0Binding((LinearLayout) rootView,
          tvTextWpfkbw);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
