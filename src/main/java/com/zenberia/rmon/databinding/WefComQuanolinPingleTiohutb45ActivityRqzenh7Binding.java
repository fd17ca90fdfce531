/*
 * Binds a layout with a LinearLayout root and one TextView, keeping both as fields. The inflate
 * overloads only inflate and optionally attach. bind does the single id lookup, then constructs
 * the wrapper or throws when the child is missing.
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

public final class WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by bind from the id tv_text_ksgbje; it is never null on an instance.
   */
  @NonNull
  public final TextView tvTextKsgbje;

  private WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKsgbje) {
    this.rootView = rootView;
    this.tvTextKsgbje = tvTextKsgbje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root fitting layout params without attaching it. The
    // explicit addView then attaches only when attachToParent is set.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_rqzenh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, breaking out of this block skips construction and leads to the
    // throw. The cast requires a LinearLayout root.
    missingId: {
      id = R.id.tv_text_ksgbje;
      TextView tvTextKsgbje = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKsgbje == null) {
        break missingId;
      }

      return new WefComQuanolinPingleTiohutb45ActivityRqzenh7Binding((LinearLayout) rootView,
          tvTextKsgbje);
    }
    // The message is formed by appending the resource name of the id that could not be found.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
