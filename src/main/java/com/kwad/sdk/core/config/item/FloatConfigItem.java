package com.kwad.sdk.core.config.item;

/** A config entry holding a float value. */
public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, Float defaultValue) {
        super(key, defaultValue);
    }
}
