/*
 * Gives typed access to one layout: a LinearLayout root and a single TextView, tvTextRlofln.
 * inflate produces the view tree and optionally attaches it to a parent before handing it to bind.
 * bind fetches the child by id. It builds the holder only when the child exists, so the field is
 * never null on a returned instance.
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

public final class WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRlofln;

  private WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRlofln) {
    this.rootView = rootView;
    this.tvTextRlofln = tvTextRlofln;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent only provides layout parameters. Attachment is
    // left to the explicit addView step, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_bckffb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block's break is the single failure path out of the lookup. It carries id, the
    // id that was not found, to the throw below.
    missingId: {
      id = R.id.tv_text_rlofln;
      TextView tvTextRlofln = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRlofln == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new WefComQuanolinPingleVqnoteb30ActivityBckffb1Binding((LinearLayout) rootView, tvTextRlofln);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is the decoded prefix concatenated with the resource name of the missing id.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
