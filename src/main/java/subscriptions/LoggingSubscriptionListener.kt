/*
 * Gives SubscriptionListener a logging-only version of each callback here. Cancellation,
 * subscription, received events, failures and missed events each write one log line under TAG and
 * take no other action. Subclasses such as BroadcastingListener add behaviour and call these
 * methods to keep the logging.
 */
package subscriptions

import android.util.Log
import androidx.exifinterface.media.a_2
import callback.SubscriptionListener
import decoding.StringDecoder
import events.CancelReason
import events.Subscription
import messages.ResponseStatus
import upnp.Context2

abstract class LoggingSubscriptionListener(service: Context2<*, *>) : SubscriptionListener(service) {
    override fun onCancelled(
            subscription: Subscription<Context2<*, *>>?,
            reason: CancelReason?,
            responseStatus: ResponseStatus?
    ) {
        Log.d(TAG, StringDecoder.decode("", "") + reason)
    }

    override fun onSubscribed(subscription: Subscription<Context2<*, *>>) {
        Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId())
    }

    /**
     * Only the subscription id is logged; the current values are not read here.
     */
    override fun onEventReceived(subscription: Subscription<Context2<*, *>>) {
        Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId())
    }

    override fun onFailed(
            subscription: Subscription<Context2<*, *>>?,
            responseStatus: ResponseStatus?,
            exception: Exception?,
            reason: String?
    ) {
        // Either the exception or the reason may be null, and string concatenation then writes the
        // text null instead of failing.
        Log.e(TAG, StringDecoder.decode("", "") + exception?.message + StringDecoder.decode("", "") + reason)
    }

    override fun onEventsMissed(subscription: Subscription<Context2<*, *>>?, eventsLost: Int) {
        a_2.a("", "", StringBuilder(), eventsLost, TAG)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }
}
