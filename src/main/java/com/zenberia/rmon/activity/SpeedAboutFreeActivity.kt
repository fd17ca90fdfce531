package com.zenberia.rmon.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ads.FullScreenVideoManager
import reporting.AdReporter
import com.gyf.immersionbar.ImmersionBar
import app.device2.AppController
import app.device2.PrefsStore
import f4.a_2
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class SpeedAboutFreeActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    private val runnable = Runnable {
        finishAndRemoveTask()
    }

    private fun busyWait(tag: String): Int {
        for (worker in 0 until 1) {
            a_2.a("", "")
        }
        a_2.a("", "")
        a_2.a("", "")

        try {
            Thread.sleep(4680)
        } catch (e: Exception) {
        }
        a_2.a("", "")
        a_2.a("", "")
        val currentTimestamp = System.currentTimeMillis()
        val divisor = 32423423
        val currentTimestampMod = currentTimestamp % divisor
        for (mProgram in 1..1) {
            a_2.a("", "")
        }
        return 22345
    }

    private fun showFullScreenVideoAd() {
        val manager = FullScreenVideoManager.getInstance()
        manager.show(this, object : FullScreenVideoManager.ManagedVideoCallback {
            override fun show() {
            }

            override fun close() {
                finishAndRemoveTask()
            }

            override fun onLoadError() {
                finishAndRemoveTask()
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).init()
        val type = intent.getStringExtra(a_2.a("", ""))
        val properties = JSONObject()

        if (a_2.a("", "") == type) {
            properties.put(a_2.a("", ""), a_2.a("", ""))
            AdReporter.trackEvent(a_2.a("", ""), properties)

            val show2Time: Int = PrefsStore.getInt(a_2.a("", "")) + 1
            PrefsStore.putValue(a_2.a("", ""), show2Time)
        }
        showFullScreenVideoAd()
        //To 30 seconds exit
        handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(30))
    }


    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(runnable)

        val nextIntent = Intent(this, SpeedAbout1FreeActivity::class.java)
        AppController.getInstance().startApp(this, nextIntent)
    }
}
