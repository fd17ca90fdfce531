/*
 * Binds one layout: a LinearLayout root holding a TextView that callers reach through a final
 * field. inflate turns the layout resource into views and passes the root to bind, which looks up
 * the child by id and throws when it is missing.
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

public final class WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEvrumb;

  private WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEvrumb) {
    this.rootView = rootView;
    this.tvTextEvrumb = tvTextEvrumb;
  }

  /**
   * Because the field is final, this is the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_qeujvd3, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup a single exit path: break skips the return and falls
    // through to building the error from id.
    missingId: {
      id = R.id.tv_text_evrumb;
      TextView tvTextEvrumb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEvrumb == null) {
        break missingId;
      }

      return new WefComQuanolinPingleYxsjws18ActivityQeujvd3Binding((LinearLayout) rootView,
          tvTextEvrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
