/*
 * Gives typed handles to a layout whose LinearLayout root has one required TextView child. inflate
 * creates the views, adds them to a parent only when asked, and passes the root to bind. bind
 * finds the TextView by id and builds a holder with two final fields, and callers may invoke it
 * directly on existing views.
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

public final class WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHxjinv;

  private WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHxjinv) {
    this.rootView = rootView;
    this.tvTextHxjinv = tvTextHxjinv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout parameters. Attaching waits for the check below, which
    // adds the root once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rotnni8_activity_oqiqqi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding bind(@NonNull View rootView) {
    int id;
    // If no TextView matches the id, breaking out of the block skips the return. The method then
    // throws with the resource name of that id appended to the message. The root must be a
    // LinearLayout to survive the cast.
    missingId: {
      id = R.id.tv_text_hxjinv;
      TextView tvTextHxjinv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHxjinv == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRotnni8ActivityOqiqqi8Binding((LinearLayout) rootView,
          tvTextHxjinv);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
