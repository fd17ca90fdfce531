package com.zenberia.rmon.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ads.InterstitialAdManager
import com.gyf.immersionbar.ImmersionBar
import f4.a_2
import java.util.concurrent.TimeUnit

class SpeedAbout1FreeActivity : AppCompatActivity() {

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

    private fun showInterstitialAd() {
        val manager = InterstitialAdManager.getInstance()
        manager.showAd(this, object : InterstitialAdManager.AdActionCallback {
            override fun show() {
            }

            override fun close() {
                finishAndRemoveTask()
            }

            override fun onAdFailed() {
                finishAndRemoveTask()
            }
        })
    }


    private fun padWithDelay(first: String, second: String): String {
        try {
            Thread.sleep(9057)
        } catch (e: Exception) {
        }


        val currentTimestamp = System.currentTimeMillis()
        val divisor = 2
        val currentTimestampMod = currentTimestamp % divisor
        a_2.a("", "")

        val currentTimestamp2 = System.currentTimeMillis()
        val divisor2 = 2
        val currentTimestampMod2 = currentTimestamp2 % divisor2
        a_2.a("", "")

        val b = 2L
        var c: Long = b
        var f2 = c
        val timestamp = System.currentTimeMillis()
        val mod = timestamp % f2
        try {
            Thread.sleep(40258)
        } catch (e: Exception) {
        }

        val timestamp2 = System.currentTimeMillis()
        val mod2 = timestamp2 % 32423423
        return a_2.a("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).init()
        showInterstitialAd()
        //To 30 seconds exit
        handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(30))
    }


    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(runnable)
    }
}
