/*
 * Listens to a subscription's events, reads one state variable's value as a JSON transport-state
 * response, and re-sends any state it finds as an Android broadcast intent. Each callback logs
 * here and also calls the LoggingSubscriptionListener version, which logs again. onSubscribed
 * calls the parent first, while the others call it after their own work.
 */
package subscriptions

import android.content.Intent
import android.util.Log
import decoding.StringDecoder
import events.CancelReason
import events.Subscription
import app.upnp.UpnpDeviceManager
import messages.ResponseStatus
import types.TaskHandle
import playback.TransportState
import remote.RemoteRequest
import remote.RemoteResponse
import transport.JsonMapper
import transport.Responses
import upnp.Context2
import variables.Item

class BroadcastingListener(service: Context2<*, *>) : LoggingSubscriptionListener(service) {

    override fun onCancelled(subscription: Subscription<Context2<*, *>>?, reason: CancelReason?, responseStatus: ResponseStatus?) {
        Log.d(TAG, StringDecoder.decode("", "") + reason)
        super.onCancelled(subscription, reason, responseStatus)
    }

    override fun onSubscribed(subscription: Subscription<Context2<*, *>>) {
        super.onSubscribed(subscription)
        Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId())
    }

    override fun onEventReceived(subscription: Subscription<Context2<*, *>>) {
        // you are getting a map
        val map = subscription.currentValues()
        var response: RemoteResponse<*>? = null
        // The variable is read only when the current-values map exists and holds the key;
        // otherwise response stays null and nothing is broadcast.
        if (map != null && map.containsKey(StringDecoder.decode("", ""))) {
            val item: Item = map.get(StringDecoder.decode("", "")) as Item
            val remoteRequest = RemoteRequest(JsonMapper(),item.value().toString())
            // The item's value, taken as text, is read into a TransportStateResponse.
            response = remoteRequest.readValue(TaskHandle(0L), Responses.TransportStateResponse::class.java)
        }
        // The safe call turns a missing response into null, but a non-null value that is not a
        // TransportState would make the cast throw.
        val transportState = response?.value() as TransportState?
        if (transportState != null) {
            Log.d(TAG, StringDecoder.decode("", "") + transportState)
            broadcastTransportState(transportState)
        }
        super.onEventReceived(subscription)
    }

    override fun onFailed(subscription: Subscription<Context2<*, *>>?, responseStatus: ResponseStatus?, exception: Exception?, reason: String?) {
        Log.e(TAG, StringDecoder.decode("", "") + exception?.message + StringDecoder.decode("", "") + reason)
        super.onFailed(subscription, responseStatus, exception, reason)
    }

    fun broadcastTransportState(transportState: TransportState) {
        val i = Intent(StringDecoder.decode("", ""))
        i.putExtra(StringDecoder.decode("", ""), transportState.toString())

        // If the manager has no systemService, the broadcast is skipped silently.
        UpnpDeviceManager.getInstance().systemService?.sendBroadcast(i)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }
}
