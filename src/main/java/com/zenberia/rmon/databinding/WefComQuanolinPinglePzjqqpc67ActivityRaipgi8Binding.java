/*
 * Pairs a layout's LinearLayout root with the single TextView inside it. Either inflate overload
 * leads into bind, which performs the only id lookup and builds the instance through the private
 * constructor. When the lookup fails, control leaves the labeled block early and a
 * NullPointerException carrying the resource name is thrown instead.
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

public final class WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDdakle;

  private WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDdakle) {
    this.rootView = rootView;
    this.tvTextDdakle = tvTextDdakle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was given to the constructor, on every call.
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_raipgi8, parent, false);
    // Only this branch touches parent, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_ddakle;
      TextView tvTextDdakle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDdakle == null) {
        break missingId;
      }

      return new WefComQuanolinPinglePzjqqpc67ActivityRaipgi8Binding((LinearLayout) rootView,
          tvTextDdakle);
    }
    // getResources on the root view supplies the Resources object used to look up the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
