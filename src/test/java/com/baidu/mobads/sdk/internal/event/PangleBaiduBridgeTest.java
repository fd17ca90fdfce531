/*
 * Checks both directions of AdLifecycleProxy once attached to an SDK listener. The fake
 * IAdInterListener records what reaches it through either onAdTaskProcess overload and keeps every
 * event listener the proxy registers. Host lifecycle calls on the proxy must come out at the fake,
 * and an SDK event run through the registered listener must reach handleEvent, whose return value
 * ends up in the event's data map.
 */
package com.baidu.mobads.sdk.internal.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J17: host lifecycle calls reach the SDK's dispatcher, and an SDK event reaches the host-side handler. */
@RunWith(RobolectricTestRunner.class)
public class PangleBaiduBridgeTest {
    @Test
    public void forwardsLifecycleAndEvents() {
        // Everything the proxy passes down to the SDK, in arrival order: a task type String or a
        // data map.
        final List<Object> toSdk = new ArrayList<>();
        final List<IOAdEventListener> listeners = new ArrayList<>();
        // Only the methods the proxy uses are overridden; the listener list is filled through
        // addEventListener when the proxy attaches.
        IAdInterListener sdk = new IAdInterListener() {
            @Override
            public void addEventListener(String type, IOAdEventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void onAdTaskProcess(String type) {
                toSdk.add(type);
            }

            @Override
            public void onAdTaskProcess(String type, Map<String, Object> data) {
                toSdk.add(data);
            }
        };
        // The host-side handler tags its result with the event name so the test can find it in the
        // data map afterwards.
        AdLifecycleProxy proxy = new AdLifecycleProxy() {
            @Override
            public Object handleEvent(String name, String type, Object[] args) {
                return "handled " + name;
            }
        };
        // Attaching has to come first: it registers the listener used at listeners.get(0) below.
        proxy.attach(sdk);
        proxy.onResume();
        Bundle state = new Bundle();
        proxy.onCreate(state);
        // Each lifecycle call reaches the SDK once; onCreate comes second, as a map whose first
        // value is the argument array holding the Bundle.
        assertEquals(2, toSdk.size());
        assertArrayEquals(new Object[]{state}, (Object[]) ((Map<?, ?>) toSdk.get(1)).values().iterator().next());

        // The event's keys are hidden strings; today they share one value, so the name stands under each of them.
        final Map<String, Object> data = new HashMap<>();
        data.put(AdEventBridge.KEY_EVENT_NAME, "onAdShow");
        // The event is run through the listener the proxy registered, under the default event type
        // the bridge declares.
        listeners.get(0).run(new IOAdEvent() {
            public String getType() {
                return AdEventBridge.EVENT_TYPE_DEFAULT;
            }

            public Map<String, Object> getData() {
                return data;
            }

            public String getMessage() {
                return null;
            }

            public int getCode() {
                return 0;
            }

            public Object getTarget() {
                return null;
            }

            public void setTarget(Object target) {
            }
        });
        // The handler's return value is written back into the same map the event carried.
        assertTrue(data.containsValue("handled onAdShow"));
    }
}
