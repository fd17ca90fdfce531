/*
 * Android service built on e_2 whose configuration, protocolFactory, registry and controlPoint
 * properties read through to the inherited a on every access, while binding returns the inherited
 * b; upnpService starts null and is not assigned in this class.
 */
package com.dorlarex.touping.service

import android.content.Intent
import android.os.IBinder
import registry.Registry as d_2
import g7.e_2
import control.ControlPoint as b_2
import core.ProtocolFactory as c_2
import core.UpnpService as g

class ClingUpnpService : e_2() {
    val configuration
        get() = a.configuration

    val protocolFactory: c_2
        get() = a.protocolFactory

    val registry: d_2
        get() = a.registry

    val controlPoint: b_2
        get() = a.controlPoint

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
