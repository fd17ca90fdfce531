/*
 * Keeps the elapsed time label in step with the seek bar and seeks the video when the user
 * releases it. The seek bar's tag is the flag shared with the activity's progress animator: it is
 * false during a drag and true otherwise.
 */
package com.dorlarex.touping.activity

import android.widget.SeekBar
import com.dorlarex.touping.databinding.AuditActivityPlayBackScreenBinding
import java.util.concurrent.TimeUnit

class PlayBackSeekBarListener(
    private val binding: AuditActivityPlayBackScreenBinding,
    private val activity: PlayBackScreenActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs for both drags and animator updates; progress is in seconds, so it is converted to
        // milliseconds for getVideoTimeStr.
        binding.currentDurationTv.text = activity.getVideoTimeStr(TimeUnit.SECONDS.toMillis(progress.toLong()))
    }

    override fun onStopTrackingTouch(sb: SeekBar) {
        sb.tag = true
        // The seek is posted so it runs after the current touch handling returns.
        sb.post { seekVideo(binding, sb) }
    }

    override fun onStartTrackingTouch(sb: SeekBar) {
        sb.tag = false
    }

    companion object {
        fun seekVideo(binding: AuditActivityPlayBackScreenBinding, sb: SeekBar) {
            seekToProgress(binding, sb)
        }

        fun seekToProgress(binding: AuditActivityPlayBackScreenBinding, sb: SeekBar) {
            binding.videoView.seekTo(TimeUnit.SECONDS.toMillis(sb.progress.toLong()).toInt())
        }
    }
}
