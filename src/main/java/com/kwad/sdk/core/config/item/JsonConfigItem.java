package com.kwad.sdk.core.config.item;

/** A config entry holding a JSON value. */
public class JsonConfigItem extends ConfigItem<Object> {
    public JsonConfigItem(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public JsonConfigItem(String key, String defaultValue, boolean unused) {
        this(key, defaultValue);
    }
}
