/*
 * Wraps one layout: a LinearLayout root and a single TextView found by id. inflate builds the
 * views, optionally adds them to a parent, and then calls bind. bind either returns the two views
 * together or throws NullPointerException naming the missing id, so the public field is never
 * null.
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

public final class WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMfixji;

  private WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMfixji) {
    this.rootView = rootView;
    this.tvTextMfixji = tvTextMfixji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind needs
    // for the search and the cast.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_mjxbnh7, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still holding the sought id, for the
    // error below.
    missingId: {
      id = R.id.tv_text_mfixji;
      TextView tvTextMfixji = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMfixji == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJmsayp15ActivityMjxbnh7Binding((LinearLayout) rootView, tvTextMfixji);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
