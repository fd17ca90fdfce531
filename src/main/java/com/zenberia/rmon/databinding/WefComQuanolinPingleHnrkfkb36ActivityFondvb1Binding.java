/*
 * Offers typed access to a layout whose root is a LinearLayout with one required TextView, found
 * by id tv_text_lvnvcq. inflate builds the view tree, optionally adds it to a parent, and always
 * finishes through bind. bind resolves the TextView and constructs the holder, or throws
 * NullPointerException that includes the unresolved id's resource name.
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

public final class WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLvnvcq;

  private WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLvnvcq) {
    this.rootView = rootView;
    this.tvTextLvnvcq = tvTextLvnvcq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params without attaching. Attachment is left
    // to the line below, which fails if the parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_fondvb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding bind(@NonNull View rootView) {
    int id;
    // The label lets a null lookup jump past the return to the error path, keeping id for the
    // message.
    missingId: {
      id = R.id.tv_text_lvnvcq;
      TextView tvTextLvnvcq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLvnvcq == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleHnrkfkb36ActivityFondvb1Binding((LinearLayout) rootView,
          tvTextLvnvcq);
    }
    // getResourceName yields "package:type/entry" for the id, which names the missing view in the
    // exception.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
