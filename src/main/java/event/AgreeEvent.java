package event;

/**
 * 隐私协议已确认（或无需再弹出）：欢迎页收到后关闭协议弹窗并继续启动
 */
public class AgreeEvent {
}
