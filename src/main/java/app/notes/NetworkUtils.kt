/*
 * Two stateless Wi-Fi helpers that each take a Context. One gets a reference-counted multicast
 * lock from WifiManager and returns null if any step throws. The other reports whether the active
 * network is Wi-Fi, choosing NetworkCapabilities or the older NetworkInfo by API level.
 */
package app.notes

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import strings.StringDecoder

object NetworkUtils {
    private val TAG = StringDecoder.decode("", "")
    /**
     * The lock is returned so the caller can release it later; since it is reference counted, each
     * acquire needs a matching release before the lock is freed.
     */
    fun acquireMulticastLock(context: Context): WifiManager.MulticastLock? {
        return try {
            val wifi = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
            val multicastLock = wifi.createMulticastLock(StringDecoder.decode("", ""))

            multicastLock.apply {
                setReferenceCounted(true)

                // acquire runs only when isHeld is false, and apply returns the lock itself either
                // way.
                when(isHeld) {
                    false -> {
                        acquire()
                        Log.d(TAG, StringDecoder.decode("", ""))
                    }
                    true -> {}
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a failed cast of the system service, is logged and turned
            // into a null result.
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
            null
        }
    }
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager

        // Dla Androida 6.0+ używamy NetworkCapabilities
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, counts as not connected.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // Dla starszych wersji używamy deprecated NetworkInfo
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null NetworkInfo compares false against true, so both a missing entry and a Wi-Fi
            // entry that is not connected yield false.
            networkInfo?.isConnected == true && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
