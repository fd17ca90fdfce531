/*
 * Provides typed access to a LinearLayout root and its single TextView after inflation. The
 * inflate overloads produce the tree and call bind. bind fetches the TextView by id and either
 * constructs the binding or throws NullPointerException carrying the missing id's name.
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

public final class WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPehkvg;

  private WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextPehkvg) {
    this.rootView = rootView;
    this.tvTextPehkvg = tvTextPehkvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, the method returns the inflated view itself and attaches it by
    // hand only on request. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_ttcqoi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks out to the shared error path, where id still holds the id
    // that failed.
    missingId: {
      id = R.id.tv_text_pehkvg;
      TextView tvTextPehkvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPehkvg == null) {
        break missingId;
      }

      return new WefComQuanolinPingleCsfrtcb28ActivityTtcqoi8Binding((LinearLayout) rootView,
          tvTextPehkvg);
    }
    // The id is resolved to its resource name so the thrown message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
