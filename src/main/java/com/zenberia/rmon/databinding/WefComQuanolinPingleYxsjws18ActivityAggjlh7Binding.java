/*
 * Gives typed access to a LinearLayout root and its one TextView for a single layout resource.
 * Callers either inflate the layout here or pass an existing view to bind; both routes end in the
 * same id lookup, which fails fast with an exception naming the missing view.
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

import util.StringDecoder;

public final class WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSmuqhu;

  private WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSmuqhu) {
    this.rootView = rootView;
    this.tvTextSmuqhu = tvTextSmuqhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_aggjlh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_smuqhu;
      // A null result means this id was not found below rootView, and control leaves the block for
      // the throw.
      TextView tvTextSmuqhu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSmuqhu == null) {
        break missingId;
      }

      return new WefComQuanolinPingleYxsjws18ActivityAggjlh7Binding((LinearLayout) rootView,
          tvTextSmuqhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
