/*
 * Wraps one inflated layout that has a LinearLayout root and one TextView, which callers reach
 * through a field. Both inflate overloads produce the tree and then call bind. bind looks up the
 * TextView by id and either returns the binding or throws an exception naming the id that was not
 * found.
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

public final class WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLpvoch;

  private WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLpvoch) {
    this.rootView = rootView;
    this.tvTextLpvoch = tvTextLpvoch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, since attachment is off here. The root is
    // added to the parent below only when the caller requests it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cfbiawb48_activity_bqlvpj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding bind(@NonNull View rootView) {
    int id;
    // id is kept outside this labelled block so the code after it can report which view was
    // missing. A null lookup breaks out to that code instead of returning.
    missingId: {
      id = R.id.tv_text_lpvoch;
      TextView tvTextLpvoch = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLpvoch == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root of the bound tree is a LinearLayout.
      return new WefComQuanolinPingleCfbiawb48ActivityBqlvpj9Binding((LinearLayout) rootView, tvTextLpvoch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the unresolved id, which identifies the
    // view the layout lacked.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
