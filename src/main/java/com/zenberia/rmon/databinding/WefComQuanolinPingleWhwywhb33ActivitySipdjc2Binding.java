/*
 * Holds references to the root LinearLayout and the single TextView of one layout resource.
 * inflate builds the view tree, attaching it to the parent only on request, and then delegates to
 * bind. bind resolves the TextView by id and fails with an exception naming the id when the layout
 * does not contain it.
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

public final class WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOfqrab;

  private WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOfqrab) {
    this.rootView = rootView;
    this.tvTextOfqrab = tvTextOfqrab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns this layout's root; attaching happens
    // in the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_sipdjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ofqrab;
      TextView tvTextOfqrab = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOfqrab == null) {
        break missingId;
      }

      return new WefComQuanolinPingleWhwywhb33ActivitySipdjc2Binding((LinearLayout) rootView,
          tvTextOfqrab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only when the TextView lookup returned null, and the thrown message ends with
    // that id's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
