package com.kwad.sdk.core.config.item;

/** A config entry holding a URL value. */
public class UrlConfigItem extends ConfigItem<String> {
    public UrlConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
