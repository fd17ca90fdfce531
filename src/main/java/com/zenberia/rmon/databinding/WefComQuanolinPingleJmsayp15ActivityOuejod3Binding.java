/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Both
 * inflate overloads end in bind. bind looks up the TextView under the root; if found, it wraps
 * both views, and if not, it throws with the missing view's resource name.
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

public final class WefComQuanolinPingleJmsayp15ActivityOuejod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUixrrb;

  private WefComQuanolinPingleJmsayp15ActivityOuejod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUixrrb) {
    this.rootView = rootView;
    this.tvTextUixrrb = tvTextUixrrb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityOuejod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityOuejod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root; attaching, when asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_ouejod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityOuejod3Binding bind(@NonNull View rootView) {
    int id;
    // This labelled block lets a missing view skip the return and fall through to the shared
    // throw, with id still naming that view.
    missingId: {
      id = R.id.tv_text_uixrrb;
      TextView tvTextUixrrb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUixrrb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJmsayp15ActivityOuejod3Binding((LinearLayout) rootView, tvTextUixrrb);
    }
    // The message carries the full resource name of the missing id, not just its number.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
