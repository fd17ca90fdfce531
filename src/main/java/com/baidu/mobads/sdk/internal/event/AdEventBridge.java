/*
 * Connects a component to an ad-side IAdInterListener in both directions. Outgoing calls go
 * through process, with a type only, or invoke, which sends the arguments in a HashMap and reads a
 * result back from that same map. Incoming calls come through an EventForwarder registered on the
 * listener at construction, which passes them to the supplied handler. DelegateFactory is a
 * separate listener that builds concrete delegates by name on request, or fills a map with class
 * references. The handler-interface methods here return fixed empty values, and getTarget returns
 * the listener.
 */
package com.baidu.mobads.sdk.internal.event;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.baidu.mobads.sdk.internal.SdkLogger;
import com.baidu.mobads.sdk.internal.concrete.FragmentDelegate;
import com.baidu.mobads.sdk.internal.concrete.FragmentV4Delegate;
import com.baidu.mobads.sdk.internal.concrete.RLRecyclerViewDelegate;
import com.baidu.mobads.sdk.internal.concrete.RVAdapterDelegate;
import com.baidu.mobads.sdk.internal.concrete.RVViewHolderDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewCompatDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewPager2Delegate;
import com.baidu.mobads.sdk.internal.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

/**
 * The instance is the handler-side view of the bridge; its own handleEvent answers null, so events
 * are routed to the handler given at creation, not to this object.
 */
public class AdEventBridge implements AdEventHandler {

    public static final String EVENT_TYPE_DEFAULT = KeyHolder.StringDecoder.decode("", "");

    public static final String EVENT_TYPE_PROCESS = KeyHolder.StringDecoder.decode("", "");
    public static final String EVENT_TYPE_CREATE = KeyHolder.StringDecoder.decode("", "");
    public static final String EVENT_TYPE_DESTROY = KeyHolder.StringDecoder.decode("", "");
    public static final String EVENT_TYPE_ATTACH = KeyHolder.StringDecoder.decode("", "");
    public static final String EVENT_TYPE_VIEW = KeyHolder.StringDecoder.decode("", "");
    public static final String EVENT_TYPE_RESUME = KeyHolder.StringDecoder.decode("", "");

    /**
     * Map keys shared with the listener side; invoke writes arguments under KEY_ARGS_MAP and reads
     * the reply under KEY_RESULT.
     */
    private static final String KEY_SOURCE = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_DELEGATE = KeyHolder.StringDecoder.decode("", "");
    public static final String KEY_EVENT_NAME = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_TYPE = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_ARGS = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_ARGS_MAP = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_RESULT = KeyHolder.StringDecoder.decode("", "");
    private static final String KEY_LISTENER = KeyHolder.StringDecoder.decode("", "");

    /**
     * The listener every outgoing call is sent to; fixed for the bridge's lifetime and also
     * exposed as the target.
     */
    private final IAdInterListener delegator;

    public static AdEventBridge create(@NonNull IAdInterListener delegator, @NonNull AdEventHandler delegate) {
        return new AdEventBridge(delegator, delegate);
    }

    /**
     * The handler is not kept in a field; only the EventForwarder registered below holds it.
     */
    private AdEventBridge(@NonNull IAdInterListener delegator, @NonNull AdEventHandler delegate) {
        this.delegator = delegator;
        // Registration happens once per bridge, so each create call adds another forwarder to the
        // listener.
        delegator.addEventListener(KeyHolder.StringDecoder.decode("", ""), new EventForwarder(this, delegate));
    }

    /**
      * 事件处理代理工厂
     */
    public static class DelegateFactory implements IOAdEventListener {

