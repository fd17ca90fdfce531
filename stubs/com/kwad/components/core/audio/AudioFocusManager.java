// Stand-in for the outside ad SDK's audio-focus manager: asks the system for music focus and keeps the
// components that want to hear of conflicts.
package com.kwad.components.core.audio;

import android.content.Context;
import android.media.AudioManager;

import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AudioFocusManager {
    private static volatile AudioFocusManager instance;
    private final AudioManager audioManager;
    public final Set<OfflineOnAudioConflictListener> listeners = new CopyOnWriteArraySet<>();

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioFocusManager.class) {
                if (instance == null) {
                    instance = new AudioFocusManager(context);
                }
            }
        }
        return instance;
    }

    public void addListener(OfflineOnAudioConflictListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OfflineOnAudioConflictListener listener) {
        listeners.remove(listener);
    }

    public boolean requestFocus(boolean gain) {
        if (audioManager == null) {
            return false;
        }
        int result = gain ? audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                : audioManager.abandonAudioFocus(null);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
