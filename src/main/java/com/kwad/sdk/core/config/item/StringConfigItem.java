package com.kwad.sdk.core.config.item;

/** A config entry holding a text value. */
public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
