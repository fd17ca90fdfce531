/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, so callers reach both
 * through typed fields. The inflate overloads build the tree from the layout resource and send its
 * root to bind, which finds the TextView by id among the root's descendants and creates the
 * instance. bind may also be applied directly to an existing tree.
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

public final class WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHhpwqg;

  private WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHhpwqg) {
    this.rootView = rootView;
    this.tvTextHhpwqg = tvTextHhpwqg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, inflate returns the layout's root and not the parent. With
    // attachToParent true, a null parent makes the addView call below fail.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_crgape4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding bind(@NonNull View rootView) {
    // Breaks out to the error path when the required view is missing.
    int id;
    // Declaring id outside the block keeps it available to the throw after the break, so the
    // message names the failed lookup. The root is only cast on the return after a successful
    // lookup, and a non-LinearLayout root throws ClassCastException there.
    missingId: {
      id = R.id.tv_text_hhpwqg;
      TextView tvTextHhpwqg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHhpwqg == null) {
        break missingId;
      }

      return new WefComQuanolinPingleIqnisfc57ActivityCrgape4Binding((LinearLayout) rootView,
          tvTextHhpwqg);
    }
    // getResourceName yields package:type/entry, for example com.zenberia.rmon:id/tv_text_hhpwqg.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
