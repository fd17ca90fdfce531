/*
 * Gives typed access to the close icon, report row, device list and report text of the
 * audit_search_device_dialog layout. Inflating goes through bind, which requires all four children
 * under a LinearLayout root. A missing child is reported by resource name in a
 * NullPointerException instead of producing a half-filled binding.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class AuditSearchDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvReport;

  private AuditSearchDeviceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.reportLayout = reportLayout;
    this.rvDevices = rvDevices;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditSearchDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditSearchDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root rather than the parent; attachment, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.audit_search_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditSearchDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; because id is overwritten before each search, a failure reports
    // the first missing child, for example report_layout when both it and tv_report are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new AuditSearchDeviceDialogBinding((LinearLayout) rootView, ivClose, reportLayout,
          rvDevices, tvReport);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
