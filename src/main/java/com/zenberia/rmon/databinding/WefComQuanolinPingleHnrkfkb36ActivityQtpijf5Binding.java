/*
 * Holds a LinearLayout root and its one required TextView, with id tv_text_ysebiw, for a single
 * layout. Each inflate overload produces the view tree, adds it to the parent only when asked, and
 * passes it to bind. bind locates the TextView and returns a new holder. Otherwise bind throws
 * NullPointerException built from the id's resource name.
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

public final class WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYsebiw;

  private WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYsebiw) {
    this.rootView = rootView;
    this.tvTextYsebiw = tvTextYsebiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach, because the code below
    // attaches explicitly. That step fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_qtpijf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from the labeled block skips the return and reaches the throw, with id naming the
    // missing view.
    missingId: {
      id = R.id.tv_text_ysebiw;
      TextView tvTextYsebiw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYsebiw == null) {
        break missingId;
      }

      // This requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new WefComQuanolinPingleHnrkfkb36ActivityQtpijf5Binding((LinearLayout) rootView,
          tvTextYsebiw);
    }
    // The missing id is reported by its "package:type/entry" resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
