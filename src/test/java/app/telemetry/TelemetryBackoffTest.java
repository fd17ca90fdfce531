/*
 * Checks the upload backoff policy built from a ConfigManager and the limits the config accepts
 * for batch size and upload interval. With backoff disabled the policy cannot run and ignores both
 * failure and success. With backoff enabled the retry table is empty, so neither advance nor
 * update moves the level off 0, and advance resets the attempt count.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Upload retry/backoff rules and the limits the remote settings must fall in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryBackoffTest {

    private static ConfigManager config(String appId, boolean backoff) {
        Application app = RuntimeEnvironment.getApplication();
        AppLogInstance tracker = new AppLogInstance();
        // The backoff flag enters through the init config, and the policy reads it through the
        // manager.
        return new ConfigManager(tracker, app, new InitConfig(appId, "test").setBackoffEnabled(backoff));
    }

    @Test
    public void backoffOffIgnoresServerErrorsAndSuccesses() {
        BackoffPolicy policy = new BackoffPolicy("upload", config("backoff-off", false));
        assertFalse(policy.canRun());
        policy.advance();
        policy.update();
        assertEquals(0, policy.level);
        // Neither counter moves: advance and update both leave level and attempts at 0.
        assertEquals(0, policy.attempts);
    }

    @Test
    public void serverErrorCannotRaiseTheLevelWhileTheRetryTableIsEmpty() {
        BackoffPolicy policy = new BackoffPolicy("upload", config("backoff-on", true));
        assertTrue(policy.canRun());
        // Attempts is set by hand to show that advance resets it to 0 even though the level cannot
        // rise.
        policy.attempts = 3;
        policy.advance();
        assertEquals(0, BackoffPolicy.retryTable.length);
        assertEquals(0, policy.level);
        assertEquals(0, policy.attempts);
    }

    @Test
    public void successKeepsLevelZeroWhileTheRetryTableIsEmpty() {
        BackoffPolicy policy = new BackoffPolicy("upload", config("backoff-success", true));
        policy.update();
        assertEquals(0, policy.level);
    }

    @Test
    public void settingsLimitsForBatchSizeAndUploadInterval() {
        ConfigManager config = config("limits", true);
        // Valid batch counts run from 50 to 9999 inclusive, checked one step past each edge.
        assertFalse(config.isValidCount(49));
        assertTrue(config.isValidCount(50));
        assertTrue(config.isValidCount(9999));
        assertFalse(config.isValidCount(10000));
        // Valid intervals run from 10000 to 300000 inclusive; 9999 and 300001 lie just outside.
        assertFalse(config.isValidInterval(9999L));
        assertTrue(config.isValidInterval(10000L));
        assertTrue(config.isValidInterval(300000L));
        assertFalse(config.isValidInterval(300001L));
    }
}
