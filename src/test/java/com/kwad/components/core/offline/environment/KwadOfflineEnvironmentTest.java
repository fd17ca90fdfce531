/*
 * Checks the host side that offline components call into. EnvironmentImpl reports the app id,
 * process, audio focus and location; IdcHostProvider returns hosts set on IdcManager;
 * MediaPlayerFactory builds player views and players. Location is read from Robolectric's
 * LocationManager shadow, and the permission is granted partway through one test, so that test
 * sees both the refused read and the allowed read.
 */
package com.kwad.components.core.offline.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.kwad.components.core.offline.video.MediaPlayerFactory;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What offline components ask of the host: its environment, the IDC hosts and the media player factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadOfflineEnvironmentTest {
    /**
     * The Robolectric application serves as the context for every call and as the target of the
     * shadows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void offlineComponentsGetTheHostsEnvironmentHostsAndPlayers() {
        // EnvironmentImpl reads back the app id set on ServiceProvider.
        ServiceProvider.setAppId("app-7");
        EnvironmentImpl environment = new EnvironmentImpl();
        assertEquals("app-7", environment.getAppId());
        assertTrue(environment.isInMainProcess(context));
        assertTrue(environment.requestAudioFocus(context, true));

        IdcManager.getInstance().setHost("ulog", "127.0.0.1:8081");
        // For a key, the provider returns the host set on IdcManager for that key.
        assertEquals("127.0.0.1:8081", new IdcHostProvider().hostForAPI("ulog"));

        MediaPlayerFactory factory = new MediaPlayerFactory();
        BaseKsMediaPlayerView view = factory.createMediaPlayerView(context);
        // The factory's view holds a DetailVideoView as its first child; that child is set for ads
        // and to fill both axes, and its texture view is centred.
        DetailVideoView video = (DetailVideoView) view.getChildAt(0);
        assertTrue(video.ad && video.fillXY);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) video.textureView.getLayoutParams()).gravity);
        assertTrue(factory.createMediaPlayer(view) != null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPlayerIsMadeOnlyForTheFactorysOwnViews() {
        // A player view not made by the factory is rejected with IllegalArgumentException.
        new MediaPlayerFactory().createMediaPlayer(new IKsMediaPlayerView() { });
    }

    @Test
    public void theLocationIsReadOnlyWithPermission() {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // The last known network fix is in place before either read, so only the permission
        // differs between the two reads.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        EnvironmentImpl environment = new EnvironmentImpl();
        // Without a location permission, the latitude reads as 0.0 even though a fix exists.
        assertEquals(0.0, environment.getLatitude(context), 0);
        // Granting coarse location alone is enough for the fix to be read.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(31.2, environment.getLatitude(context), 1e-9);
        assertEquals(121.5, environment.getLongitude(context), 1e-9);
    }
}
