/*
 * Provides the LinearLayout root of one layout and its one TextView as typed fields. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and always passes
 * it to bind. bind requires the TextView to exist under the root and throws, naming the id, when
 * it does not.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHzkwph;

  private WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHzkwph) {
    this.rootView = rootView;
    this.tvTextHzkwph = tvTextHzkwph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root layout params for that parent while
    // keeping it detached. It is attached afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cawrmh7_activity_yrciuj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding bind(@NonNull View rootView) {
    int id;
    // A found view leads to an immediate return from inside this block. A null lookup breaks out
    // to the throw, which still has the id assigned here.
    missingId: {
      id = R.id.tv_text_hzkwph;
      TextView tvTextHzkwph = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHzkwph == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; if it is not, this cast throws ClassCastException.
      return new WefComQuanolinPingleCawrmh7ActivityYrciuj9Binding((LinearLayout) rootView, tvTextHzkwph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id to its name, and that name ends the exception message,
    // showing which view was absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
