/*
 * Plays a video from a URL passed in the launching intent in a VideoView, with a play/pause
 * button, a seek bar, elapsed and total time labels, and a toggle between a 220dp inline area and
 * full screen landscape. start() puts the URL into the intent and loadVideo() reads it back during
 * init(). Once the player is prepared, the prepared listener starts playback, sizes the seek bar
 * in whole seconds and starts an endless animator, kept in the video view's tag, that moves the
 * seek bar forward. The seek bar's tag is a shared Boolean flag: PlayBackSeekBarListener clears it
 * during a drag so the animator leaves the bar alone. The back button and the system back press
 * both go through doFinishingCheck.
 */
package com.dorlarex.touping.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.AuditActivityPlayBackScreenBinding
import com.gyf.immersionbar.ImmersionBar
import f4.a_2
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.concurrent.TimeUnit

class PlayBackScreenActivity : BaseActivity<AuditActivityPlayBackScreenBinding>() {

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, PlayBackScreenActivity::class.java)
            intent.putExtra(a_2.a("", ""), url)
            context.startActivity(intent)
        }
    }

    /**
     * In full screen (layout height MATCH_PARENT) this only returns to the inline size, by running
     * the full screen button's click handler; otherwise it closes the activity.
     */
    private fun doFinishingCheck() {
        if (binding.videoViewLayout.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            binding.fullScreenBtn.performClick()
        } else {
            finish()
        }
    }

    override fun init() {
        ImmersionBar.with(this)
            .init()
        val binding = binding
        loadVideo(binding)
        binding.fullScreenBtn.setOnClickListener { view: View? -> handleFullScreen(binding) }
        binding.controlBtn.setOnClickListener { handleControls(binding) }
        binding.backBtn.setOnClickListener { doFinishingCheck() }
        // Logs the error codes and returns false, so VideoView's own error handling still runs
        // afterwards.
        binding.videoView.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
            Log.d(
                a_2.a("", ""),
                a_2.a("", "") + what + "\t" + extra
            )
            false
        }
        // Tapping the overlay hides it and tapping the video shows it again; the prepared listener
        // reuses the video click to reveal the controls when playback begins.
        binding.controlLayout.setOnClickListener { view: View? ->
            binding.controlLayout.visibility = View.GONE
        }
        binding.videoView.setOnClickListener { view: View? ->
            binding.controlLayout.visibility = View.VISIBLE
        }
        // Stays disabled until the prepared listener enables it.
        binding.videoViewLayout.isEnabled = false
        handleSeekbar(binding)
        handleVideoPreparation(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackPressHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        val videoView = binding.videoView
        (videoView.tag as? ValueAnimator)?.cancel()
        videoView.stopPlayback()
        videoView.suspend()
    }

    override fun getVB(): AuditActivityPlayBackScreenBinding {
        return AuditActivityPlayBackScreenBinding.inflate(layoutInflater)
    }

    private fun handleControls(binding: AuditActivityPlayBackScreenBinding) {
        // VideoView reports a duration of -1 until the video is prepared, so taps before then are
        // ignored.
        if (binding.videoView.duration == -1) return
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.controlBtn.setImageResource(R.mipmap.audit_play_ic)
        } else {
            binding.videoView.start()
            binding.controlBtn.setImageResource(R.mipmap.audit_pause_ic)
        }
    }

    private fun handleFullScreen(binding: AuditActivityPlayBackScreenBinding) {
        // The current height decides the direction: MATCH_PARENT means full screen, so the else
        // branch restores a 220dp high area and leaves orientation to the system; any other height
        // goes full screen and forces landscape.
        if (binding.videoViewLayout.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.videoViewLayout.layoutParams = layoutParams
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(this, 220f)
            )
            binding.videoViewLayout.layoutParams = layoutParams
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun handleSeekbar(binding: AuditActivityPlayBackScreenBinding) {
        // The listener gets the binding and this activity so it can label progress with
        // getVideoTimeStr.
        binding.seekBar.setOnSeekBarChangeListener(PlayBackSeekBarListener(binding, this))
    }

    private fun handleVideoPreparation(binding: AuditActivityPlayBackScreenBinding) {
        binding.videoView.setOnPreparedListener { mp: MediaPlayer? ->
            if (binding.videoView.tag is ValueAnimator) {
                (binding.videoView.tag as ValueAnimator).cancel()
            }
            binding.videoViewLayout.isEnabled = true

            // The player is not yet playing, so the play button's handler starts playback and
            // switches its icon to pause; the video click then shows the control overlay.
            binding.controlBtn.performClick()
            binding.videoView.performClick()

            // The seek bar works in whole seconds: a 95500 ms duration gives max 95. Setting the
            // tag to true lets the animator below write progress.
            binding.seekBar.max = TimeUnit.MILLISECONDS.toSeconds(
                binding.videoView.duration.toLong()
            ).toInt()
            binding.seekBar.tag = true
            binding.totalDurationTv.text = getVideoTimeStr(binding.videoView.duration.toLong())
            binding.videoView.apply {
                // Repeating ticker that moves the seek bar along with playback unless the user is dragging it
                val animator = ValueAnimator.ofInt(0, 10).setDuration(
                    TimeUnit.SECONDS.toMillis(10)
                )
                animator.repeatCount = ValueAnimator.INFINITE
                animator.addUpdateListener {
                    if (binding.seekBar.tag == true) {
                        binding.seekBar.progress = TimeUnit.MILLISECONDS.toSeconds(
                            binding.videoView.currentPosition.toLong()
                        ).toInt()
                    }
                }
                animator.start()
                tag = animator
            }
            // At the end of playback the overlay is shown and the icon set back to play, so the
            // next tap on the button calls start again.
            binding.videoView.setOnCompletionListener { mp: MediaPlayer? ->
                binding.controlLayout.visibility = View.VISIBLE
                binding.controlBtn.setImageResource(R.mipmap.audit_play_ic)
            }
        }
    }

    private fun loadVideo(binding: AuditActivityPlayBackScreenBinding) {
        // Without the URL extra nothing is loaded, and handleControls keeps ignoring taps because
        // the duration stays -1.
        val uri = intent.getStringExtra(a_2.a("", "")) ?: return
        binding.videoView.setVideoPath(uri)
    }

    /**
     * Formats milliseconds as [hh:]mm:ss and drops the hour part when it is zero. For example,
     * 3725000 ms is 3725 s, or 62 minutes and 1 hour, giving 01:02:05; 65000 ms gives 01:05.
     * Fractions of a second are truncated.
     */
    fun getVideoTimeStr(duration: Long): String {
        var totalSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        // 60 serves as the divisor both for seconds per minute and for minutes per hour.
        val seconds: Long = 60
        val minutes = totalSeconds / seconds
        val time1 = minutes / seconds
        val h = if (time1 == 0L) "" else if (time1 < 10) "0$time1:" else "$time1:"
        val minutesPart = minutes % seconds
        val m = if (minutesPart < 10) "0$minutesPart:" else "$minutesPart:"
        totalSeconds = totalSeconds % seconds
        val s = if (totalSeconds < 10) "0$totalSeconds" else totalSeconds.toString()
        return "$h$m$s"
    }

    private fun setupBackPressHandler() {
        // The callback is tied to this activity's lifecycle and always enabled, so every back
        // press goes through doFinishingCheck instead of finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doFinishingCheck()
            }
        })
    }
}
