/*
 * Provides a LinearLayout root and its single TextView from one layout as typed fields. Each
 * inflate path ends in bind, which looks the TextView up by id; on success it returns a new
 * holder, and on failure it throws with the id's resource name.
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

public final class WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVhscdd;

  private WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhscdd) {
    this.rootView = rootView;
    this.tvTextVhscdd = tvTextVhscdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root and not the parent;
    // attaching afterwards by hand means parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_kdwlua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vhscdd;
      TextView tvTextVhscdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVhscdd == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is anything other than a LinearLayout.
      return new WefComQuanolinPingleKumsuq16ActivityKdwlua0Binding((LinearLayout) rootView,
          tvTextVhscdd);
    }
    // Resolves the unresolved id to its resource name; the exception text is the
    // StringDecoder.decode prefix with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
