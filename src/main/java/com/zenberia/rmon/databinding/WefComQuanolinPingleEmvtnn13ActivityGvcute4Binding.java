/*
 * Keeps typed references to an inflated layout's LinearLayout root and one TextView within it. The
 * inflate overloads create the view from the layout resource and always finish in bind, which
 * alone looks up the child. A missing TextView is therefore reported the same way on every route.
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

import f4.StringDecoder;

public final class WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHbfbww;

  private WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbfbww) {
    this.rootView = rootView;
    this.tvTextHbfbww = tvTextHbfbww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with attach set to false lets the parent build the root's layout params
    // without adding it. The explicit addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_gvcute4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hbfbww;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPingleEmvtnn13ActivityGvcute4Binding((LinearLayout) rootView, textView);
    }
    // This runs only after the break, with id left on the TextView that findChildViewById did not
    // find. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
    						.concat(missingId));
  }
}
