/*
 * Gives typed access to an inflated LinearLayout and the one TextView inside it. Callers either
 * inflate a fresh tree, optionally attached to a parent, or call bind on an existing view. Either
 * way, bind locates the TextView by id and refuses to build the binding when it is absent.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJbubmv;

  private WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJbubmv) {
    this.rootView = rootView;
    this.tvTextJbubmv = tvTextJbubmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so its layout params suit that container. It is not
    // attached yet; the check below adds it only when the caller asked for that.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cawrmh7_activity_mlizeg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives two exits. Returning inside it means the view was found, and
    // breaking out means it was not. The id set here is what the error path reports.
    missingId: {
      id = R.id.tv_text_jbubmv;
      TextView tvTextJbubmv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJbubmv == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the bound tree's root is a LinearLayout.
      return new WefComQuanolinPingleCawrmh7ActivityMlizeg6Binding((LinearLayout) rootView, tvTextJbubmv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is completed with the resource name of the id whose view was missing from
    // rootView.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
