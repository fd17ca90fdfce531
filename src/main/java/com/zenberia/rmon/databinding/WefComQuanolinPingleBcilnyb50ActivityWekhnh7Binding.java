/*
 * Exposes an inflated layout through typed fields: the root LinearLayout and one TextView.
 * Inflation by either overload ends in bind, the only caller of the private constructor. bind
 * returns a holder once the TextView is found by id and otherwise throws. Every holder therefore
 * has its TextView present.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQnmevo;

  private WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQnmevo) {
    this.rootView = rootView;
    this.tvTextQnmevo = tvTextQnmevo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes go unresolved and the caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the return value the inflated view instead of parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_wekhnh7, parent, false);
    // This branch requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qnmevo;
      // No descendant with this id gives null, sending control to the throw below.
      TextView tvTextQnmevo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQnmevo == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new WefComQuanolinPingleBcilnyb50ActivityWekhnh7Binding((LinearLayout) rootView,
          tvTextQnmevo);
    }
    // Resolves the id to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
