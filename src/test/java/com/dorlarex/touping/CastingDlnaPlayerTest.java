package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.result.ApiResponse;
import app.result.DlnaPlayer;
import app.result.PlayControlListener;
import app.upnp.UpnpDeviceManager;
import core.UpnpService;
import devices.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.StandInTv;
import types.StandardServiceType;
import upnp.ActionHandler;
import upnp.Context2;
import upnp.DeviceDetails;
import upnp.DeviceIdentity;
import upnp.RemoteDevice;

/**
 * Plays media through the DLNA player against an in-process test TV and checks what reaches the
 * TV. setUp installs a fresh UPnP service, starts the TV and wraps it as a renderer whose single
 * service forwards each action to the TV's AVTransport or RenderingControl handler. The player
 * reports through a listener that records success and error messages in two lists. tearDown stops
 * the TV and destroys the device manager so the next test starts without either.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastingDlnaPlayerTest {
    private final List<String> successes = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private StandInTv tv;
    private DlnaPlayer player;
    private DeviceWrapper renderer;

    @Before
    public void setUp() {
        // The manager is a singleton, so each test installs its own service here before anything
        // else uses it, and tearDown destroys it again.
        UpnpDeviceManager.Companion.getInstance().setUpnpService(new UpnpService());
        tv = StandInTv.start("Bedroom TV");
        // The app asks for AVTransport and RenderingControl under hidden (here: equal, empty) type names, so the
        // TV's services are offered under the type the app asks for; each action goes to the TV service that has it.
        ActionHandler av = tv.getDevice().findService(new StandardServiceType("AVTransport", 1)).getHandler();
        ActionHandler rc = tv.getDevice().findService(new StandardServiceType("RenderingControl", 1)).getHandler();
        // Volume and mute actions, for example SetVolume or SetMute, go to RenderingControl; every
        // other action, such as Play or Seek, goes to AVTransport.
        ActionHandler both = (action, in) -> action.contains("Volume") || action.contains("Mute")
                ? rc.invoke(action, in) : av.invoke(action, in);
        renderer = new DeviceWrapper(new RemoteDevice(new DeviceIdentity("uuid:bedroom"),
                UpnpDeviceManager.Companion.getDeviceType(), new DeviceDetails("Bedroom TV", "uuid:bedroom"),
                new Context2<>(UpnpDeviceManager.Companion.getGalleryServiceType(), both)));
        player = new DlnaPlayer(RuntimeEnvironment.getApplication());
        player.setCallback(new PlayControlListener() {
            @Override public void onSuccess(ApiResponse response) { successes.add(response.getMessage()); }
            @Override public void onError(ApiResponse response) { errors.add(response.getMessage()); }
        });
    }

    @After
    public void tearDown() {
        tv.stop();
        UpnpDeviceManager.Companion.getInstance().destroy();
    }

    @Test
    public void castingAFileSetsItsUriOnTheTvAndPlaysIt() {
        // One call has to both set the URI and start playback, and it must report exactly one
        // success.
        player.setDeviceAndLoad(renderer, "/sdcard/Movies/holiday.mp4");

        assertEquals("/sdcard/Movies/holiday.mp4", tv.getUri());
        assertEquals("PLAYING", tv.getTransportState());
        assertEquals(1, successes.size());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void pauseSeekVolumeAndMuteReachTheTv() {
        // This error is the first one recorded, which is why the refused seek later shows up at
        // index 1.
        player.play();   // no TV chosen yet
        assertEquals(1, errors.size());
        assertEquals("NO_MEDIA_PRESENT", tv.getTransportState());

        player.setDeviceAndLoad(renderer, "/sdcard/Music/song.mp3");
        player.pause();
        assertEquals("PAUSED_PLAYBACK", tv.getTransportState());

        // 150 is above the TV's range; the TV ends up at 100, so the value is capped on its way to
        // the TV.
        player.setVolume(150);
        assertEquals(100, tv.getVolume());
        player.setMute(true);
        assertTrue(tv.isMute());

        // the seek target's time format is a hidden string: the TV gets the Seek and refuses its empty target
        player.seek(65000);
        // Pause, volume and mute added no errors, so the refused seek is the second entry.
        assertEquals(2, errors.size());
        assertTrue(errors.get(1), errors.get(1).contains("Illegal seek target"));
    }
}
