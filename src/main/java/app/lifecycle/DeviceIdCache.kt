package app.lifecycle

/** The device id found once per process (supplied or ANDROID_ID). */
object DeviceIdCache {
    @JvmField
    var cachedId: String? = null
}
