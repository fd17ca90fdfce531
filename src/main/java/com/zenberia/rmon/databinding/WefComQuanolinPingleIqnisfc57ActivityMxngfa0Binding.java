/*
 * Provides typed access to a LinearLayout-rooted layout that contains one required TextView. Each
 * inflate overload inflates the layout and hands its root to bind, which searches below the root
 * for the TextView by id and builds the instance from both views. bind can also be called on a
 * tree that has already been inflated.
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

public final class WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIrurwr;

  private WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIrurwr) {
    this.rootView = rootView;
    this.tvTextIrurwr = tvTextIrurwr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root instead of the parent. If attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_mxngfa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding bind(@NonNull View rootView) {
    // Breaks out to the error path when the required view is missing.
    int id;
    // With id declared before the block, the throw reached by the break can still name the failed
    // lookup. Only a successful lookup leads to the cast on the return, and a root that isn't a
    // LinearLayout fails there with ClassCastException.
    missingId: {
      id = R.id.tv_text_irurwr;
      TextView tvTextIrurwr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIrurwr == null) {
        break missingId;
      }

      return new WefComQuanolinPingleIqnisfc57ActivityMxngfa0Binding((LinearLayout) rootView,
          tvTextIrurwr);
    }
    // getResourceName gives package:type/entry, for example com.zenberia.rmon:id/tv_text_irurwr.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
