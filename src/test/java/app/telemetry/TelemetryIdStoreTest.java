/*
 * Checks that a device id is made once and then read back from the SDK's store, and that the
 * account key-value store keeps values until an account is set. The private provider helper wires
 * an AppLogInstance, its ConfigManager and a DeviceIdProvider the way the tests need them. The
 * tests clear the static DeviceIdProvider.cachedDeviceId so each read has to go past that shared
 * cache.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.api.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Ids and stores: the device id made on the device, kept in the SDK's store, and the account key-value store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryIdStoreTest {

    /**
     * The config is assigned to the instance before the provider is built, so the instance and the
     * provider hold the same ConfigManager for the given app id.
     */
    private static DeviceIdProvider provider(Application app, String appId, AccountKeyValueStore accounts) {
        AppLogInstance instance = new AppLogInstance();
        ConfigManager config = new ConfigManager(instance, app, new InitConfig(appId, "test"));
        instance.appConfig = config;
        return new DeviceIdProvider(instance, app, config, accounts);
    }

    @Test
    public void makesAHexDeviceIdOnceAndReadsItBackFromTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIdProvider ids = provider(app, "ids", new AccountKeyValueStore(new AppLogInstance(), app));
        // The cache is static and outlives earlier tests in the same JVM, so it is cleared to make
        // this call build or load an id itself.
        DeviceIdProvider.cachedDeviceId = null;
        String first = ids.getDeviceId();
        assertTrue(first, JsonUtils2.isValidHexId(first));

        // Clearing the cache again forces the second call to go to the store; an equal result
        // shows the id was kept there and not made again.
        DeviceIdProvider.cachedDeviceId = null;
        assertEquals(first, ids.getDeviceId());
    }

    @Test
    public void accountStoreKeepsValuesUntilAnAccountIsSetThenWritesThemToIt() {
        Application app = RuntimeEnvironment.getApplication();
        AccountKeyValueStore accounts = new AccountKeyValueStore(new AppLogInstance(), app);
        // The store's handler runs on the main looper, which the test drains with idleMainLooper
        // before it checks the account.
        accounts.setHandler(new Handler(Looper.getMainLooper()));
        accounts.putString("device", "d-1");
        Account account = new Account("user", "app.telemetry.test");
        Shadows.shadowOf(AccountManager.get(app)).addAccount(account);
        // The account starts with no value under this key, so the value checked after setAccount
        // can only have come from the store.
        assertNull(AccountManager.get(app).getUserData(account, "device"));

        provider(app, "accounts", accounts).setAccount(account);
        ShadowLooper.idleMainLooper();
        assertEquals("d-1", AccountManager.get(app).getUserData(account, "device"));
        // The value stays readable from the store after it has been written to the account.
        assertEquals("d-1", accounts.getString("device"));
    }

    @Test
    public void accountStoreSkipsANullValueBeforeAnAccountIsSet() {
        AccountKeyValueStore accounts = new AccountKeyValueStore(new AppLogInstance(), RuntimeEnvironment.getApplication());
        // A null value put before any account is set leaves nothing behind, so the read gives
        // null.
        accounts.putString("device", null);
        assertNull(accounts.getString("device"));
    }
}
