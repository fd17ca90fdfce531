/*
 * Exposes a layout with a LinearLayout root and its one required TextView as typed fields. Both
 * inflate overloads inflate the layout resource and pass the root to bind, which looks up the
 * TextView by id below the root and wraps both views in a new instance. bind can also bind a tree
 * that was inflated elsewhere.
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

public final class WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAbdsko;

  private WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAbdsko) {
    this.rootView = rootView;
    this.tvTextAbdsko = tvTextAbdsko;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent. When
    // attachToParent is true, parent has to be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_jpcnnh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding bind(@NonNull View rootView) {
    // Breaks out to the error path when the required view is missing.
    int id;
    // id is kept outside the block so that, after the break skips the return, the throw can still
    // say which id was missing. The cast on the return only follows a successful lookup, and a
    // root that isn't a LinearLayout throws ClassCastException there.
    missingId: {
      id = R.id.tv_text_abdsko;
      TextView tvTextAbdsko = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAbdsko == null) {
        break missingId;
      }

      return new WefComQuanolinPingleIqnisfc57ActivityJpcnnh7Binding((LinearLayout) rootView,
          tvTextAbdsko);
    }
    // The resource name is package:type/entry, for example com.zenberia.rmon:id/tv_text_abdsko.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
