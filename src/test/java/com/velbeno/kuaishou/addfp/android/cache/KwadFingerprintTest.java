package com.velbeno.kuaishou.addfp.android.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import com.velbeno.kuaishou.addfp.android.device.StorageCrypto;
import com.velbeno.kuaishou.addfp.device.DeviceInfoHelper;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device fingerprint: collect, the encrypted cache and its copy in the system settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadFingerprintTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshCache() throws Exception {
        // the cache is a process-wide singleton holding the context of the test that made it
        Field instance = FingerprintCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aFingerprintIsCachedAndKeptInTheSettingsUnderItsEGid() throws Exception {
        // the collected fields go out URL-encoded under a hidden charset name: collecting ends in onFailed
        int[] failure = {0};
        assertEquals("", DeviceInfoCollector.getInstance().buildDeviceInfo(context, (code, msg) -> failure[0] = code, false));
        assertEquals(-1, failure[0]);

        DeviceInfoCollector.getInstance().setEGid("egid-1");
        FingerprintCache cache = FingerprintCache.getInstance(context);
        cache.storeEntry("dfp-1", "extra");
        Pair<?, ?> loaded = cache.loadCache();
        assertTrue(((Map<?, ?>) loaded.second).containsValue("extra"));
        assertEquals("dfp-1", new JSONObject(DeviceInfoHelper.getStoredDeviceInfo(context)).getString("egid-1"));
    }

    @Test
    public void aStoredCacheHoldingOtherThanTextIsNotRead() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
            map.put("egid", 1);
            out.writeObject(map);
        }
        String stored = Base64.encodeToString(StorageCrypto.encrypt(bytes.toByteArray(), new byte[0]), 0);
        assertTrue(FingerprintCache.getInstance(context).deserialize(stored).isEmpty());
    }
}
