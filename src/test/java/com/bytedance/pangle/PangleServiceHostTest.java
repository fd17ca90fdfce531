/*
 * Checks how the plugin service host drives a PluginService's lifecycle for bound and started use.
 * EchoService records each callback in the static EVENTS list, and the tests compare that list, in
 * order, after calls on the PluginServiceManager singleton. A bound-only service is destroyed when
 * its last client unbinds, while one also started stays until it is stopped. Each test clears
 * EVENTS and installs the plugin package before binding.
 */
package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;
import com.bytedance.pangle.service.bind.PluginServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J23: a plugin service bound and unbound through the service host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleServiceHostTest {
    /**
     * Static so that callbacks from the service instance the host creates land where the test can
     * read them; each test clears it first, as the host and list outlive single tests.
     */
    static final List<String> EVENTS = new ArrayList<>();
    /**
     * One shared binder lets the test check that the client gets exactly the object onBind
     * returned.
     */
    static final Binder BINDER = new Binder();

    public static class EchoService extends PluginService {
        @Override
        public void onCreate() {
            EVENTS.add("create");
        }

        @Override
        public IBinder onBind(Intent intent) {
            EVENTS.add("bind");
            return BINDER;
        }

        @Override
        public boolean onUnbind(Intent intent) {
            EVENTS.add("unbind");
            // Returning false is the Service rule for not asking for onRebind when a client binds
            // again.
            return false;
        }

        @Override
        public void onDestroy() {
            EVENTS.add("destroy");
        }
    }

    @Test
    public void bindsAndUnbindsPluginService() throws Exception {
        EVENTS.clear();
        // The package named in the intent's component is installed at version 1 before the host is
        // asked to bind.
        PluginManager.getInstance().install("com.example.plugin", 1);
        final List<IBinder> connected = new ArrayList<>();
        IServiceCallback callback = client(1, connected);
        Intent intent = new Intent().setComponent(new ComponentName("com.example.plugin", EchoService.class.getName()));
        PluginServiceManager host = PluginServiceManager.getInstance();
        assertTrue(host.bindPluginService(intent, callback, 0, "com.example.plugin"));
        // The connection callback has already run by the time bindPluginService returns, so the
        // binder can be checked at once.
        assertEquals(1, connected.size());
        assertSame(BINDER, connected.get(0));
        host.unbindPluginService(callback);
        // The service was only bound, so unbinding its one client runs onUnbind and then
        // onDestroy.
        assertEquals("[create, bind, unbind, destroy]", EVENTS.toString());
    }

    @Test
    public void serviceStartedWhileBoundOutlivesItsClients() throws Exception {
        EVENTS.clear();
        PluginManager.getInstance().install("com.example.plugin", 1);
        IServiceCallback callback = client(2, new ArrayList<>());
        Intent intent = new Intent().setComponent(new ComponentName("com.example.plugin", EchoService.class.getName()));
        PluginServiceManager host = PluginServiceManager.getInstance();
        assertTrue(host.bindPluginService(intent, callback, 0, "com.example.plugin"));
        // Starting the service while it is bound keeps it alive after its client leaves.
        host.startPluginService(intent, "com.example.plugin");
        host.unbindPluginService(callback);
        // After unbinding, the started service has had onUnbind but no onDestroy.
        assertEquals("[create, bind, unbind]", EVENTS.toString());
        // Stopping the service, now without clients, is what finally runs onDestroy.
        host.stopPluginService(intent, "com.example.plugin");
        assertEquals("[create, bind, unbind, destroy]", EVENTS.toString());
    }

    /**
     * Fake client: getId gives the id passed in, each test using its own, and every connected
     * binder is added to the caller's list.
     */
    private static IServiceCallback client(int id, List<IBinder> connected) {
        return new IServiceCallback() {
            @Override
            public int getId() {
                return id;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                connected.add(service);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }
}
