package com.kwad.sdk.core.config.item;

/** A config entry grouping settings the server may send; it holds none until set. */
public class SplashConfigItem extends ConfigItem<Object> {
    public SplashConfigItem() {
        super(null, null);
    }
}
