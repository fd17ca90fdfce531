/*
 * Binds a layout made of a LinearLayout root and one TextView, and gives typed access to both.
 * Each inflate overload builds the tree and returns the result of bind. bind looks up the TextView
 * by id, then constructs the instance or throws a NullPointerException that names the missing id.
 * bind can also be applied directly to a tree inflated elsewhere.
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

public final class WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this from the descendant with id R.id.tv_text_dkutlu, and it never changes
   * afterwards.
   */
  @NonNull
  public final TextView tvTextDkutlu;

  private WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDkutlu) {
    this.rootView = rootView;
    this.tvTextDkutlu = tvTextDkutlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root rather than parent because attachToRoot is false. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_toshwd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dkutlu;
      TextView tvTextDkutlu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDkutlu == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new WefComQuanolinPingleDtqmcnc65ActivityToshwd3Binding((LinearLayout) rootView, tvTextDkutlu);
    }
    // The message joins a decoded prefix with the resource name of R.id.tv_text_dkutlu.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
