/*
 * Checks how device ids are read from vendor sources. ServiceIdSource binds a vendor service and
 * reads the id through a binder transaction. It blocks for the answer only off the main thread and
 * gives a null id when binding fails. FallbackIdSource passes every call to its delegate and is
 * unsupported without one. ComponentProbe returns when the service binds to null, and BundleProbe
 * gives no value when its provider is absent. Calls that may block run on separate threads with
 * bounded joins, so a hang fails the test rather than stalling it.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.probe.BundleProbe;
import app.probe.ComponentProbe;
import device.ids.FallbackIdSource;
import device.ids.ServiceIdSource;
import info.InfoSource;
import monitor.IdSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibDeviceIdSourceTest {

    @Test
    public void serviceSourceReadsTheIdFromTheBoundVendorService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceIdSource source = new ServiceIdSource();
        // a stand-in vendor service: it answers the id transaction with its id
        Binder vendor = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeString("vendor-id-42");
                return true;
            }
        };
        // Registering the binder for the source's own intent makes Robolectric hand this binder to
        // that bind request.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(source.createIntent(app),
                new ComponentName("vendor", "IdService"), vendor);

        AtomicReference<IdSource.Result> result = new AtomicReference<>();
        Thread caller = new Thread(() -> result.set(source.query(app)));   // the call waits off the main thread
        caller.start();
        // The bind result is delivered through the main looper, so the loop keeps idling it while
        // the caller waits, for at most 200 rounds of 10 ms.
        for (int i = 0; i < 200 && caller.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(10);
        }
        assertEquals("vendor-id-42", result.get().id);
        assertNull(source.query(app).id);   // on the main thread it doesn't wait for the service
    }

    @Test
    public void serviceSourceGivesNoIdWhenTheVendorServiceCannotBeBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceIdSource source = new ServiceIdSource();
        // An unbindable component makes the bind request fail, so the source has no service to
        // wait for.
        shadowOf(app).declareComponentUnbindable(source.createIntent(app).getComponent());

        AtomicReference<IdSource.Result> result = new AtomicReference<>();
        Thread caller = new Thread(() -> result.set(source.query(app)));
        // As a daemon, a caller left hanging cannot keep the JVM from exiting; the isAlive check
        // then fails the test instead.
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        assertFalse(caller.isAlive());
        assertNull(result.get().id);
    }

    @Test
    public void fallbackServesWhenTheVendorPackageIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        IdSource other = new IdSource() {
            public String getName() { return "other"; }
            public Result query(Context c) { Result r = new Result(); r.id = "other-id"; return r; }
            public boolean isSupported(Context c) { return true; }
        };
        FallbackIdSource source = new FallbackIdSource(other);
        assertEquals("other", source.getName());
        // Name, query and support all come from the delegate unchanged.
        assertEquals("other-id", source.query(context).id);
        assertEquals(true, source.isSupported(context));
        // With a null delegate the source reports unsupported rather than throwing.
        assertFalse(new FallbackIdSource(null).isSupported(context));
    }

    @Test
    public void probeReturnsWhenTheVendorServiceBindsNull() throws Exception {
        // a vendor service whose onBind gives null: the system answers with onNullBinding alone
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                // Only onNullBinding is called, never onServiceConnected, so a probe waiting only
                // for a connection would never be woken.
                conn.onNullBinding(new ComponentName("vendor", "IdService"));
                return true;
            }
        };
        AtomicReference<InfoSource.Info> result = new AtomicReference<>();
        Thread caller = new Thread(() -> result.set(new ComponentProbe().fetch(context)));
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        assertFalse(caller.isAlive());
        assertNull(result.get().value);
    }

    @Test
    public void bundleProbeGivesNoValueWhenTheProviderIsNotInstalled() {
        // With no provider installed in the test environment, fetch returns an info object whose
        // value is null rather than failing.
        assertNull(new BundleProbe().fetch(RuntimeEnvironment.getApplication()).value);
    }
}
