package event;

/**
 * Wi-Fi 扫描结果有变化，首页刷新 Wi-Fi 列表
 */
public class WifiChangedEvent {
}
