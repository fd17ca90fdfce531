package event;

/**
 * 归因完成后由 App 发出：与 {@link AgreeEvent} 同一件事，欢迎页订阅 AgreeEvent 即可收到
 */
public class StartEvent extends AgreeEvent {
}
