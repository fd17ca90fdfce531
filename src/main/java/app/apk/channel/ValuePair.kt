package app.apk.channel

/** A value with its kind, as `DeviceIdentifier` keeps the device id. */
typealias ValuePair<A, B> = Pair<A, B>
