/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads inflate that layout and hand the new root to bind. bind finds the TextView by
 * id and either builds the binding or throws, so an instance always has a non-null TextView.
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

public final class WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEkocrb;

  private WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEkocrb) {
    this.rootView = rootView;
    this.tvTextEkocrb = tvTextEkocrb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; when
    // asked, attaching is done separately just below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_jzbddc2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id set to the id that was not found, for the
    // error message below.
    missingId: {
      id = R.id.tv_text_ekocrb;
      TextView tvTextEkocrb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEkocrb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJmsayp15ActivityJzbddc2Binding((LinearLayout) rootView, tvTextEkocrb);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
