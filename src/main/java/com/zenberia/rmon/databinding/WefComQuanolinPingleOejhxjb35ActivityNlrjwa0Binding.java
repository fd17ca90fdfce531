/*
 * Gives typed access to a LinearLayout root and its one TextView after inflation. Both inflate
 * overloads inflate the layout and route the root through bind. bind searches for the TextView by
 * id and builds the immutable holder only on success, otherwise it throws, so tvTextDvcvbq is
 * always set.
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

public final class WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDvcvbq;

  private WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextDvcvbq = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not parent, is returned and bound; the manual addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_oejhxjb35_activity_nlrjwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null result routes to the error path, where id identifies
    // the missing view.
    missingId: {
      id = R.id.tv_text_dvcvbq;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleOejhxjb35ActivityNlrjwa0Binding((LinearLayout) rootView,
          tvText);
    }
    // The exception text is the StringDecoder.decode result with the missing view's resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
