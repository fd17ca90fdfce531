/*
 * Wraps a layout rooted in a LinearLayout and exposes its single required TextView, looked up by
 * id tv_text_rsmode. inflate, with or without a parent, creates the views and then delegates to
 * bind. bind either returns a new holder over the root and that TextView or throws
 * NullPointerException naming the missing id. Each holder keeps only the two views it was built
 * from.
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

public final class WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRsmode;

  private WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRsmode) {
    this.rootView = rootView;
    this.tvTextRsmode = tvTextRsmode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params. The root is
    // only added by the check below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_paibti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, and id keeps the id that was searched
    // for so the message can name it.
    missingId: {
      id = R.id.tv_text_rsmode;
      TextView tvTextRsmode = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRsmode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WefComQuanolinPingleFyuszoc66ActivityPaibti8Binding((LinearLayout) rootView,
          tvTextRsmode);
    }
    // The message ends with the missing id's full resource name, in the "package:type/entry" form.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
