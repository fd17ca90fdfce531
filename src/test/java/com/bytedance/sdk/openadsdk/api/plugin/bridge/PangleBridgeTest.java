package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.ValueSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J25: the plugin bridge's calls load, query and uninstall a plugin through the plugin runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleBridgeTest {
    @Test
    public void callsReachThePluginRuntime() {
        ValueSet plugin = new ValueSet() {
            @Override
            public String stringValue(int key) {
                return key == 0 ? "com.example.plugin" : null;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return null;
            }
        };
        zn bridge = zn.zn();
        assertSame(bridge, zn.zn());
        assertEquals(Boolean.TRUE, bridge.call(5, plugin, Boolean.class));
        assertEquals(Boolean.TRUE, bridge.call(104, plugin, Boolean.class));
        assertEquals("com.example.plugin", bridge.call(8, plugin, String.class));
        bridge.call(100, plugin, Void.class);
        assertEquals(Boolean.FALSE, bridge.call(7, plugin, Boolean.class));
        assertEquals(Integer.valueOf(4), bridge.values().objectValue(10000, Integer.class));
    }
}
