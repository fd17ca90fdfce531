/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package callback;

import events.CancelReason;
import events.Subscription;
import java.util.Map;
import messages.ResponseStatus;
import upnp.Context2;

/** An event subscription (GENA) to one service: subscribes, receives its events, ends. */
public abstract class SubscriptionListener {
    private final Context2<?, ?> service;
    private Subscription<Context2<?, ?>> subscription;

    protected SubscriptionListener(Context2<?, ?> service) { this.service = service; }

    /** Called by the control point: subscribes and takes the first event with the current values. */
    public synchronized void subscribe() {
        if (subscription != null) return;
        subscription = new Subscription<>(service);
        service.addSubscriber(this);
        onSubscribed(subscription);
    }

    /** Called by the service with the changed variables. */
    public void eventReceived(Map<String, Object> values) {
        Subscription<Context2<?, ?>> s = subscription;
        if (s == null) return;
        s.update(values);
        onEventReceived(s);
    }

    /** Ends the subscription. */
    public synchronized void end() {
        if (subscription == null) return;
        service.removeSubscriber(this);
        Subscription<Context2<?, ?>> s = subscription;
        subscription = null;
        onCancelled(s, null, null);
    }

    public abstract void onSubscribed(Subscription<Context2<?, ?>> subscription);

    public abstract void onEventReceived(Subscription<Context2<?, ?>> subscription);

    public abstract void onCancelled(Subscription<Context2<?, ?>> subscription, CancelReason reason, ResponseStatus responseStatus);

    public abstract void onFailed(Subscription<Context2<?, ?>> subscription, ResponseStatus responseStatus, Exception exception, String reason);

    public abstract void onEventsMissed(Subscription<Context2<?, ?>> subscription, int eventsLost);
}
