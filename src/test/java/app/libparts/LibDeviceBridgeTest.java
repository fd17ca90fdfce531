/*
 * Checks three helpers used by a web page bridge. DeviceIds reads a serial number, giving null for
 * a null context and Build.SERIAL without the phone permission, and rejects text that is not JSON.
 * JsBridgeHelper.buildRequest turns a page message into a PageEvent with its uri, auto-track flag,
 * parameters and time. JsBridgeHelper.injectScript evaluates a script only when it is given a
 * non-empty one.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.DeviceIds;
import app.device.JsBridgeHelper;
import app.telemetry.PageEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibDeviceBridgeTest {

    @Test
    public void serialFallsBackToTheBuildSerialWithoutPhonePermission() {
        // the phone-state permission's name is a hidden string, so the serial comes from Build.SERIAL
        assertEquals(Build.SERIAL, DeviceIds.getSerialNumber(RuntimeEnvironment.getApplication()));
        // A null context gives a null serial rather than an exception.
        assertNull(DeviceIds.getSerialNumber(null));
        assertFalse(DeviceIds.isValidJsonString("not json"));
    }

    @Test
    public void pageMessageBecomesAPageEventWithItsTime() throws Exception {
        JSONObject params = new JSONObject().put("title", "Home");
        PageEvent event = JsBridgeHelper.buildRequest("/home", "1700000000000", true, params);
        assertEquals("/home", event.pageUri);
        assertTrue(event.autoTrack);
        // The parameters are kept as their JSON text in the referrer field.
        assertEquals(params.toString(), event.referrer);
        // The time string is parsed as epoch milliseconds, giving 1700000000000.
        assertEquals(1700000000000L, event.timestamp);
        long before = System.currentTimeMillis();
        // A time that does not parse falls back to the current clock, so it is at least the value
        // read just before.
        assertTrue(JsBridgeHelper.buildRequest("/home", "soon", false, null).timestamp >= before);   // keeps its own time
    }

    @Test
    public void scriptIsInjectedOnlyWhenThePageHasAnother() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        JsBridgeHelper.injectScript(webView, "old bridge");
        assertEquals("", shadowOf(webView).getLastEvaluatedJavascript());   // the scripts are hidden strings
        WebView current = new WebView(RuntimeEnvironment.getApplication());
        JsBridgeHelper.injectScript(current, "");
        // An empty argument evaluates nothing at all, so the shadow has no last script, which
        // differs from the empty script recorded above.
        assertNull(shadowOf(current).getLastEvaluatedJavascript());
    }
}
