/*
 * Wraps an inflated layout whose root must be a LinearLayout and exposes its single TextView as
 * the typed field tvTextCznprw. Both inflate overloads end in bind, which looks the TextView up by
 * id and hands both views to the private constructor, so an instance exists only after that lookup
 * succeeds.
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

public final class WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCznprw;

  private WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCznprw) {
    this.rootView = rootView;
    this.tvTextCznprw = tvTextCznprw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater derive layout params from parent
    // and leave the view detached until the step below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_auvnib1_activity_rdbxbh7, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.tv_text_cznprw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComQuanolinPingleAuvnib1ActivityRdbxbh7Binding((LinearLayout) rootView,
          textView);
    }
    // The numeric id is converted to its full resource name so the exception message tells which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
