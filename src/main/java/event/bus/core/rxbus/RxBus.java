/*
 * Both getters return one shared bus. subscribe stores an owner, an event type and a consumer.
 * post gives each event to every subscription whose type accepts it, always on the main thread: at
 * once when already there, otherwise queued on a main-looper Handler. Subscriptions whose owner is
 * a LifecycleOwner are removed on ON_DESTROY; others stay until unsubscribe is called with the
 * same object.
 */
package event.bus.core.rxbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用内事件总线：post 的事件在主线程交给订阅了该类型（或其父类型）的回调；
 * 订阅者是 LifecycleOwner 时，在其销毁时自动退订。
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * A copy-on-write list lets a consumer subscribe or unsubscribe during dispatch. The running
     * loop keeps the list as it was when it began.
     */
    private final List<Subscription<?>> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public static RxBus getInstance() {
        return DEFAULT;
    }

    public <T> void subscribe(@NonNull Object owner, @NonNull Class<T> type, @NonNull Consumer<T> consumer) {
        Subscription<T> subscription = new Subscription<>(owner, type, consumer);
        // Subscribing the same owner and type twice adds two entries, so the consumer then runs
        // twice for each event.
        subscriptions.add(subscription);
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unsubscribe(owner);
                }
            });
        }
    }

    public void unsubscribe(@NonNull Object owner) {
        List<Subscription<?>> gone = new ArrayList<>();
        for (Subscription<?> s : subscriptions) {
            // This compares identity, so an equal but distinct owner object is not removed.
            if (s.owner == owner) {
                gone.add(s);
            }
        }
        subscriptions.removeAll(gone);
    }

    public void post(@NonNull Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            // From a background thread the event is delivered later, after post has returned.
            mainHandler.post(() -> dispatch(event));
        }
    }

    private void dispatch(Object event) {
        for (Subscription<?> s : subscriptions) {
            s.deliver(event);
        }
    }

    private static final class Subscription<T> {
        final Object owner;
        final Class<T> type;
        final Consumer<T> consumer;

        Subscription(Object owner, Class<T> type, Consumer<T> consumer) {
            this.owner = owner;
            this.type = type;
            this.consumer = consumer;
        }

        void deliver(Object event) {
            // isInstance lets a subscription to AgreeEvent also receive StartEvent, its subclass.
            if (type.isInstance(event)) {
                consumer.accept(type.cast(event));
            }
        }
    }
}
