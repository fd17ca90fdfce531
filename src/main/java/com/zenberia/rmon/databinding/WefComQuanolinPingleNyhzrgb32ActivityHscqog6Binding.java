/*
 * Keeps a LinearLayout root and one TextView from a single layout resource as final fields. The
 * one-argument inflate delegates with no parent, the three-argument inflate creates and optionally
 * attaches the views, and bind finds the TextView by id, building the binding or throwing with the
 * missing id's name.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWdrikt;

  private WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWdrikt) {
    this.rootView = rootView;
    this.tvTextWdrikt = tvTextWdrikt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it; a
    // true attachToParent with a null parent cannot be used.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_hscqog6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reaches the throw, with id left at the id
    // that was not found.
    missingId: {
      id = R.id.tv_text_wdrikt;
      TextView tvTextWdrikt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWdrikt == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new WefComQuanolinPingleNyhzrgb32ActivityHscqog6Binding((LinearLayout) rootView,
          tvTextWdrikt);
    }
    // Only on failure is the resource name looked up, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
