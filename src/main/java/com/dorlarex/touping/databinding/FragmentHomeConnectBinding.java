/*
 * Binds the fragment_home_connect layout, holding the scan-devices entry and the Wi-Fi state text
 * under a NestedScrollView root. inflate creates the views and hands them to bind, which returns
 * an instance only when both children exist and otherwise throws naming the missing one.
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

public final class FragmentHomeConnectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView goScanDevices;

  @NonNull
  public final TextView tvWifiState;

  private FragmentHomeConnectBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView goScanDevices, @NonNull TextView tvWifiState) {
    this.rootView = rootView;
    this.goScanDevices = goScanDevices;
    this.tvWifiState = tvWifiState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's root and not the parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConnectBinding bind(@NonNull View rootView) {
    int id;
    // go_scan_devices is checked first, so if both ids are missing only go_scan_devices is named.
    missingId: {
      id = R.id.go_scan_devices;
      TextView goScanDevices = rootView.findViewById(id);
      if (goScanDevices == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = rootView.findViewById(id);
      if (tvWifiState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentHomeConnectBinding((NestedScrollView) rootView, goScanDevices,
          tvWifiState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
