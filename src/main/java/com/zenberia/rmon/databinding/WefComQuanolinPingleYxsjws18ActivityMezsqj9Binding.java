/*
 * Wraps a layout whose root is a LinearLayout with one TextView, so callers read the text view
 * through a field instead of a lookup. inflate creates and optionally attaches the view tree, then
 * bind locates the child or fails with an exception naming it.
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

import util.StringDecoder;

public final class WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCrctki;

  private WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCrctki) {
    this.rootView = rootView;
    this.tvTextCrctki = tvTextCrctki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means the returned view is the layout root in
    // both cases; with attach set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_mezsqj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_crctki;
      TextView tvTextCrctki = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCrctki == null) {
        break missingId;
      }

      // This line runs only when the child exists, and the cast assumes the layout's root element
      // is a LinearLayout.
      return new WefComQuanolinPingleYxsjws18ActivityMezsqj9Binding((LinearLayout) rootView,
          tvTextCrctki);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
