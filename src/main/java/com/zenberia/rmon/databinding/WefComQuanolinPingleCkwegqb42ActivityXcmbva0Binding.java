/*
 * Gives typed access to one inflated layout: a LinearLayout root and the single TextView it must
 * contain. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * TextView by id and either wraps both views through the private constructor or throws when the
 * lookup fails.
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

public final class WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZdqafe;

  private WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextZdqafe) {
    this.rootView = rootView;
    this.tvTextZdqafe = tvTextZdqafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the returned root
    // is the inflated view itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ckwegqb42_activity_xcmbva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the single error path below, with id still
    // holding the id that was looked up.
    missingId: {
      id = R.id.tv_text_zdqafe;
      TextView tvTextZdqafe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZdqafe == null) {
        break missingId;
      }

      return new WefComQuanolinPingleCkwegqb42ActivityXcmbva0Binding((LinearLayout) rootView,
          tvTextZdqafe);
    }
    // The numeric id becomes its full resource name, so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
