package com.kwad.sdk.core.config.item;

/** A config entry grouping settings the server may send; it holds none until set. */
public class TipsConfigItem extends ConfigItem<Object> {
    public TipsConfigItem() {
        super(null, null);
    }
}
