/*
 * A process-wide singleton serves DeviceController over a UpnpService and a SystemService that
 * callers assign to its public fields. The device list filters the service registry, and the
 * selected device is read from and written to SystemService. destroy clears both references and
 * the singleton, so the next getInstance builds a new manager.
 */
package app.upnp

import com.dorlarex.touping.service.SystemService
import control.ControlPoint
import core.UpnpService
import devices.DeviceInfo as CastDevice
import devices.DeviceWrapper
import upnp.Device
import registry.Registry
import strings.StringDecoder
import types.DeviceType
import types.ServiceType
import types.StandardDeviceType
import types.StandardServiceType

class UpnpDeviceManager private constructor() : DeviceController {
    var systemService : SystemService? = null
    var upnpService : UpnpService? = null

    /**
     * This stays null until systemService is assigned.
     */
    override val device get() = systemService?.getSelectedDevice()

    override val devices: Collection<DeviceWrapper>
        get() {
            // A new list is built on every read, so the result is a snapshot, and it is empty
            // while upnpService is unset.
            val l = mutableListOf<DeviceWrapper>()

            upnpService?.registry?.devices?.forEach {
                if (it.isDevice()) {
                    l.add(DeviceWrapper(it))
                }
            }

            return l
        }

    override fun destroy() {
        upnpService = null
        systemService = null
        // References that callers already hold still point at this cleared manager.
        instance = null
    }

    // A device qualifies when it has the expected type and offers both required services
    private fun Device<*, *, *>.isDevice() = when {
        type != deviceType -> false
        else -> findService(galleryServiceType) != null && findService(controlServiceType) != null
    }

    override val controlPoint: ControlPoint
        get() {
            // This throws while upnpService is unset. pushToDevice reaches it only when
            // systemService is set, so it throws only in that case.
            return upnpService?.controlPoint ?: throw IllegalStateException(StringDecoder.decode("", ""))
        }

    override fun stopSearch() {
        upnpService?.controlPoint?.search()
    }

    override fun pushToDevice(device: CastDevice?) {
        systemService?.selectDevice(device, controlPoint)
    }

    val registry: Registry get() = upnpService?.registry ?: throw IllegalStateException(StringDecoder.decode("", ""))

    companion object {
        @Volatile
        private var instance: UpnpDeviceManager? = null

        fun getInstance(): UpnpDeviceManager {
            // The @Volatile read skips the lock once an instance exists. The second check inside
            // synchronized stops two threads from each building a manager.
            return instance ?: synchronized(this) {
                instance ?: UpnpDeviceManager().also { instance = it }
            }
        }
        val LOG_TAG = StringDecoder.decode("", "")

        val galleryServiceType: ServiceType = StandardServiceType(StringDecoder.decode("", ""), 1)
        val controlServiceType: ServiceType = StandardServiceType(StringDecoder.decode("", ""), 1)
        val connectionServiceType: ServiceType = StandardServiceType(StringDecoder.decode("", ""), 1)

        val deviceType: DeviceType = StandardDeviceType(StringDecoder.decode("", ""), 1)
        val altDeviceType: DeviceType = StandardDeviceType(StringDecoder.decode("", ""), 1)
    }
}
