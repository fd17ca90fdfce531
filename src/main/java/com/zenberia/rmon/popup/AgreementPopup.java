/*
 * Shows a fixed-size consent dialog that highlights the app name inside the agreement text and
 * links to the user agreement and privacy policy pages. The base constructor inflates the layout
 * from getLayoutId before init looks up child views, so those lookups depend on that order.
 * Accepting dismisses the popup, stores Boolean.TRUE in PrefsStore and then notifies the optional
 * callback. Refusing dismisses the popup and finishes the hosting activity.
 */
package com.zenberia.rmon.popup;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.UrlConfig;

import app.device2.AnimationFactory;
import app.device2.DisplayUtils;
import app.device2.PrefsStore;

import com.zenberia.rmon.R;
import com.zenberia.rmon.activity.WebViewActivity;
import com.zenberia.rmon.popup.base.BasePopup;

import strings.StringDecoder;

public class AgreementPopup extends BasePopup {
    /**
     * May be null; the consent handler checks it before calling onConsent.
     */
    private final ConsentCallback mConsentCallback;

    public AgreementPopup(Activity activity, ConsentCallback consentCallback) {
        super(activity);
        mConsentCallback = consentCallback;
        // Runs after super, so mActivity and the inflated content view from BasePopup already
        // exist.
        init(activity);
    }

    private void init(Activity activity) {
        setHeight(DisplayUtils.dpToPx(435f));
        setWidth(DisplayUtils.dpToPx(300f));
        TextView spannableTV = findViewById(R.id.spannable_text);
        TextView refusedTV = findViewById(R.id.tv_refused);
        TextView consentTV = findViewById(R.id.tv_consent);
        TextView uriUA = findViewById(R.id.user_private_uri);
        TextView uriPP = findViewById(R.id.privacy_policy_uri);
        final String content = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(content);
        // Colors only the first occurrence of the app name. For a name of length 3 found at index
        // 11, the span covers 11 to 14. If the name were absent, indexOf gives -1 and setSpan
        // would throw.
        int start = content.indexOf(activity.getString(R.string.app_name));
        int end = start + activity.getString(R.string.app_name).length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_8b5cff)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTV.setText(spannableString);
        uriUA.setOnClickListener(v -> WebViewActivity.start(mActivity, UrlConfig.UrlHolder.getUserAgreementUrl(), StringDecoder.decode("", "")));
        uriPP.setOnClickListener(v -> WebViewActivity.start(mActivity, UrlConfig.UrlHolder.getPrivacyPolicyUrl(), StringDecoder.decode("", "")));
        consentTV.setOnClickListener(v -> {
            dismiss();
            // The flag is stored before the callback runs, so code in onConsent already sees
            // consent recorded.
            PrefsStore.putValue(StringDecoder.decode("", ""), Boolean.TRUE);
            if (mConsentCallback != null) {
                mConsentCallback.onConsent();
            }
        });
        refusedTV.setOnClickListener(v -> {
            dismiss();
            // Refusal closes the host activity, because the base class disables outside taps and
            // back press for dismissing.
            activity.finish();
        });
    }

    private String sleepAndLoadText() {
        StringDecoder.decode("", "");
        try {
            Thread.sleep(52233L);
        } catch (Exception e) {
        }
        final long remainder = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationFactory.Presets.enterAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationFactory.Presets.exitAnimation();
    }


    @Override
    public int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

    public interface ConsentCallback {
        void onConsent();
    }
}
