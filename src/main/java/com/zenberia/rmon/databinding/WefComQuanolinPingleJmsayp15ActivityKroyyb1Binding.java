/*
 * Binds a layout whose root is a LinearLayout with a single TextView child that must be present.
 * The inflate methods build the view tree and pass its root to bind. bind resolves the TextView by
 * id and returns a binding holding both views, or throws if the child is absent.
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

public final class WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRdgaww;

  private WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRdgaww) {
    this.rootView = rootView;
    this.tvTextRdgaww = tvTextRdgaww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is always the layout root rather than the parent, so bind
    // can search and cast it directly.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_kroyyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the shared failure path, with id still naming the
    // missing view.
    missingId: {
      id = R.id.tv_text_rdgaww;
      TextView tvTextRdgaww = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRdgaww == null) {
        break missingId;
      }

      return new WefComQuanolinPingleJmsayp15ActivityKroyyb1Binding((LinearLayout) rootView, tvTextRdgaww);
    }
    // The exception message ends with the full resource name of the missing id, so the absent view
    // can be identified.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
