package com.kwad.sdk.core.config.item;

/** One entry of the SDK's config table: its key, its default, and the value in force (the default until set). */
public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value == null ? defaultValue : value;
    }
}
