/*
 * Gives typed access to one layout whose root is a LinearLayout holding the TextView tvTextXkthxn.
 * Both inflate overloads build the view tree and pass it to bind, which finds the child by ID and
 * returns a binding or throws.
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

public final class WefComQuanolinPingleMeoqut19ActivityClurnj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXkthxn;

  private WefComQuanolinPingleMeoqut19ActivityClurnj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXkthxn) {
    this.rootView = rootView;
    this.tvTextXkthxn = tvTextXkthxn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityClurnj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityClurnj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by the next step,
    // so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_meoqut19_activity_clurnj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityClurnj9Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this labeled block, so the return is skipped and control
    // reaches the throw.
    missingId: {
      id = R.id.tv_text_xkthxn;
      TextView tvTextXkthxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXkthxn == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout, or a ClassCastException
      // is raised.
      return new WefComQuanolinPingleMeoqut19ActivityClurnj9Binding((LinearLayout) rootView,
          tvTextXkthxn);
    }
    // The resource name of the missing ID is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
