/*
 * Copies the server's protocol URLs into static holders by protocol code. User agreement and
 * privacy policy go to the UI library's AppConfig, and the service agreement goes to UrlHolder.
 * UrlHolder's getters read all three back.
 */
package app.ui;

import android.text.TextUtils;

import com.dorlarex.libui.utils.AppConfig;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;

/**
 * 协议地址：用户协议、隐私政策、服务协议（由后台的协议列表填入）
 */
public class UrlConfig {

    public static final UrlConfig INSTANCE = new UrlConfig();

    /** 后台协议码 */
    public static final String USER_AGREEMENT = "user_agreement";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String SERVICE_AGREEMENT = "service_agreement";

    public void apply(List<ProductProtocolResponse> protocols) {
        for (ProductProtocolResponse protocol : protocols) {
            String url = protocol.getUrl();
            // An empty URL is skipped, so the value from an earlier entry or call stays.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Codes other than the three constants are ignored; when a code repeats, the last
            // non-empty URL wins.
            if (TextUtils.equals(USER_AGREEMENT, protocol.getProtocolCode())) {
                AppConfig.userAgreementUrl = url;
            } else if (TextUtils.equals(PRIVACY_POLICY, protocol.getProtocolCode())) {
                AppConfig.privacyPolicyUrl = url;
            } else if (TextUtils.equals(SERVICE_AGREEMENT, protocol.getProtocolCode())) {
                UrlHolder.serviceAgreementUrl = url;
            }
        }
    }

    public static class UrlHolder {
        /**
         * Empty until apply sees a service agreement; private, but the outer class writes it
         * directly.
         */
        private static String serviceAgreementUrl = "";

        public static String getUserAgreementUrl() {
            return AppConfig.userAgreementUrl;
        }

        public static String getPrivacyPolicyUrl() {
            return AppConfig.privacyPolicyUrl;
        }

        public static String getServiceAgreementUrl() {
            return serviceAgreementUrl;
        }
    }
}
