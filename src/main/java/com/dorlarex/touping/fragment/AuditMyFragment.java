/*
 * Fragment registered under the ARouter path below, showing a page of rows built from
 * FragmentHomeMyAuditBinding. init attaches this fragment as click handler to five rows. onClick
 * maps each row id from the libui R class to an activity, opening two of them through
 * LibWebViewActivity with URLs from AppConfig. The goICP row has its own lambda that fires an
 * intent built from KeyHolder strings.
 */
package com.dorlarex.touping.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.libui.R;
import com.dorlarex.libui.ui.activity.CancelAccountActivity;
import com.dorlarex.libui.ui.activity.LibAboutUsActivity;
import com.dorlarex.libui.ui.activity.LibHelpAndFeedbackActivity;
import com.dorlarex.libui.ui.activity.LibWebViewActivity;
import com.dorlarex.libui.ui.fragment.AppBaseFragment;
import com.dorlarex.libui.utils.AppConfig;
import com.dorlarex.touping.databinding.FragmentHomeMyAuditBinding;

import keys.KeyHolder;

@Route(path = "/variants/fragment/AuditMyFragment")
public class AuditMyFragment extends AppBaseFragment<FragmentHomeMyAuditBinding> implements View.OnClickListener {
  private static final String TAG = KeyHolder.decode("", "");

  private int clickCount = 0;

  @Override
  public void init() {
    // init returns early while the binding is not yet available, leaving every row without a
    // listener.
    if (getBinding() == null) {
      return;
    }
    getBinding().aboutUsLayout.setOnClickListener(this);
    getBinding().userServiceAgreementLayout.setOnClickListener(this);
    getBinding().privacyPolicyLayout.setOnClickListener(this);
    getBinding().helpAndFeedbackLayout.setOnClickListener(this);
    // This row is found by id rather than through a binding field, and its id must match the one
    // onClick tests.
    getBinding().getRoot().findViewById(R.id.cancel_your_account_layout).setOnClickListener(this);

    getBinding().goICP.setOnClickListener(v -> {
      // startActivity throws ActivityNotFoundException if no installed app handles this action and
      // URI.
      Intent intent = new Intent(KeyHolder.decode("", ""), Uri.parse(KeyHolder.decode("", "")));
      startActivity(intent);
    });
  }

  private void gotoDebugAdPage(Context context) {
  }

  @Override
  public void onClick(View view) {
    // The branches call requireContext, which throws IllegalStateException if the fragment is
    // detached when the click arrives.
    if (view.getId() == R.id.about_us_layout) { // 关于我们
      Intent intent = new Intent(getContext(), LibAboutUsActivity.class);
      requireContext().startActivity(intent);
    } else if (view.getId() == R.id.user_service_agreement_layout) { // 用户服务协议
      LibWebViewActivity.start(requireContext(),
              AppConfig.userAgreementUrl, KeyHolder.decode("", ""));
    } else if (view.getId() == R.id.privacy_policy_layout) { // 隐私政策
      LibWebViewActivity.start(requireContext(),
              AppConfig.privacyPolicyUrl, KeyHolder.decode("", ""));
    } else if (view.getId() == R.id.help_and_feedback_layout) { // 联系反馈
      Intent intent = new Intent(getContext(), LibHelpAndFeedbackActivity.class);
      requireContext().startActivity(intent);
    } else if (view.getId() == R.id.cancel_your_account_layout) { // 注销账号
      Intent intent = new Intent(getContext(), CancelAccountActivity.class);
      requireContext().startActivity(intent);
    }
  }

  @NonNull
  @Override
  public FragmentHomeMyAuditBinding inflateViewBinding(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container) {
    // Inflates without the container, so the root is not attached here.
    FragmentHomeMyAuditBinding binding = FragmentHomeMyAuditBinding.inflate(inflater);
    return binding;
  }
}
