/*
 * Holds a LinearLayout root and its one required TextView for a single layout. Each inflate
 * overload inflates the layout and hands the root to bind. bind finds the TextView by id and
 * returns both views in a binding, or throws NullPointerException naming the missing id.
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

public final class WefComQuanolinPingleJmsayp15ActivityWeecde4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHxaqrz;

  private WefComQuanolinPingleJmsayp15ActivityWeecde4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHxaqrz) {
    this.rootView = rootView;
    this.tvTextHxaqrz = tvTextHxaqrz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityWeecde4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityWeecde4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root that bind expects; attaching follows as a
    // separate step.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_weecde4, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityWeecde4Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a missing view, and id keeps that view's id for
    // the message.
    missingId: {
      id = R.id.tv_text_hxaqrz;
      TextView tvTextHxaqrz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHxaqrz == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJmsayp15ActivityWeecde4Binding((LinearLayout) rootView, tvTextHxaqrz);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
