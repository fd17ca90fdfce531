/*
 * Gives typed access to a layout whose root is a LinearLayout with one TextView child. inflate
 * creates the view tree and always ends in bind. bind searches the tree for the TextView and, if
 * it finds it, calls the private constructor. If it does not, bind throws a NullPointerException
 * that names the missing id.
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

public final class WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up in bind by R.id.tv_text_nmyfbs and final afterwards, so it always refers to the same
   * view.
   */
  @NonNull
  public final TextView tvTextNmyfbs;

  private WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNmyfbs) {
    this.rootView = rootView;
    this.tvTextNmyfbs = tvTextNmyfbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload equals the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it hands back the inflated root rather than parent.
    // Attaching happens by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_nugqgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_nmyfbs;
      TextView tvTextNmyfbs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNmyfbs == null) {
        break missingId;
      }

      // Only the found path reaches this line, and the cast needs a LinearLayout root.
      return new WefComQuanolinPingleDtqmcnc65ActivityNugqgb1Binding((LinearLayout) rootView, tvTextNmyfbs);
    }
    // The thrown message is a decoded prefix followed by a name of the form
    // package:id/tv_text_nmyfbs.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
