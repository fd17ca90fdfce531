/*
 * Wraps a device so that wrappers compare and hash by its identity's unique id, while its id and
 * text form come from the details' system identifier.
 */
package devices

import decoding.StringDecoder
import upnp.Device

class DeviceWrapper(override val device: Device<*, *, *>) : DeviceInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceWrapper) {
            return false
        }

        // Equality ignores id, so wrappers of one device match even when it has no system
        // identifier.
        return device.identity().uniqueId() == other.device.identity().uniqueId()
    }

    override fun hashCode(): Int {
        return device.identity().uniqueId().hashCode()
    }

    override fun toString(): String {
        return id
    }

    override val id: String
        get() {
            val uniqueSystemIdentifier = device.details().uniqueSystemIdentifier()
            return uniqueSystemIdentifier ?: StringDecoder.decode("", "")
        }
}
