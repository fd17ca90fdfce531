/*
 * Wraps one inflated layout in a holder with typed references to its LinearLayout root and a
 * single TextView. The short inflate passes a null parent to the long one, which inflates the
 * layout and hands its root to bind. bind looks up the TextView by id and either builds the holder
 * or throws.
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

public final class WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextItursc;

  private WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextItursc) {
    this.rootView = rootView;
    this.tvTextItursc = tvTextItursc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: with true, inflate would return the parent rather than this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_jbtomd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_itursc;
      TextView tvTextItursc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextItursc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleWhwywhb33ActivityJbtomd3Binding((LinearLayout) rootView,
          tvTextItursc);
    }
    // Reached only when the lookup failed; id still holds the searched id, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
