package store

import devices.DeviceWrapper
import java.util.concurrent.CopyOnWriteArrayList

/** The renderers found so far (filled by DeviceEventListener when nobody overrides it). */
class DeviceStore private constructor() {
    private val devices = CopyOnWriteArrayList<DeviceWrapper>()

    fun add(device: DeviceWrapper) {
        devices.addIfAbsent(device)
    }

    fun remove(device: DeviceWrapper) {
        devices.remove(device)
    }

    companion object {
        private val instance = DeviceStore()

        @JvmStatic
        fun getInstance(): DeviceStore = instance
    }
}
