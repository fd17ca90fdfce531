/*
 * Wraps the inflated layout in a holder that exposes its LinearLayout root and one TextView. Both
 * inflate overloads end in bind, which finds the TextView by id and either builds the holder or
 * throws an exception naming the missing id.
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

public final class WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJukcfg;

  private WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJukcfg) {
    this.rootView = rootView;
    this.tvTextJukcfg = tvTextJukcfg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout parameters while attaching happens
    // separately; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_xlcobh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jukcfg;
      TextView tvTextJukcfg = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup breaks out of the labelled block with id still set, so the code after the
      // block can name the missing resource in its exception.
      if (tvTextJukcfg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here.
      return new WefComQuanolinPingleAfgaarb43ActivityXlcobh7Binding((LinearLayout) rootView, tvTextJukcfg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
