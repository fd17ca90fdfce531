package app.api;

import org.json.JSONObject;

/** Told of each event the SDK stores: v1/v2 events, custom (v3) events and session ends. */
public interface EventListener {
    default void onEventV1(String data) {
    }

    default void onEventV2(String data) {
    }

    default void onEventV3(String event, JSONObject params) {
    }

    default void onSessionEnd(String data) {
    }
}
