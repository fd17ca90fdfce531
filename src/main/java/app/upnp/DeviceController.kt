package app.upnp

import control.ControlPoint
import devices.DeviceInfo
import devices.DeviceWrapper

/** Holds the UPnP stack and the selected renderer. */
interface DeviceController {
    val device: DeviceInfo?
    val devices: Collection<DeviceWrapper>
    val controlPoint: ControlPoint
    fun destroy()
    fun stopSearch()
    fun pushToDevice(device: DeviceInfo?)
}
