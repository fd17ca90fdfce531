/*
 * Lets callers reach a layout's LinearLayout root and its single text view through final fields.
 * Either inflate overload inflates the layout and calls bind, which finds the text view by id
 * under the root, returning a binding on success and throwing when it is missing.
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

public final class WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVhvjdb;

  private WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhvjdb) {
    this.rootView = rootView;
    this.tvTextVhvjdb = tvTextVhvjdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but never attaches; a true
    // attachToParent then adds the root manually, which assumes parent is not null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_himtwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the labeled block early, bypassing the return so the code after it
    // reports the id still stored in id.
    missingId: {
      id = R.id.tv_text_vhvjdb;
      TextView tvTextVhvjdb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVhvjdb == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOfddnw22ActivityHimtwb1Binding((LinearLayout) rootView,
          tvTextVhvjdb);
    }
    // The resource name of the unfound id is appended to the exception message so the failure
    // points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
