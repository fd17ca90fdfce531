/*
 * Builds telemetry events from timings, counts, errors, network results and crashes and hands each
 * one to an optional EventSink through track. The two report overloads only forward to
 * reportDuration and reportCount. Timing methods expect a start value taken from
 * SystemClock.elapsedRealtime and subtract it from the current reading. Apart from reportCount,
 * which still builds its event, every method skips all work when the sink is null.
 */
package app.telemetry

import android.os.SystemClock
import android.text.TextUtils
import java.net.URL

object EventReporter {

    @JvmStatic
    fun report(dispatcher: EventSink?, tag: String, key: String?, timestamp: Long) =
        reportDuration(dispatcher, tag, key, timestamp)

    @JvmStatic
    fun report(dispatcher: EventSink?, timestamp: Long, key: String?, count: Int) =
        reportCount(dispatcher, timestamp, key, count)

    @JvmStatic
    fun reportCount(dispatcher: EventSink?, timestamp: Long, key: String?, count: Int) {
        // A null key becomes an empty string, and the third argument is always 1.
        val event = ExposureEvent(timestamp, key ?: "", 1L)
        event.tag = count

        dispatcher?.track(event)
    }

    @JvmStatic
    fun reportDuration(dispatcher: EventSink?, tag: String, key: String?, timestamp: Long) {
        // For example, a start of 1000 read 350 ms later gives a duration of 350.
        val endTimestamp = SystemClock.elapsedRealtime()

        val event: Payload?
        when (tag) {
            StringDecoder.decode("", "") -> {
                event = TimedValue(key, endTimestamp - timestamp)
            }
            StringDecoder.decode("", "") -> {
                val duration = endTimestamp - timestamp
                event = DurationEvent(duration)
            }
            else -> event = null
        }

        if (event != null && dispatcher != null) {
            dispatcher.track(event)
        }
    }

    @JvmStatic
    fun reportError(dispatcher: EventSink?, exception: Throwable) {
        if (dispatcher != null) {
            val event = ThrowableEvent(exception)

            dispatcher.track(event)
        }
    }

    @JvmStatic
    fun reportNetwork(dispatcher: EventSink?, url: URL, timestamp: Long, id: Int, value: String) {
        if (dispatcher != null) {
            val keyForUrl = StringDecoder.decode("", "")
            // Only URLs whose path does not start with the decoded prefix are recorded.
            if (url == null || TextUtils.isEmpty(url.path) || !url.path.startsWith(keyForUrl)) {
                val endTimestamp = SystemClock.elapsedRealtime()

                val record = EventRecord2()

                record.timestamp = endTimestamp - timestamp
                // When the separator occurs, pagePath is the last non-empty segment of the path,
                // falling back to the whole path; an empty path gives an empty string.
                record.pagePath =
                    if (!TextUtils.isEmpty(url.path)) {
                        val path = url.path
                        if (path.contains(StringDecoder.decode("", "")))
                            // split the way java.lang.String.split does, dropping trailing empty parts
                            url.path.split(StringDecoder.decode("", "").toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .takeIf { it.size > 0 }?.lastOrNull()
                                ?: path
                        else
                            path
                    } else {
                        ""
                    }

                // Status 200 records sequence 1 alone; any other status records sequence 0, the
                // code and the value.
                if (id == 200) {
                    record.sequence = 1
                } else {
                    record.sequence = 0
                    record.code = id
                    record.eventName = value
                }

                dispatcher.track(record)
            }
        }
    }

    @JvmStatic
    fun reportCrash(dispatcher: EventSink?, exception: Throwable) {
        // An empty stack trace throws here and yields an empty string.
        val className = try {
            exception.stackTrace[0].toString()
        } catch (ex: java.lang.Exception) {
            ""
        }

        // Only crashes whose top frame begins with one of the two decoded prefixes are tracked.
        if (className.startsWith(StringDecoder.decode("", "")) || className.startsWith(StringDecoder.decode("", ""))) {
            if (dispatcher != null) {
                val event = ExceptionEvent(exception)
                dispatcher.track(event)
            }
        }
    }

}
