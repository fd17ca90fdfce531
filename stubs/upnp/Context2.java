/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package upnp;

import callback.SubscriptionListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import types.ServiceType;

/** A service of a device: its type, the end that runs its actions, and its event subscribers (GENA). */
public class Context2<D, S> {
    private final ServiceType serviceType;
    private final ActionHandler handler;
    private final List<SubscriptionListener> subscribers = new CopyOnWriteArrayList<>();
    private Device<?, ?, ?> device;

    public Context2(ServiceType serviceType, ActionHandler handler) {
        this.serviceType = serviceType;
        this.handler = handler;
    }

    public ServiceType getServiceType() { return serviceType; }
    public Device<?, ?, ?> getDevice() { return device; }
    void setDevice(Device<?, ?, ?> device) { this.device = device; }
    public ActionHandler getHandler() { return handler; }

    public void addSubscriber(SubscriptionListener l) { subscribers.add(l); }
    public void removeSubscriber(SubscriptionListener l) { subscribers.remove(l); }

    /** Sends an event with the changed state variables to every subscriber. */
    public void fireEvent(Map<String, Object> values) {
        for (SubscriptionListener l : subscribers) l.eventReceived(values);
    }
}
