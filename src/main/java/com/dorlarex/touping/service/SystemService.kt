package com.dorlarex.touping.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import control.ControlPoint
import devices.DeviceInfo as Device
import devices.DeviceWrapper
import subscriptions.BroadcastingListener
import app.upnp.UpnpDeviceManager

class SystemService : Service() {

    companion object {
        val TAG: String = f4.a_2.a("", "")
    }

    inner class LocalBinder : Binder() {
        val service: SystemService
            get() = this@SystemService
    }

    val binder: LocalBinder = LocalBinder()

    var volume: Int = 0

    fun selectDevice(device: Device?, controlPoint: ControlPoint): Unit {
        if (device == this.selectedDevice) return
        Log.i(TAG, f4.a_2.a("", ""))

        // Store the selected device
        this.selectedDevice = device as DeviceWrapper?

        // Unsubscribe the previous subscription if exists
        this.castSession?.end()

        // Create new subscription to the device's service
        val device = this.selectedDevice
        if (device != null) {
            val service = device.device.findService(UpnpDeviceManager.galleryServiceType)

            if (service != null) {
                castSession = BroadcastingListener(service)
                controlPoint.execute(this.castSession)
            }
        }


        // Broadcast selected device
        sendBroadcast(Intent(f4.a_2.a("", "")));
    }

    private var selectedDevice: DeviceWrapper? = null
    var castSession: BroadcastingListener? = null

    fun getSelectedDevice(): Device? = selectedDevice

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
    override fun onDestroy() {
        castSession?.end()
        super.onDestroy()
    }
}
