/*
 * Fixed attribution code strings; AppConfig compares its stored code with each getCode value to
 * decide rejection and audit mode.
 */
package config;

/**
 * 归因码：这些来源不触发巨量引擎熔断
 */
public enum AttributionCodes {
    NATURAL_TRAFFIC("natural_traffic"),
    SMART_CAPSULE("smart_capsule"),
    NEGATIVE_ATTRIBUTION("negative_attribution"),
    GUARDIAN_ANGEL("guardian_angel"),
    MEOW_MEOW("meow_meow"),
    GUARDIAN_3("guardian_3");

    private final String code;

    AttributionCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
