/*
 * Exposes the single TextView of a layout whose root is a LinearLayout. The inflate overloads
 * create the view tree and pass it to bind, which resolves the text view by id, returning a
 * binding with the root and the text view, or throwing a NullPointerException naming the missing
 * id.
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

public final class WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQjxkff;

  private WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQjxkff) {
    this.rootView = rootView;
    this.tvTextQjxkff = tvTextQjxkff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind, while parent still
    // provides layout params; attachment is done next.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_vtyhbh7, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_qjxkff;
      TextView tvTextQjxkff = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQjxkff == null) {
        // No view with this id means breaking out of the labeled block into the error path.
        break missingId;
      }

      return new WefComQuanolinPingleBvupdlb37ActivityVtyhbh7Binding((LinearLayout) rootView,
          tvTextQjxkff);
    }
    // id still holds the id that was not found, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
