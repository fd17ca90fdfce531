/*
 * Holds the LinearLayout root of one layout and its one required TextView. Callers either inflate
 * the layout, which forwards to bind, or call bind on a view they already have. bind is the only
 * path to the private constructor, so every instance has been checked for that TextView.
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

public final class WefComQuanolinPingleJmsayp15ActivityMceadf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSrlfgy;

  private WefComQuanolinPingleJmsayp15ActivityMceadf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSrlfgy) {
    this.rootView = rootView;
    this.tvTextSrlfgy = tvTextSrlfgy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMceadf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMceadf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_mceadf5, parent, false);
    if (attachToParent) {
      // Attaching only after inflating unattached keeps the returned view equal to the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMceadf5Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for the failed lookup, and id keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.tv_text_srlfgy;
      TextView tvTextSrlfgy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSrlfgy == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout and throws ClassCastException otherwise.
      return new WefComQuanolinPingleJmsayp15ActivityMceadf5Binding((LinearLayout) rootView, tvTextSrlfgy);
    }
    // getResourceName turns the numeric id into its full resource name to build the
    // NullPointerException message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
