/*
 * Binds the layout wef_com_quanolin_pingle_unlwkkc62_activity_wnjwjh7 to typed fields. inflate
 * builds the view tree and hands it to bind, which resolves the single TextView by id and keeps it
 * with the root LinearLayout. Both fields are set once in the private constructor, so instances
 * come only from inflate or bind.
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

public final class WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHqpwfz;

  private WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextHqpwfz = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attaching happens in the addView
    // below when requested.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_wnjwjh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding bind(@NonNull View rootView) {
    int id;
    // When the TextView is not found, control leaves this labeled block for the shared error path
    // below.
    missingId: {
      id = R.id.tv_text_hqpwfz;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new WefComQuanolinPingleUnlwkkc62ActivityWnjwjh7Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
