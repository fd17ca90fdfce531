package devices

import upnp.Device

/** A renderer as the screens and services hold it. */
interface DeviceInfo {
    val device: Device<*, *, *>
    val id: String
}
