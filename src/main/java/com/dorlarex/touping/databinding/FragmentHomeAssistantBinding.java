/*
 * Binds the fragment_home_assistant layout, exposing four TextView entries for music, picture and
 * video casting and video playback under a NestedScrollView root. Callers inflate or bind; either
 * path checks that all four ids exist before building the object. The first id that cannot be
 * found is named in the thrown exception, and later ids are not searched.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class FragmentHomeAssistantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView goMusicCast;

  @NonNull
  public final TextView goPicCast;

  @NonNull
  public final TextView goVidCast;

  @NonNull
  public final TextView goVidPlayback;

  private FragmentHomeAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView goMusicCast, @NonNull TextView goPicCast, @NonNull TextView goVidCast,
      @NonNull TextView goVidPlayback) {
    this.rootView = rootView;
    this.goMusicCast = goMusicCast;
    this.goPicCast = goPicCast;
    this.goVidCast = goVidCast;
    this.goVidPlayback = goVidPlayback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach is false here so the returned view is this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched, so leaving the block by break means that id
    // was the one not found.
    missingId: {
      id = R.id.go_music_cast;
      TextView goMusicCast = rootView.findViewById(id);
      if (goMusicCast == null) {
        break missingId;
      }

      id = R.id.go_pic_cast;
      TextView goPicCast = rootView.findViewById(id);
      if (goPicCast == null) {
        break missingId;
      }

      id = R.id.go_vid_cast;
      TextView goVidCast = rootView.findViewById(id);
      if (goVidCast == null) {
        break missingId;
      }

      id = R.id.go_vid_playback;
      TextView goVidPlayback = rootView.findViewById(id);
      if (goVidPlayback == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here.
      return new FragmentHomeAssistantBinding((NestedScrollView) rootView, goMusicCast, goPicCast,
          goVidCast, goVidPlayback);
    }
    // Builds the message from the resource name of the missing id, for example the name of
    // go_vid_playback if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