        /**
         * Chooses a concrete delegate by the requested name; branches are tried top to bottom, and
         * a branch that also checks argument types falls through when the arguments do not match.
         * Returns null when no branch applies.
         */
        private AdEventHandler createDelegate(String key, @NonNull IAdInterListener dispatcher, Object[] args) {
            if (KeyHolder.StringDecoder.decode("", "").equals(key) && argsMatch(args, Context.class)) {
                return new ViewPager2Delegate(dispatcher, (Context) args[0]);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                return new RVAdapterDelegate(dispatcher);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key) && argsMatch(args, View.class)) {
                return new RVViewHolderDelegate(dispatcher, (View) args[0]);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                return new ViewCompatDelegate(dispatcher);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                return new FragmentDelegate().setDispatcher(dispatcher);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                return new FragmentV4Delegate().setDispatcher(dispatcher);
            } else if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                // The raw argument array is passed on unchecked, unlike the branches above.
                return new RLRecyclerViewDelegate(dispatcher, args);
            }
            return null;
        }

        /**
         * Exceptions from any step, including delegate construction, are caught and only their
         * message is logged, so a bad request never reaches the caller.
         */
        @Override
        public void run(IOAdEvent event) {
            try {
                if (event == null || !KeyHolder.StringDecoder.decode("", "").equals(event.getType())) {
                    return;
                }
                // Requests with no data, or an empty map, are dropped, because the reply is
                // written into this same map.
                Map<String, Object> data = event.getData();
                if (data == null || data.isEmpty()) {
                    return;
                }
                Object target = data.get(KeyHolder.StringDecoder.decode("", ""));
                Object key = data.get(KeyHolder.StringDecoder.decode("", ""));
                Object args = data.get(KeyHolder.StringDecoder.decode("", ""));
                // A non-array args value gives a null array, which argsMatch treats as empty.
                Object[] argArray = null;
                if (args instanceof Object[]) {
                    argArray = (Object[]) args;
                }
                if (key instanceof String && target instanceof String) {
                    // Creation requests also need an IAdInterListener in the data for the new
                    // delegate to dispatch to; without one, nothing is written back.
                    if (KeyHolder.StringDecoder.decode("", "").equals(key)) {
                        Object o = data.get(KeyHolder.StringDecoder.decode("", ""));
                        if (o instanceof IAdInterListener) {
                            IAdInterListener listener = (IAdInterListener) o;
                            AdEventHandler delegate = createDelegate((String) target, listener, argArray);
                            if (delegate != null) {
                                // The requester reads the created delegate from the event's own
                                // map; when no delegate is built, that key is left untouched.
                                data.put(KeyHolder.StringDecoder.decode("", ""), delegate);
                            }
                        }
                    } else if (KeyHolder.StringDecoder.decode("", "").equals(key) && args instanceof Map) {
                        // The second kind of request expects a Map as args and gets three class
                        // references added to it, keyed by decoded names.
                        Map map = (Map) args;
                        map.put(KeyHolder.StringDecoder.decode("", ""), ViewPager2.class);
                        map.put(KeyHolder.StringDecoder.decode("", ""), RecyclerView.Adapter.class);
                        map.put(KeyHolder.StringDecoder.decode("", ""), RecyclerView.ViewHolder.class);
                    }
                }
            } catch (Throwable t) {
                SdkLogger.getInstance().logError(t.getMessage());
            }
        }

    }

    /**
     * Checks that args fits the given types position by position. For example, {context} against
     * {Context.class} is true, {null} against {View.class} is false because isInstance rejects
     * null, and two empty inputs are true.
     */
    public static boolean argsMatch(Object[] args, Class<?>... clazz) {
        final boolean argsIsEmpty = args == null || args.length == 0;
        final boolean clazzIsEmpty = clazz == null || clazz.length == 0;
        if (argsIsEmpty && clazzIsEmpty) {
            return true;
        }
        // Exactly one side empty never matches.
        if (argsIsEmpty || clazzIsEmpty) {
            return false;
        }
        // Arity must be equal, so a surplus trailing argument fails the match.
        if (clazz == null || args == null || clazz.length != args.length) {
            return false;
        }
        for (int i = 0; i < clazz.length; i++) {
            if (!clazz[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    public final void process(String type) {
        delegator.onAdTaskProcess(type);
    }

    /**
     * The listener is expected to write its reply into the same map under KEY_RESULT; when nothing
     * is written, the result is null.
     */
    public final Object invoke(String type, Object... args) {
        HashMap<String, Object> data = new HashMap<>();
        // The whole varargs array is stored under one key, so the receiver unpacks arguments by
        // position.
        data.put(KEY_ARGS_MAP, args);
        delegator.onAdTaskProcess(type, data);
        return data.get(KEY_RESULT);
    }

    /**
     * Targets are not settable; getTarget always answers the listener.
     */
    @Override
    public void setTarget(Object target) {
    }

    @Override
    public Object getTarget() {
        return delegator;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }

    @NonNull
    @Override
    public IAdInterListener getDelegator() {
        return delegator;
    }

    /**
     * Final and fixed at null, so a subclass cannot answer forwarded events through the bridge
     * itself.
     */
    @Override
    public final Object handleEvent(String name, String type, Object[] args) {
        return null;
    }

}
