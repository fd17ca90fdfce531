/*
 * Turns registry callbacks into changes to the shared DeviceStore. Added local or remote devices
 * are wrapped in DeviceWrapper and added, removed ones are wrapped and removed, and update and
 * failure events are only logged. Subclasses may override the two publish methods to change what
 * happens.
 */
package subscriptions

import android.util.Log
import decoding.StringDecoder
import devices.DeviceWrapper
import registry.RegistryListener
import registry.UpnpRegistry
import store.DeviceStore
import upnp.Device
import upnp.LocalDevice
import upnp.RemoteDevice

open class DeviceEventListener : RegistryListener() {
    override fun localDeviceAdded(registry: UpnpRegistry, device: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString())
        publishDeviceAdded(device)
    }

    override fun remoteDeviceRemoved(registry: UpnpRegistry, device: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString())
        publishDeviceRemoved(device)
    }

    override fun remoteDeviceAdded(registry: UpnpRegistry, device: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString())
        publishDeviceAdded(device)
    }

    override fun localDeviceRemoved(registry: UpnpRegistry, device: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString())
        publishDeviceRemoved(device)
    }

    /**
     * Updates are logged but do not touch the store.
     */
    override fun localDeviceUpdated(registry: UpnpRegistry, device: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString())
    }

    override fun localDeviceFailed(registry: UpnpRegistry, device: LocalDevice, ex: Exception) {
        Log.e(TAG, StringDecoder.decode("", "") + device.displayString(), ex)
    }

    /**
     * A null device is ignored, so the store never gets a wrapper around null.
     */
    open fun publishDeviceAdded(device: Device<*, *, *>?) {
        if (device == null) {
            return
        }
        DeviceStore.getInstance().add(DeviceWrapper(device))
    }

    open fun publishDeviceRemoved(device: Device<*, *, *>?) {
        if (device == null) {
            return
        }
        // Removal builds a new wrapper, which can match the one added earlier only through
        // equality, and DeviceWrapper bases equality on the device's unique id.
        DeviceStore.getInstance().remove(DeviceWrapper(device))
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }
}
