package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.upnp.UpnpDeviceManager;
import com.dorlarex.libui.utils.GenericAdapterV2;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.service.ClingUpnpService;
import com.dorlarex.touping.service.HttpServerService;
import com.dorlarex.touping.service.SystemService;
import devices.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import tv.StandInTv;

/**
 * Runs device search end to end. A test TV joins the network, the three app services are created
 * and bound for real, and the search screen's list should show the TV, pass the chosen device on
 * to the system service and drop the TV once it leaves. Each bound service's controller is kept in
 * a list so that tearDown can destroy them after stopping the TV and the device manager's
 * singleton.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastingSearchDevicesTest {
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private StandInTv tv;

    /**
     * Creates the service through Robolectric and registers that instance's own onBind binder for
     * the intent, so a bindService call from app code for the same intent connects to this
     * instance.
     */
    private <S extends Service> S bindReal(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        ServiceController<S> controller = Robolectric.buildService(type, intent).create();
        services.add(controller);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type),
                controller.get().onBind(intent));
        return controller.get();
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
        for (ServiceController<? extends Service> s : services) s.destroy();
        UpnpDeviceManager.Companion.getInstance().destroy();
    }

    @Test
    public void searchListsTheTvAndDropsItWhenItLeaves() {
        tv = StandInTv.start("Living Room TV");
        bindReal(ClingUpnpService.class);
        SystemService system = bindReal(SystemService.class);
        bindReal(HttpServerService.class);

        // create() only: onStart asks NetworkUtils for a system service under a hidden name and stops there
        ActivityController<SearchDevicesActivity> controller = Robolectric.buildActivity(SearchDevicesActivity.class).create();
        // Idling the main looper runs the posted service connections and search results before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        SearchDevicesActivity activity = controller.get();

        // the rows themselves can't be made here: GenericAdapterV2 looks up the binding's inflate method by a hidden name
        RecyclerView list = activity.findViewById(R.id.rvDevices);
        List<?> shown = ((GenericAdapterV2<?, ?>) list.getAdapter()).getCurrentList();
        assertEquals(1, shown.size());
        DeviceWrapper wrapper = (DeviceWrapper) shown.get(0);
        assertEquals("Living Room TV", wrapper.getDevice().getDetails().getFriendlyName());
        // Equality with a wrapper built fresh from the TV's device shows that the list holds that
        // same device, not merely one with the same name.
        assertEquals(new DeviceWrapper(tv.getDevice()), wrapper);

        // Pushing the wrapper through the manager must reach the bound system service, which then
        // holds the very same object.
        UpnpDeviceManager.Companion.getInstance().pushToDevice(wrapper);
        assertSame(wrapper, system.getSelectedDevice());

        // the TV leaving the network leaves the list on the next search
        tv.stop();
        UpnpDeviceManager.Companion.getInstance().stopSearch();
        // Polls at most 100 rounds, each advancing the main looper by 20 ms and sleeping 20 ms for
        // real, so the wait tops out near 2 s of real time; it stops as soon as the list is empty.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {   // the list diff runs off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
