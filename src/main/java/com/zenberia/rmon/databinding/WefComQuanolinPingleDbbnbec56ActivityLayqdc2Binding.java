/*
 * Inflates or binds one layout and exposes its LinearLayout root and a single TextView as fields.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * searches for the text view by id and returns a binding, or throws an exception carrying the
 * missing id's resource name.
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

public final class WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRfogoy;

  /**
   * Reached only through bind, so the text view reference is non-null once an instance exists.
   */
  private WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRfogoy) {
    this.rootView = rootView;
    this.tvTextRfogoy = tvTextRfogoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always sees the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_layqdc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // The id is written before the search so the failure path can read it after the break.
      id = R.id.tv_text_rfogoy;
      TextView tvTextRfogoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRfogoy == null) {
        break missingId;
      }

      // A ClassCastException results here if the root view is not a LinearLayout.
      return new WefComQuanolinPingleDbbnbec56ActivityLayqdc2Binding((LinearLayout) rootView,
          tvTextRfogoy);
    }
    // The missing id becomes a full resource name, which is concatenated after the decoded prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
