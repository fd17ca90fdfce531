package event;

/**
 * 定位权限已授予，首页刷新 Wi-Fi 列表
 */
public class PermissionGrantedEvent {
}
