package com.kwad.sdk.core.config.item;

/** A config entry holding a switch value. */
public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    public boolean isEnabled() {
        return getValue();
    }
}
