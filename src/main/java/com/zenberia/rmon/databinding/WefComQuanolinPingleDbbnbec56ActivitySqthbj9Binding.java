/*
 * Wraps one layout's LinearLayout root and one TextView in typed fields. The inflate overloads
 * create the view tree, optionally add it to a parent, and call bind. bind finds the text view by
 * id and returns a binding, or throws a NullPointerException naming the absent id.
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

public final class WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVtvsxr;

  /**
   * Private, so only bind creates instances, after the child lookup has succeeded.
   */
  private WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVtvsxr) {
    this.rootView = rootView;
    this.tvTextVtvsxr = tvTextVtvsxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind gets the layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_sqthbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // Set before the lookup so that after the break it still identifies the missing view.
      id = R.id.tv_text_vtvsxr;
      TextView tvTextVtvsxr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVtvsxr == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new WefComQuanolinPingleDbbnbec56ActivitySqthbj9Binding((LinearLayout) rootView,
          tvTextVtvsxr);
    }
    // The resource name of the missing id is appended to the decoded text to form the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
