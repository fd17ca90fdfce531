/*
 * Holds the root LinearLayout of one layout and its single TextView, found once so callers use a
 * field instead of a lookup. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and passes the root to bind, where the TextView is found by id or
 * an exception names the missing id.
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

public final class WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAlzxoa;

  private WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAlzxoa) {
    this.rootView = rootView;
    this.tvTextAlzxoa = tvTextAlzxoa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps attaching under this method's control;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_mdbaeb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw, with id left at the id
    // searched for.
    missingId: {
      id = R.id.tv_text_alzxoa;
      TextView tvTextAlzxoa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAlzxoa == null) {
        break missingId;
      }

      return new WefComQuanolinPingleNtzkrv21ActivityMdbaeb1Binding((LinearLayout) rootView,
          tvTextAlzxoa);
    }
    // The resource name of the missing id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
