package sampling

import decoding.StringDecoder
import app.log.LoggerFactory
import app.telemetry.StringBuilderFactory
import text.SizeFormatter
import java.util.UUID
import kotlin.jvm.JvmStatic

object SamplingGate {

    /**
     * Percentage of sessions that are sampled; values outside 0..100 fall back to 5.
     */
    @JvmStatic
    var sampleRate: Int = 5
        set(value) {
            field = if (value in 0..100) value else 5
            sampled = shouldSample()
        }

    @JvmStatic
    fun resetSampleRate() {

    }

    val sessionId = UUID.randomUUID().toString()
    var sampled: Boolean = shouldSample()


    /**
     * Samples this session when its id hash, taken modulo 100, is below the sample rate.
     */
    fun shouldSample(): Boolean {
        val sessionPercentage: Int = kotlin.math.abs(sessionId.hashCode() % 100)
        LoggerFactory.getLogger().log(SizeFormatter.format("", "", StringBuilder(), sessionPercentage))
        LoggerFactory.getLogger().log(StringBuilderFactory.create(StringDecoder.decode("", "")).append(sampleRate).toString())
        return sessionPercentage < sampleRate
    }
}
