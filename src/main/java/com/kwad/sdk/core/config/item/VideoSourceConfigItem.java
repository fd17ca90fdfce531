package com.kwad.sdk.core.config.item;

/** A config entry holding a video source value. */
public class VideoSourceConfigItem extends ConfigItem<String> {
    public VideoSourceConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public VideoSourceConfigItem(String key) {
        this(key, "");
    }
}
