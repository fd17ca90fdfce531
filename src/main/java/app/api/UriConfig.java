package app.api;

/**
 * The server addresses the SDK talks to: device register, event upload, log settings, A/B config, header sync,
 * profile and id binding. {@link #create(String)} builds them all on one base address (a setting points it at the
 * server to use).
 */
public class UriConfig {
    public String baseUrl;
    private String registerUrl;
    private String activeUrl;
    private String[] sendUrls;
    private String configUrl;
    private String abUrl;
    private String headerUrl;
    private String profileUrl;
    private String appId;

    public static UriConfig create(String base) {
        UriConfig c = new UriConfig();
        c.baseUrl = base + "/bind";
        c.registerUrl = base + "/register";
        c.activeUrl = base + "/active";
        c.sendUrls = new String[]{base + "/events"};
        c.configUrl = base + "/settings";
        c.abUrl = base + "/ab";
        c.headerUrl = base + "/header";
        c.profileUrl = base + "/profile";
        return c;
    }

    /** The device register address (the SDK's callers read it under this name). */
    public String getEncryptKey() {
        return registerUrl;
    }

    /** The "active" ping address. */
    public String getSecret() {
        return activeUrl;
    }

    /** The A/B config address as the fetcher reads it. */
    public String getUrlConfig() {
        return abUrl;
    }

    public String getAbUrl() {
        return abUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String[] getSendUrls() {
        return sendUrls;
    }

    public String getAppId() {
        return appId;
    }

    public UriConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}
