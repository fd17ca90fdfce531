package com.bytedance.sdk.openadsdk.api.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.api.plugin.te.c_2;
import com.bytedance.sdk.openadsdk.api.plugin.te.te;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J25: payload encryption (key/iv tokens, hex) with its hidden cipher name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanglePayloadCryptoTest {
    @Test
    public void tokensAreHexAndHiddenCipherFallsBackToPlaintext() throws Exception {
        assertEquals("00ff10", te.zn(new byte[]{0, (byte) 0xff, 0x10}));
        assertTrue(c_2.zn().matches("[0-9a-f]{32}"));
        assertTrue(c_2.c().matches("[0-9a-f]{16}"));
        // the cipher name and the JSON keys are hidden strings: the AES step gives null, the message
        // is key + iv + "null", and the (erased) key ends up holding the "cypher" value 3
        JSONObject out = c_2.zn(new JSONObject().put("a", 1));
        assertEquals(1, out.length());
        assertEquals(3, out.getInt(""));
    }
}
