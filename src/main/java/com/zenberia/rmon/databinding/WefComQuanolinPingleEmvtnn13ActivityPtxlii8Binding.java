/*
 * Holds typed references to an inflated layout's LinearLayout root and its single TextView. Both
 * inflate overloads make the view from the layout resource and pass it on to bind, which is the
 * only place the child is looked up. The two routes therefore report a missing TextView
 * identically.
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

public final class WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGveybq;

  private WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGveybq) {
    this.rootView = rootView;
    this.tvTextGveybq = tvTextGveybq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, because attach is false. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_ptxlii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gveybq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPingleEmvtnn13ActivityPtxlii8Binding((LinearLayout) rootView, textView);
    }
    // Only the break gets here, with id still naming the TextView that could not be found. Its
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
    						.concat(missingId));
  }
}
