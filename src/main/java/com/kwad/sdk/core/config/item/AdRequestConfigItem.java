package com.kwad.sdk.core.config.item;

/** A config entry grouping settings the server may send; it holds none until set. */
public class AdRequestConfigItem extends ConfigItem<Object> {
    public AdRequestConfigItem() {
        super(null, null);
    }
}
