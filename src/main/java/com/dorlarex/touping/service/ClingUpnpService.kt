package com.dorlarex.touping.service

import android.content.Intent
import android.os.IBinder
import f8.d_2
import g7.e_2
import l7.b_2
import l9.c_2
import w7.g

class ClingUpnpService : e_2() {
    val configuration
        get() = a.t()

    val protocolFactory: c_2
        get() = a.x()

    val registry: d_2
        get() = a.w()

    val controlPoint: b_2
        get() = a.v()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        return b
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    var upnpService: g? = null


}
