/*
 * Wraps one layout with a LinearLayout root and a single required TextView. inflate creates the
 * views, adds them to the parent if asked, and passes the root to bind. bind resolves the TextView
 * by id and throws instead of returning a binding with a null field.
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

public final class WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDsgmeb;

  private WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDsgmeb) {
    this.rootView = rootView;
    this.tvTextDsgmeb = tvTextDsgmeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent; the parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_rvsxja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out here skips construction and reaches the throw, with id set to the unresolved
    // id.
    missingId: {
      id = R.id.tv_text_dsgmeb;
      TextView tvTextDsgmeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDsgmeb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJmsayp15ActivityRvsxja0Binding((LinearLayout) rootView, tvTextDsgmeb);
    }
    // Builds the error message from the missing view's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
