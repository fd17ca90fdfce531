/*
 * Wraps one layout whose root is a LinearLayout holding a required TextView. Both inflate
 * overloads end in bind, which looks the TextView up by id and builds the holder. If the view is
 * absent, bind throws instead of returning a partial binding.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once construction finishes, because the private constructor is reached only through
   * bind's successful lookup.
   */
  @NonNull
  public final TextView tvTextIslthg;

  private WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIslthg) {
    this.rootView = rootView;
    this.tvTextIslthg = tvTextIslthg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; attachment is done by hand just below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_ihaaof5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup comes back null, the break skips the constructor and falls through to the
    // throw below.
    missingId: {
      id = R.id.tv_text_islthg;
      TextView tvTextIslthg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIslthg == null) {
        break missingId;
      }

      return new WefComQuanolinPingleNyhzrgb32ActivityIhaaof5Binding((LinearLayout) rootView,
          tvTextIslthg);
    }
    // The exception message ends with the resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
