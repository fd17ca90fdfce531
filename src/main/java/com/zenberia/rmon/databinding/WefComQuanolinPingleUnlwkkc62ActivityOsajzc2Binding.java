/*
 * Exposes a layout's root LinearLayout and its one TextView as fields of an immutable holder.
 * inflate builds the tree without attaching it during inflation, adds it to the parent on request,
 * then calls bind. bind finds the TextView by id under the root and constructs the holder. If the
 * TextView is missing, bind throws a NullPointerException naming the missing resource.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNamunv;

  private WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNamunv) {
    this.rootView = rootView;
    this.tvTextNamunv = tvTextNamunv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than during it keeps the returned view the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_osajzc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_namunv;
      TextView tvTextNamunv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNamunv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new WefComQuanolinPingleUnlwkkc62ActivityOsajzc2Binding((LinearLayout) rootView,
          tvTextNamunv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
