package com.kwad.sdk.core.config.item;

/** A config entry holding a fallback URL value. */
public class FallbackConfigItem extends ConfigItem<String> {
    public FallbackConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public FallbackConfigItem(String key) {
        this(key, "");
    }
}
