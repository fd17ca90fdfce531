// Stand-in for the outside analytics SDK's log callback (ListenerHolder.AccountInfo), used by analytics.SdkBridge.
package ListenerHolder;

public interface AccountInfo {
    void onLog(String message, Throwable e);
}
