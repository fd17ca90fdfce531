/*
 * Gives typed access to one layout whose root is a LinearLayout holding the TextView tvTextPbjcno.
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

public final class WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPbjcno;

  private WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPbjcno) {
    this.rootView = rootView;
    this.tvTextPbjcno = tvTextPbjcno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens in the next step, so
    // attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_tkjzxe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding bind(@NonNull View rootView) {
    int id;
    // A missing child makes break exit this labeled block, bypassing the return so the throw runs.
    missingId: {
      id = R.id.tv_text_pbjcno;
      TextView tvTextPbjcno = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPbjcno == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new WefComQuanolinPingleMblrnhc59ActivityTkjzxe4Binding((LinearLayout) rootView,
          tvTextPbjcno);
    }
    // The missing ID is turned into its resource name and appended to the decoded prefix for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
