/*
 * Pairs the LinearLayout root of one layout with its single TextView, both held in final fields.
 * Either inflate overload hands the inflated View to bind, which locates the TextView by id
 * beneath the root and builds the holder, letting callers start from an inflater or from a View
 * already inflated.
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

import decoding.StringDecoder;

public final class WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEmteqj;

  private WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEmteqj) {
    this.rootView = rootView;
    this.tvTextEmteqj = tvTextEmteqj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout params from the
    // parent; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_nrkelj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_emteqj;
      // On a null lookup the break leads to the throw below, with the missing id's resource name
      // ending the message.
      TextView tvTextEmteqj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmteqj == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is not a LinearLayout.
      return new WefComQuanolinPingleOdqvfu20ActivityNrkelj9Binding((LinearLayout) rootView,
          tvTextEmteqj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
