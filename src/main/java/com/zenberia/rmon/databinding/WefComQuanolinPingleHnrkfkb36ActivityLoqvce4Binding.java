/*
 * Wraps a layout rooted in a LinearLayout so that its one required TextView, with id
 * tv_text_uxgeex, is reachable as a field. inflate creates the views and attaches them only on
 * request, then calls bind. bind searches the root for the TextView and returns a new holder. If
 * the TextView is absent, bind throws NullPointerException carrying the id's resource name.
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

public final class WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUxgeex;

  private WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUxgeex) {
    this.rootView = rootView;
    this.tvTextUxgeex = tvTextUxgeex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, since the inflater is told not to attach. The
    // explicit addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_loqvce4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block to the throw, and id holds the id that was sought.
    missingId: {
      id = R.id.tv_text_uxgeex;
      TextView tvTextUxgeex = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUxgeex == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new WefComQuanolinPingleHnrkfkb36ActivityLoqvce4Binding((LinearLayout) rootView,
          tvTextUxgeex);
    }
    // The exception text ends with the id's full resource name in "package:type/entry" form.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
