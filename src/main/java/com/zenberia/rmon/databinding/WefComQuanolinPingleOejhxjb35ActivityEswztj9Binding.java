/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one TextView child.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds the TextView by
 * id and either builds the holder or throws, so no instance lacks either view.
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

public final class WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLgvnwa;

  private WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextLgvnwa = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach below is a separate step and the layout root, not
    // the parent, is what gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_oejhxjb35_activity_eswztj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, for the error
    // path below.
    missingId: {
      id = R.id.tv_text_lgvnwa;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleOejhxjb35ActivityEswztj9Binding((LinearLayout) rootView,
          tvText);
    }
    // The exception message is the StringDecoder.decode result followed by the resource name of
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
