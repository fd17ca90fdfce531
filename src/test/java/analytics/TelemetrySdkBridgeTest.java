package analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ListenerHolder.SdkCore;

/** SdkBridge starts the outside analytics SDK; its events and EventReporter2's reach it with the JSON they build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetrySdkBridgeTest {

    @Test
    public void eventsReachTheOutsideSdkWithTheBuiltJson() throws Exception {
        SdkBridge bridge = new SdkBridge();
        bridge.initSdk("app-key", "yyyyMMdd", false, false, false, "app-1");
        SdkCore.tracked.clear();

        bridge.trackEvent("buy", "{\"sku\":\"s1\",\"n\":2}");
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("coupon", "c9");
        EventReporter2.reportPurchaseEvent("extra", "order-1", "p1", 300, 1, 156, ext);

        assertEquals("app-key", bridge.getAppKey());
        assertEquals(2, SdkCore.tracked.size());
        assertEquals("buy", SdkCore.tracked.get(0)[0]);
        JSONObject event = (JSONObject) SdkCore.tracked.get(0)[1];
        assertEquals("s1", event.getString("sku"));
        assertEquals(2, event.getInt("n"));
        // the purchase fields' names are hidden strings (all ""), so only the caller's extras keep their names
        assertEquals(EventReporter2.EVENT_PURCHASE, SdkCore.tracked.get(1)[0]);
        assertEquals("c9", ((JSONObject) SdkCore.tracked.get(1)[1]).getString("coupon"));
        bridge.release();
    }
}
