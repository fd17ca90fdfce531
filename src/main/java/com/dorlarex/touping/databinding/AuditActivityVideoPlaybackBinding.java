/*
 * Wraps the views of the audit_activity_video_playback layout so callers reach the back image,
 * playback button, title field, input layout, title bar, title text and a plain view through typed
 * fields rather than repeated lookups. Both inflate overloads end in bind. bind looks up each
 * child by id and builds an instance around the LinearLayout root only if every child is found. If
 * a child is missing, the lookups stop there and an exception names that child's resource, so a
 * layout edit that drops one of these ids fails at bind time.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class AuditActivityVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnDoPlayback;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and only after each of the seven children
   * has been found non-null.
   */
  private AuditActivityVideoPlaybackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView btnDoPlayback, @NonNull EditText edtTitle, @NonNull LinearLayout inputLayout,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnDoPlayback = btnDoPlayback;
    this.edtTitle = edtTitle;
    this.inputLayout = inputLayout;
    this.myTitle = myTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root while parent still supplies
    // layout params; attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.audit_activity_video_playback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first child, in lookup order, that was not found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_do_playback;
      TextView btnDoPlayback = rootView.findViewById(id);
      if (btnDoPlayback == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new AuditActivityVideoPlaybackBinding((LinearLayout) rootView, backImg, btnDoPlayback,
          edtTitle, inputLayout, myTitle, title, view);
    }
    // Reached only through a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
