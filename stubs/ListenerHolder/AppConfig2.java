// Stand-in for the outside analytics SDK's extra app-id config (ListenerHolder.AppConfig2), used by analytics.SdkBridge.
package ListenerHolder;

public class AppConfig2 {
    public final String appId;
    public final Object extra;

    private AppConfig2(String appId, Object extra) {
        this.appId = appId;
        this.extra = extra;
    }

    public static AppConfig2 create(String appId, Object extra) {
        return new AppConfig2(appId, extra);
    }
}
