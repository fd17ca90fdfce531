/*
 * Connects one layout resource to typed fields for its LinearLayout root and its single TextView.
 * inflate creates the view tree, adds it to the parent only when asked, and passes the root to
 * bind. bind performs the only id lookup and either returns a filled holder or throws an exception
 * naming the missing id.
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

public final class WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTuwlpe;

  private WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTuwlpe) {
    this.rootView = rootView;
    this.tvTextTuwlpe = tvTextTuwlpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the result this layout's root instead of the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_xlxmqg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tuwlpe;
      // The id is looked up among the root's children; a null result means the layout lacks this
      // TextView and control jumps past the return.
      TextView tvTextTuwlpe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTuwlpe == null) {
        break missingId;
      }

      return new WefComQuanolinPingleWhwywhb33ActivityXlxmqg6Binding((LinearLayout) rootView,
          tvTextTuwlpe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
