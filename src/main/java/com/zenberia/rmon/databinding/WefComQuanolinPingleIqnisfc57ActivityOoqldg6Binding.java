/*
 * Holds the inflated layout wef_com_quanolin_pingle_iqnisfc57_activity_ooqldg6 with its
 * LinearLayout root and its tvTextJepbin TextView as fields, so an activity can use them without
 * searching the tree itself. The inflate overloads create the view tree and delegate to bind,
 * which resolves the TextView by id before calling the private constructor.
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

import util.StringDecoder;

public final class WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJepbin;

  private WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJepbin) {
    this.rootView = rootView;
    this.tvTextJepbin = tvTextJepbin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters; attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_ooqldg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for a missing child: break skips the return and falls through to
    // the error path.
    missingId: {
      id = R.id.tv_text_jepbin;
      TextView tvTextJepbin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJepbin == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new WefComQuanolinPingleIqnisfc57ActivityOoqldg6Binding((LinearLayout) rootView,
          tvTextJepbin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended so the failure shows which view was absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
