/*
 * Binds a LinearLayout root to its one required TextView child. Callers inflate the layout, which
 * forwards the new root to bind, or bind an existing view directly. bind is the only way to reach
 * the private constructor, so each instance holds a TextView that was found.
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

public final class WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQilule;

  private WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQilule) {
    this.rootView = rootView;
    this.tvTextQilule = tvTextQilule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which is what bind searches
    // and casts.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_pjxpoi8, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id still holds the id that was not found.
    missingId: {
      id = R.id.tv_text_qilule;
      TextView tvTextQilule = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQilule == null) {
        break missingId;
      }

      return new WefComQuanolinPingleJmsayp15ActivityPjxpoi8Binding((LinearLayout) rootView, tvTextQilule);
    }
    // The id is mapped to its full resource name so the NullPointerException names the missing
    // view.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
