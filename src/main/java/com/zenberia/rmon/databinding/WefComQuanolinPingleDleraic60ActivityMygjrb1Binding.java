/*
 * Wraps a view tree whose top view is a LinearLayout, keeping it and its single TextView as final
 * fields. Both inflate overloads produce the tree and pass it to bind. bind is the one place that
 * checks the child exists and casts the root, so a malformed layout fails there.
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

public final class WefComQuanolinPingleDleraic60ActivityMygjrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJvfena;

  private WefComQuanolinPingleDleraic60ActivityMygjrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJvfena) {
    this.rootView = rootView;
    this.tvTextJvfena = tvTextJvfena;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityMygjrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityMygjrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached while still letting a given parent set its layout
    // params. The caller's flag then decides whether it is added.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dleraic60_activity_mygjrb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityMygjrb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jvfena;
      TextView tvTextJvfena = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJvfena == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root's type, and a different root type throws
      // ClassCastException here rather than at the lookup above.
      return new WefComQuanolinPingleDleraic60ActivityMygjrb1Binding((LinearLayout) rootView,
          tvTextJvfena);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
