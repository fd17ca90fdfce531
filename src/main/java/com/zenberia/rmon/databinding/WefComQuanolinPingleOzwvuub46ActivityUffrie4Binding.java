/*
 * Inflates a layout whose root is a LinearLayout and exposes its one TextView as a typed field.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds the child by id
 * once and builds an immutable binding through the private constructor.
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

public final class WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXithuk;

  private WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXithuk) {
    this.rootView = rootView;
    this.tvTextXithuk = tvTextXithuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params and never attaches. Attachment
    // happens below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_uffrie4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_xithuk;
      TextView tvTextXithuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXithuk == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComQuanolinPingleOzwvuub46ActivityUffrie4Binding((LinearLayout) rootView,
          tvTextXithuk);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // The exception message is the decoded prefix followed by the full resource name of the
    // missing id, so the failure names the absent view.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
