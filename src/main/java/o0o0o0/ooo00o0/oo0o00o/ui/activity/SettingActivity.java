/*
 * Builds the settings screen from a view binding. init wires the back button and a switch whose
 * state is read from, and written back to, a stored boolean preference. It also wires rows that
 * open the about page, two web pages, an update check and the help screen, and fills in the
 * version label. isShowAd returns false for this screen.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;

import animation.UpdateChecker;

import com.zenberia.rmon.databinding.ActivitySettingBinding;

import KeyHolder.StringDecoder;

import app.support.ActivityLauncher;
import app.support.AppUtils;
import app.support.PrefsUtil;

import app.ui.UrlConfig;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import com.zenberia.rmon.activity.WebViewActivity;

/**
 * 描述：设置界面
 */
public class SettingActivity extends BaseVBActivity<ActivitySettingBinding> {
    @Override
    public ActivitySettingBinding inflateBinding(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the returned root is not attached
        // here.
        return ActivitySettingBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        binding.back.setOnClickListener(v -> finish());
        //推荐设置
        boolean isOpen = PrefsUtil.getBoolean(StringDecoder.decode("", ""), true);
        // The preference defaults to true, so the switch starts checked until the user changes it.
        binding.checkbox.setChecked(isOpen);
        // This is a click listener, not a change listener, so only user taps write the preference.
        // The setChecked call above does not write the loaded value back.
        binding.checkbox.setOnClickListener(v -> {
            //设置开关
            PrefsUtil.putValue(StringDecoder.decode("", ""), binding.checkbox.isChecked());
        });
        binding.aboutUsLayout.setOnClickListener(v -> {
            openActivity(mActivity, AboutUsActivity.class);
        });
        binding.privacyPolicyLayout.setOnClickListener(v ->
                WebViewActivity.start(mActivity, UrlConfig.UrlHolder.getPrivacyPolicyUrl(), StringDecoder.decode("", ""))
        );
        binding.userServiceAgreementLayout.setOnClickListener(v ->
                WebViewActivity.start(mActivity, UrlConfig.UrlHolder.getUserAgreementUrl(), StringDecoder.decode("", "")));
        binding.versionNumber.setText(AppUtils.getVersionName(mActivity));
        binding.checkForUpdatesLayout.setOnClickListener(v -> UpdateChecker.check(StringDecoder.decode("", ""), 0));
        binding.helpAndFeedbackLayout.setOnClickListener(v -> {
            ActivityLauncher.startActivity(mActivity,HelpAndFeedbackActivity.class);
        });
    }

    @Override
    public boolean isShowAd() {
        return false;
    }
}
