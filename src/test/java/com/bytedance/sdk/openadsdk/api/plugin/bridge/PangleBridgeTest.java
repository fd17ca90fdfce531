/*
 * Drives the bridge's integer-coded calls against the plugin runtime, using a ValueSet that
 * carries only a package name. One test installs a plugin at version 7 and runs a fixed sequence
 * of calls in which the answers flip after call 100. The other test checks a package that is never
 * installed. The installed state lives in the PluginManager singleton, so the order of calls
 * inside the first test matters.
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.plugin.PluginManager;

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
        ValueSet plugin = named("com.example.plugin");
        // Installing version 7 first is what lets call 103 answer 7 further down; without it the
        // early checks would read like the never-installed case.
        PluginManager.getInstance().install("com.example.plugin", 7);
        zn bridge = zn.zn();
        assertSame(bridge, zn.zn());
        assertEquals(Boolean.TRUE, bridge.call(5, plugin, Boolean.class));
        assertEquals(Boolean.TRUE, bridge.call(104, plugin, Boolean.class));
        assertEquals("com.example.plugin", bridge.call(8, plugin, String.class));
        assertEquals(Boolean.TRUE, bridge.call(6, plugin, Boolean.class));
        assertEquals(Integer.valueOf(7), bridge.call(103, plugin, Integer.class));
        // Every check after this call expects FALSE or null from calls that answered TRUE or 7
        // before it, so this call has to stay between the two groups.
        bridge.call(100, plugin, Void.class);
        assertEquals(Boolean.FALSE, bridge.call(7, plugin, Boolean.class));
        assertEquals(Boolean.FALSE, bridge.call(105, plugin, Boolean.class));
        assertNull(bridge.call(103, plugin, Integer.class));
        assertEquals(Integer.valueOf(4), bridge.values().objectValue(10000, Integer.class));
    }

    @Test
    public void aPluginNeverInstalledReadsAsNotInstalled() {
        // This name is never installed anywhere in the class, so the runtime has no record of it
        // whatever the other test left behind.
        ValueSet plugin = named("com.example.never");
        zn bridge = zn.zn();
        assertEquals(Boolean.FALSE, bridge.call(6, plugin, Boolean.class));
        assertEquals(Boolean.FALSE, bridge.call(5, plugin, Boolean.class));
        assertNull(bridge.call(103, plugin, Integer.class));
    }

    /**
     * Key 0 holds the package name, and every other key, string or object, answers null, so the
     * bridge is given nothing but the name.
     */
    private static ValueSet named(String name) {
        return new ValueSet() {
            @Override
            public String stringValue(int key) {
                return key == 0 ? name : null;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return null;
            }
        };
    }
}
