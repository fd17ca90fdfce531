/*
 * Binds one layout to a holder exposing its LinearLayout root and a single TextView. inflate turns
 * the layout resource into views and passes the root to bind. bind checks that the TextView id is
 * present before constructing the holder, so a successfully returned holder never carries a null
 * view.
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

public final class WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFnuanv;

  private WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFnuanv) {
    this.rootView = rootView;
    this.tvTextFnuanv = tvTextFnuanv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_vvtkhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fnuanv;
      TextView tvTextFnuanv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFnuanv == null) {
        break missingId;
      }

      return new WefComQuanolinPingleWhwywhb33ActivityVvtkhb1Binding((LinearLayout) rootView,
          tvTextFnuanv);
    }
    // The failed id is converted to its resource name for the message; the prefix comes from the
    // decoder call and the name is concatenated after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
