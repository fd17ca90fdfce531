/*
 * Maps a LinearLayout-rooted layout to a holder holding that root and one required TextView, with
 * id tv_text_lzmzgs. Both inflate methods inflate the layout and defer to bind, attaching to the
 * parent only when the flag is true. bind returns a new holder when the TextView exists. When it
 * does not, bind throws NullPointerException built from the id's resource name.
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

public final class WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLzmzgs;

  private WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLzmzgs) {
    this.rootView = rootView;
    this.tvTextLzmzgs = tvTextLzmzgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. Attaching is done by the
    // check below, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_efjakd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the break leaves this block for the throw, and id still names
    // the missing view.
    missingId: {
      id = R.id.tv_text_lzmzgs;
      TextView tvTextLzmzgs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLzmzgs == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new WefComQuanolinPingleHnrkfkb36ActivityEfjakd3Binding((LinearLayout) rootView,
          tvTextLzmzgs);
    }
    // The resource name has the form "package:type/entry", which identifies the absent view in the
    // exception.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
