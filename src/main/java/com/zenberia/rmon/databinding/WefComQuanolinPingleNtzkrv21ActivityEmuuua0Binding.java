/*
 * Gives typed access to an inflated layout: a LinearLayout root containing a TextView,
 * tvTextAxqkid. The inflate overloads create the view tree, and bind validates the child and
 * constructs the binding.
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

public final class WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAxqkid;

  private WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAxqkid) {
    this.rootView = rootView;
    this.tvTextAxqkid = tvTextAxqkid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but does not attach the root itself. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_emuuua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return and reaches the throw, with id still recording
    // which child was missing.
    missingId: {
      id = R.id.tv_text_axqkid;
      TextView tvTextAxqkid = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAxqkid == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Every instance passes through here
      // because the constructor is private.
      return new WefComQuanolinPingleNtzkrv21ActivityEmuuua0Binding((LinearLayout) rootView,
          tvTextAxqkid);
    }
    // The exception message identifies the missing view by appending its resource name to a
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
