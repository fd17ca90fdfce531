package com.kwad.sdk.core.config.item;

/** A config entry holding a double value. */
public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, Double defaultValue) {
        super(key, defaultValue);
    }
}
