/*
 * Binds the fragment_home_tool layout: a radio group with music, picture and video buttons, a
 * report row and text, and a file list, all under a LinearLayout root. Inflation hands the root to
 * bind. bind searches the seven ids in order and returns an instance only if each is present.
 * Otherwise it throws, naming the first missing id.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class FragmentHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbPics;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvReport;

  private FragmentHomeToolBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbMusic, @NonNull RadioButton rbPics, @NonNull RadioButton rbVideo,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView rvFiles,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbMusic = rbMusic;
    this.rbPics = rbPics;
    this.rbVideo = rbVideo;
    this.reportLayout = reportLayout;
    this.rvFiles = rvFiles;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so on a break it names the first child not found; for
    // example, a missing rb_pics is reported even if rv_files is also missing.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_music;
      RadioButton rbMusic = rootView.findViewById(id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rb_pics;
      RadioButton rbPics = rootView.findViewById(id);
      if (rbPics == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      // report_layout and tv_report are searched only under this root, so reusing these names in
      // other layouts does not affect this binding.
      id = R.id.report_layout;
      LinearLayout reportLayout = rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeToolBinding((LinearLayout) rootView, radioGroup, rbMusic, rbPics,
          rbVideo, reportLayout, rvFiles, tvReport);
    }
    // The resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
