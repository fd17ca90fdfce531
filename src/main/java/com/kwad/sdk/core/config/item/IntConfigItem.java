package com.kwad.sdk.core.config.item;

/** A config entry holding a whole-number value. */
public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, Integer defaultValue) {
        super(key, defaultValue);
    }
}
