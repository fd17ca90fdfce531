/*
 * Shows the About screen, with the app version and links that open the service agreement and
 * privacy policy in WebViewActivity. init first runs initView to look up the views and attach the
 * two link handlers, then wires the back button, fills in the version text and pushes the title
 * bar below the status bar.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAboutUsBinding;

import app.crypto.StringDecoder;

import app.support.AppUtils;

import app.ui.UrlConfig;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import com.zenberia.rmon.activity.WebViewActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseVBActivity<ActivityAboutUsBinding> {


    private ImageView back;


    private TextView tvVersion, tvServiceAgreement, tvPrivacyPolicy;

    @Override
    public boolean isShowAd() {
        return false;
    }


    /**
     * Must run before the rest of init, because back and tvVersion stay null until these lookups
     * assign them.
     */
    private void initView() {
        back = findViewById(R.id.back);
        tvVersion = findViewById(R.id.tv_version);
        tvServiceAgreement = findViewById(R.id.tv_service_agreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        // Both links open the same WebViewActivity and differ only in the URL taken from UrlConfig
        // and the decoded title.
        tvServiceAgreement.setOnClickListener(v -> WebViewActivity.start(this, UrlConfig.UrlHolder.getServiceAgreementUrl(), StringDecoder.decode("", "")
        ));
        tvPrivacyPolicy.setOnClickListener(v -> WebViewActivity.start(this, UrlConfig.UrlHolder.getPrivacyPolicyUrl(), StringDecoder.decode("", "")));
    }

    @Override
    public void init() {
        initView();
        back.setOnClickListener(v -> finish());
        // The version name is the single argument to String.format, so it only appears if the
        // decoded pattern has a placeholder for it.
        tvVersion.setText(String.format(StringDecoder.decode("", ""), AppUtils.getVersionName(mActivity)));
        setTitleBarMarginTop(binding.relativeLayoutStatusBar);
    }

    @Override
    public ActivityAboutUsBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityAboutUsBinding.inflate(layoutInflater, null, false);
    }
}
