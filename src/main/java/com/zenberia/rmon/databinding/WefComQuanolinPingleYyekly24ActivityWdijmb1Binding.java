/*
 * Wraps the wef_com_quanolin_pingle_yyekly24_activity_wdijmb1 layout, so callers get its
 * LinearLayout root and its one TextView as typed fields and need no repeated lookups. Both
 * inflate overloads pass the inflated view to bind. bind looks the child up by id once and builds
 * the immutable holder, or throws with the name of the missing resource.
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

public final class WefComQuanolinPingleYyekly24ActivityWdijmb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHqrnky;

  private WefComQuanolinPingleYyekly24ActivityWdijmb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHqrnky) {
    this.rootView = rootView;
    this.tvTextHqrnky = tvTextHqrnky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityWdijmb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityWdijmb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params. The
    // view is added by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yyekly24_activity_wdijmb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityWdijmb1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to the shared error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.tv_text_hqrnky;
      TextView tvTextHqrnky = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHqrnky == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new WefComQuanolinPingleYyekly24ActivityWdijmb1Binding((LinearLayout) rootView,
          tvTextHqrnky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));  }
}
