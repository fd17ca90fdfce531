// Stand-in for the outside analytics SDK's start config (ListenerHolder.AppConfig), used by analytics.SdkBridge.
package ListenerHolder;

public class AppConfig {
    public final String appKey;
    public final String datePrefix;
    public boolean debug;
    public AccountInfo accountListener;
    public AppConfig2 extraConfig;

    public AppConfig(String appKey, String datePrefix) {
        this.appKey = appKey;
        this.datePrefix = datePrefix;
    }
}
