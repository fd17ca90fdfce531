package com.velbeno.kuaishou.addfp.android.cache;

/** Holds the one device-info collector, under both names its callers use. */
final class CollectorHolder {
    static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector(new InitArgs());
    static final DeviceInfoCollector collector = INSTANCE;

    private CollectorHolder() {
    }
}
