/*
 * Exposes one layout's LinearLayout root and a single TextView found by id. The inflate overloads
 * create the tree and delegate to bind. bind either wraps the root and child in a new binding or
 * throws an exception naming the id it could not find.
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

public final class WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVzqruy;

  /**
   * Only bind invokes this constructor, after the text view has been found.
   */
  private WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVzqruy) {
    this.rootView = rootView;
    this.tvTextVzqruy = tvTextVzqruy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the returned view is the layout root passed to bind; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_nvvyig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // The id is stored before the lookup so the code after the labeled block can name it.
      id = R.id.tv_text_vzqruy;
      TextView tvTextVzqruy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVzqruy == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout causes a ClassCastException here.
      return new WefComQuanolinPingleDbbnbec56ActivityNvvyig6Binding((LinearLayout) rootView,
          tvTextVzqruy);
    }
    // The numeric id is resolved to its resource name, which follows the decoded prefix in the
    // exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
