/*
 * Binds layout wef_com_quanolin_pingle_iqnisfc57_activity_qljrfd3 to typed fields, its
 * LinearLayout root and the tvTextHuyxwd TextView, so callers avoid repeated view lookups.
 * Inflating goes through the three-argument overload, which builds the tree, optionally adds it to
 * a parent, and hands it to bind for the id lookup and construction.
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

public final class WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHuyxwd;

  private WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHuyxwd) {
    this.rootView = rootView;
    this.tvTextHuyxwd = tvTextHuyxwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps parent as a source of layout parameters only; when
    // attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_qljrfd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so the return is reached only when the TextView
    // exists.
    missingId: {
      id = R.id.tv_text_huyxwd;
      TextView tvTextHuyxwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHuyxwd == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here.
      return new WefComQuanolinPingleIqnisfc57ActivityQljrfd3Binding((LinearLayout) rootView,
          tvTextHuyxwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the id that could not be found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
