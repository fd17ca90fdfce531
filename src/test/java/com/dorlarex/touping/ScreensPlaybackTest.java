/*
 * Drives the cast app's playback screens under Robolectric, with a plain Application as the host.
 * One test follows the path from the assistant tab's button to the address screen and then to the
 * player. It catches each started Intent from the application's shadow and builds the next
 * activity from that Intent. The other tests check three things: the player's seek-bar animator,
 * kept in the VideoView's tag, stops when the activity is torn down; play times are formatted; and
 * a list row rebound from an audio file to a video file shows its duration views.
 */
package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.VideoView;
import com.dorlarex.touping.activity.PlayBackScreenActivity;
import com.dorlarex.touping.activity.VideoPlayBackActivity;
import com.dorlarex.touping.adapter.MediaAdapter;
import com.dorlarex.touping.bean.MediaFile;
import com.dorlarex.touping.fragment.AssistantFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Playing a network video (J9), from the assistant tab: the typed address reaches the player; a video row of the cast file list. */
@RunWith(RobolectricTestRunner.class)
// these screens do not use the App class: a plain Application hosts them
@Config(application = android.app.Application.class)
public class ScreensPlaybackTest {

    @Test
    public void typedAddressIsPlayedAndAnEmptyOneIsRefused() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssistantFragment tab = new AssistantFragment();
        // commitNow runs the transaction at once, so the fragment's view exists before the click
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.go_vid_playback).performClick();
        // Robolectric does not launch activities: getNextStartedActivity pops the Intent that the
        // click asked for, and the test builds that activity itself.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayBackActivity.class.getName(), open.getComponent().getClassName());

        VideoPlayBackActivity input = Robolectric.buildActivity(VideoPlayBackActivity.class, open).setup().get();
        // The address field is still empty at this point, and the click is expected to show a
        // toast.
        input.findViewById(R.id.btn_do_playback).performClick();
        assertTrue(ShadowToast.shownToastCount() > 0);

        String url = "http://127.0.0.1:8080/movie.mp4";
        ((EditText) input.findViewById(R.id.edt_title)).setText(url);
        input.findViewById(R.id.btn_do_playback).performClick();
        // The same queue now yields the player's Intent, which carries the typed address.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayBackScreenActivity.class.getName(), next.getComponent().getClassName());

        PlayBackScreenActivity player = Robolectric.buildActivity(PlayBackScreenActivity.class, next).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        // The shadow records the path given to the VideoView, so equality shows the typed string
        // passed through both Intents as typed.
        assertEquals(url, shadowOf(video).getVideoPath());
    }

    @Test
    public void closingThePlayerStopsItsSeekBarTicker() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts the player through its companion start method with the host and an address, the
        // way other screens open it, without going through the address screen.
        PlayBackScreenActivity.Companion.start(host, "http://127.0.0.1:8080/movie.mp4");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept, not just the activity, so the lifecycle can be driven through to
        // destroy below.
        ActivityController<PlayBackScreenActivity> player = Robolectric.buildActivity(PlayBackScreenActivity.class, open).setup();
        VideoView video = player.get().findViewById(R.id.videoView);
        shadowOf(video).getOnPreparedListener().onPrepared(null);   // the video is prepared: the ticker starts
        // The player keeps its animator in the VideoView's tag, and the test reads it from there;
        // storing it anywhere else breaks this cast.
        ValueAnimator ticker = (ValueAnimator) video.getTag();
        assertTrue(ticker.isStarted());
        // Runs pause, stop and destroy in the order Android uses when an activity closes; one of
        // these steps must stop the ticker.
        player.pause().stop().destroy();
        assertFalse("the ticker runs on after the player is closed", ticker.isStarted());
    }

    @Test
    public void playTimeIsShownAsHoursMinutesSeconds() {
        PlayBackScreenActivity player = new PlayBackScreenActivity();
        // 59 000 ms is 59 s, which is under an hour, so the hours part is left out and only
        // minutes and seconds are shown.
        assertEquals("00:59", player.getVideoTimeStr(59_000));
        // 3 665 000 ms is 3665 s, which is 1 h 1 min 5 s, so the hours part appears and each part
        // is padded to two digits.
        assertEquals("01:01:05", player.getVideoTimeStr(3_665_000));
    }

    @Test
    public void aRowReusedForAVideoShowsItsDuration() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Row 0 is an audio file and row 1 is a video file with a 61 000 ms duration; the first
        // two arguments are left null.
        MediaAdapter adapter = new MediaAdapter(host, Arrays.asList(
                new MediaFile(null, null, "song.mp3", 2048, 0, "audio"),
                new MediaFile(null, null, "clip.mp4", 2048, 61_000, "video")), true);
        // One holder is created and bound twice, first to the audio file, so the video bind must
        // itself make the duration and placeholder views visible again.
        MediaAdapter.MediaViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.duration.getVisibility());
        assertEquals(View.VISIBLE, row.placeholders.getVisibility());
    }
}
