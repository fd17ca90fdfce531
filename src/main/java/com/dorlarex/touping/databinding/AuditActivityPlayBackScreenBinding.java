/*
 * Holds typed references to the nine child views of the audit_activity_play_back_screen layout
 * under a LinearLayout root: a VideoView inside its own FrameLayout, a control layout,
 * play-control, back and full-screen image buttons, a SeekBar, and current and total duration
 * labels. inflate produces the tree detached, attaches it on request, and then calls bind. bind
 * looks up the nine ids one after another and either returns a binding with all fields set or
 * throws a NullPointerException carrying the resource name of the first missing view.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class AuditActivityPlayBackScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the public fields below are the layout's children, set once by the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView controlBtn;

  @NonNull
  public final FrameLayout controlLayout;

  @NonNull
  public final TextView currentDurationTv;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalDurationTv;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Private so callers obtain a binding only through inflate or bind, which guarantee each
   * argument was found.
   */
  private AuditActivityPlayBackScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView controlBtn,
      @NonNull FrameLayout controlLayout, @NonNull TextView currentDurationTv,
      @NonNull ImageView fullScreenBtn, @NonNull SeekBar seekBar, @NonNull TextView totalDurationTv,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.controlBtn = controlBtn;
    this.controlLayout = controlLayout;
    this.currentDurationTv = currentDurationTv;
    this.fullScreenBtn = fullScreenBtn;
    this.seekBar = seekBar;
    this.totalDurationTv = totalDurationTv;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityPlayBackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, for roots handed straight to setContentView or a similar
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityPlayBackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; an attached inflate would return the parent, and bind would
    // then search from the wrong root.
    View root = inflater.inflate(R.layout.audit_activity_play_back_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityPlayBackScreenBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block early at the first null lookup, skipping the constructor
    // and falling through to the throw below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.controlBtn;
      ImageView controlBtn = rootView.findViewById(id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      FrameLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.currentDurationTv;
      TextView currentDurationTv = rootView.findViewById(id);
      if (currentDurationTv == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageView fullScreenBtn = rootView.findViewById(id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalDurationTv;
      TextView totalDurationTv = rootView.findViewById(id);
      if (totalDurationTv == null) {
        break missingId;
      }

      // The VideoView and its enclosing FrameLayout are looked up separately, so both ids must
      // exist in the layout.
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = rootView.findViewById(id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Every required view was found; the cast requires the layout root to be a LinearLayout.
      return new AuditActivityPlayBackScreenBinding((LinearLayout) rootView, backBtn, controlBtn,
          controlLayout, currentDurationTv, fullScreenBtn, seekBar, totalDurationTv, videoView,
          videoViewLayout);
    }
    // Resolves the failing id to its resource name for the exception message, so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
