/*
 * Reads the mobile operator details from TelephonyManager into an immutable snapshot.
 * SnapshotProvider lets callers swap the source, and DEFAULT is the one built on the system
 * service.
 */
package app.lifecycle

import android.content.Context
import android.telephony.TelephonyManager

/** The mobile operator of the launch report: name, radio kind, MCC+MNC code and SIM country. */
class DeviceSnapshot(val name: String?, val kind: Kind?, val code: String?, val detail: String?) {
    /**
     * The ordinals follow the platform's phone-type constants (0 none, 1 GSM, 2 CDMA, 3 SIP), so
     * the order must not change.
     */
    enum class Kind { NONE, GSM, CDMA, SIP }
}

fun interface SnapshotProvider {
    fun snapshot(context: Context): DeviceSnapshot

    companion object {
        @JvmField
        val DEFAULT = SnapshotProvider { context ->
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (tm == null) DeviceSnapshot(null, null, null, null)
            else DeviceSnapshot(tm.networkOperatorName, DeviceSnapshot.Kind.values().getOrNull(tm.phoneType),
                tm.networkOperator, tm.simCountryIso)
        }
    }
}
