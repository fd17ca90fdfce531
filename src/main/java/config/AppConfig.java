/*
 * Keeps the latest attribution result. save copies the attribution code into this singleton and
 * hands the whole response to three static fields of app.ui.AppConfig, and both checks read only
 * the stored code. Until save has run, the code is null.
 */
package config;

import android.text.TextUtils;

import com.evtelin.connect.vo.response.AttributionAccurateResponse;

/**
 * 归因结果：保存最近一次结果，供审核模式判断、广告位选择和拒绝用户判断使用
 */
public class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    /** 最近一次归因给出的归因码；尚无归因时为 null */
    public String attributionCode;

    public void save(AttributionAccurateResponse response) {
        attributionCode = response.getAttributionCode();
        app.ui.AppConfig.info = response;
        app.ui.AppConfig.config = response;
        app.ui.AppConfig.appConfigCache = response;
    }

    /**
     * 负向归因的用户被拒绝
     */
    public boolean isRejected() {
        // TextUtils.equals matches null only with null, so a null code is never rejected.
        return TextUtils.equals(attributionCode, AttributionCodes.NEGATIVE_ATTRIBUTION.getCode());
    }

    /**
     * 尚无归因，或归因到自然流量等非投放来源时为审核模式
     */
    public boolean isAuditMode() {
        if (attributionCode == null) {
            return true;
        }
        // A code equal to any listed value, negative attribution included, counts as audit mode;
        // any other non-null code gives false.
        for (AttributionCodes code : AttributionCodes.values()) {
            if (TextUtils.equals(attributionCode, code.getCode())) {
                return true;
            }
        }
        return false;
    }
}
