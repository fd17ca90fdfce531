/*
 * Listener registered by AdEventBridge that turns matching listener events into handleEvent calls
 * on a handler. It reads a name, a type and an optional argument array from the event's data,
 * calls the handler, and writes the return value back into that same map so the sender can read it
 * after dispatch.
 */
package com.baidu.mobads.sdk.internal.event;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

class EventForwarder implements IOAdEventListener {

    public final AdEventBridge owner;
    public final AdEventHandler handler;

    @Override
    public void run(IOAdEvent event) {
        // Only one decoded event type is handled; other events, and null events, are ignored with
        // no reply written.
        if (event == null || !KeyHolder.StringDecoder.decode("", "").equals(event.getType())) {
            return;
        }
        Map<String, Object> data = event.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        Object key = data.get(KeyHolder.StringDecoder.decode("", ""));
        Object type = data.get(KeyHolder.StringDecoder.decode("", ""));
        Object args = data.get(KeyHolder.StringDecoder.decode("", ""));
        // Both name and type must be strings; otherwise the event is ignored without calling the
        // handler.
        if (!(key instanceof String) || !(type instanceof String)) {
            return;
        }
        Object[] argsArray = null;
        // Any args value that is not an Object[] reaches the handler as null.
        if (args instanceof Object[]) {
            argsArray = (Object[]) args;
        }
        Object result = handler.handleEvent((String) key, (String) type, argsArray);
        // The result is stored even when null, overwriting any earlier value under that key.
        data.put(KeyHolder.StringDecoder.decode("", ""), result);
    }

    EventForwarder(AdEventBridge owner, AdEventHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }
}
