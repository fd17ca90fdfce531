/*
 * Binds a layout whose root is a LinearLayout containing one required text view, exposing both as
 * final fields. Inflate loads the layout and passes it to bind, which finds the text view by id
 * and creates the binding, throwing if the view cannot be found.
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

public final class WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCjeyjt;

  private WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCjeyjt) {
    this.rootView = rootView;
    this.tvTextCjeyjt = tvTextCjeyjt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation without attaching; the root is
    // attached afterwards only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_ooxftd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding bind(@NonNull View rootView) {
    int id;
    // If the view is absent, the break leaves this block before the return, and the code after it
    // throws using the id kept in id.
    missingId: {
      id = R.id.tv_text_cjeyjt;
      TextView tvTextCjeyjt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCjeyjt == null) {
        break missingId;
      }

      // This cast throws unless the root is a LinearLayout.
      return new WefComQuanolinPingleOfddnw22ActivityOoxftd3Binding((LinearLayout) rootView,
          tvTextCjeyjt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
