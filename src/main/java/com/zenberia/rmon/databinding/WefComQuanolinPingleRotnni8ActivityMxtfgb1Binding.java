/*
 * Wraps one layout whose LinearLayout root contains a single TextView that must exist. The inflate
 * overloads build the tree, attach it only when requested and call bind. bind fetches the TextView
 * by id and creates the holder, and it can also wrap views inflated by other code.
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

public final class WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXkhjjf;

  private WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXkhjjf) {
    this.rootView = rootView;
    this.tvTextXkhjjf = tvTextXkhjjf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater gives the root suitable layout parameters without
    // attaching it. The attachment is done in the branch below only if requested, so the root is
    // added once at most.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rotnni8_activity_mxtfgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding bind(@NonNull View rootView) {
    int id;
    // Should the lookup fail, break skips the return and control reaches the throw. The throw uses
    // a message that ends in the id's resource name. The root view is cast to LinearLayout
    // unchecked, so a different root type throws.
    missingId: {
      id = R.id.tv_text_xkhjjf;
      TextView tvTextXkhjjf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXkhjjf == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRotnni8ActivityMxtfgb1Binding((LinearLayout) rootView,
          tvTextXkhjjf);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
