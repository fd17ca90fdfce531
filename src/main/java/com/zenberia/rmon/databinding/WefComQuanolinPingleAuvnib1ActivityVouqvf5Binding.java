/*
 * Wraps one inflated layout with typed access to its LinearLayout root and a single TextView. The
 * two inflate overloads both hand the new view to bind. bind finds the TextView by id and either
 * builds the holder through the private constructor or throws. Callers therefore get the child
 * either as a non-null field or not at all.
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

public final class WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBctjgu;

  private WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBctjgu) {
    this.rootView = rootView;
    this.tvTextBctjgu = tvTextBctjgu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, is returned and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_auvnib1_activity_vouqvf5, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_bctjgu;
      // Searches the views under rootView for this id and yields null when none matches.
      TextView tvTextBctjgu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBctjgu == null) {
        break missingId;
      }

      return new WefComQuanolinPingleAuvnib1ActivityVouqvf5Binding((LinearLayout) rootView,
          tvTextBctjgu);
    }
    // The id is turned into its resource name and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
