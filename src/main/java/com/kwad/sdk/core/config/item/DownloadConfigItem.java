package com.kwad.sdk.core.config.item;

/** A config entry grouping settings the server may send; it holds none until set. */
public class DownloadConfigItem extends ConfigItem<Object> {
    public DownloadConfigItem() {
        super(null, null);
    }
}
