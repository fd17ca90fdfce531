/*
 * Holds the ad app id and one code id per ad slot. apply fills them from the server's ad code
 * list; CodeIds.codeFor and the AdCodeIds helpers read them. All state is static, so every
 * instance shares it.
 */
package app.ui;

import android.text.TextUtils;

import com.evtelin.connect.vo.response.ProductAdCodeResponse;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置：广告应用 id 与各广告位的代码位 id（由后台的聚合码列表填入）
 */
public class AdConfig {

    public static final AdConfig INSTANCE = new AdConfig();

    /** 广告 SDK 的应用 id */
    public static String appId = "";

    /** 已下发聚合码时非空，此时才初始化广告 SDK */
    public static String code = "";

    public static final CodeIds codeIds = new CodeIds();

    /**
     * Keyed by slot; a slot with no entry reads as an empty string in codeFor.
     */
    private static final Map<AdEnvironment, String> CODE_IDS = new EnumMap<>(AdEnvironment.class);

    /**
     * 广告位（同一种广告按用户阶段分开计量）
     */
    public enum AdEnvironment {
        FULL_SCREEN_FIRST_DAY("full_screen_first_day"),
        FULL_SCREEN("full_screen"),
        INTER_FIRST_DAY("inter_first_day"),
        INTER_AFTER_FIRST_DAY("inter_after_first_day"),
        INTERSTITIAL_FIRST_LAUNCH("interstitial_first_launch"),
        INTERSTITIAL("interstitial"),
        FEED("feed"),
        SANDBOX("sandbox"),
        PRODUCTION("production"),
        DEVELOPMENT("development");

        private final String label;

        AdEnvironment(String label) {
            this.label = label;
        }

        /**
         * getValue, label and getLabel all return the same label.
         */
        public String getValue() {
            return label;
        }

        public String label() {
            return label;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class AdCodeIds {
        public static String getCodeId(AdEnvironment environment) {
            return codeIds.codeFor(environment);
        }

        public static String codeIdFor(AdEnvironment environment) {
            return codeIds.codeFor(environment);
        }
    }

    public static class CodeIds {
        public String codeFor(AdEnvironment environment) {
            String id = CODE_IDS.get(environment);
            return id == null ? "" : id;
        }
    }

    /**
     * 按后台的聚合码列表填入广告应用 id 和各广告位（codeLoc 即广告位标签）的代码位 id
     */
    public void apply(List<ProductAdCodeResponse> adCodes) {
        for (ProductAdCodeResponse adCode : adCodes) {
            // An entry with an empty app id leaves both fields as they are; the last non-empty one
            // wins, and code takes the same value as appId.
            if (!TextUtils.isEmpty(adCode.getAppId())) {
                appId = adCode.getAppId();
                code = adCode.getAppId();
            }
            for (AdEnvironment environment : AdEnvironment.values()) {
                // Each entry is checked against every slot label: a codeLoc of feed with codeName
                // X makes codeFor(FEED) return X. An unknown codeLoc is ignored, and a later entry
                // for the same slot overwrites the earlier one.
                if (TextUtils.equals(environment.getLabel(), adCode.getCodeLoc())) {
                    CODE_IDS.put(environment, adCode.getCodeName());
                }
            }
        }
    }
}
