/*
 * Reads a video URL typed by the user and opens it in PlayBackScreenActivity, or shows a toast
 * when the field is empty.
 */
package com.dorlarex.touping.activity

import android.text.TextUtils
import android.widget.Toast
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.databinding.AuditActivityVideoPlaybackBinding
import com.gyf.immersionbar.ImmersionBar
import f4.a_2

class VideoPlayBackActivity : BaseActivity<AuditActivityVideoPlaybackBinding>() {
    override fun init() {
        ImmersionBar.with(this)
            .init()
        val binding = binding
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.btnDoPlayback.setOnClickListener {
            val text = binding.edtTitle.text.toString()
            // Only a zero-length entry is rejected; the text is passed on as typed, without
            // trimming.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(
                    this,
                    a_2.a("", ""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The text becomes the intent extra that PlayBackScreenActivity.loadVideo passes to
            // VideoView.setVideoPath.
            PlayBackScreenActivity.start(this@VideoPlayBackActivity, text)
        }
    }

    override fun getVB(): AuditActivityVideoPlaybackBinding {
        return AuditActivityVideoPlaybackBinding.inflate(layoutInflater)
    }
}
