/*
 * Bundles a minimum offset (default 30) and a per-param predicate (default accepting every param)
 * as an Exposure, with hand-written toString, equals and hashCode that take the place of the data
 * class's generated ones and use both fields.
 */
package app.exposure2

import app.exposure.Exposure
import app.strings.StringDecoder
import app.telemetry.StringBuilderFactory
import com.bytedance.applog.exposure.ViewExposureParam

/**
 * Scroll exposure settings: a minimum offset and a callback that decides for each exposure param.
 */
data class ScrollExposureConfig @JvmOverloads constructor(
    val minOffset: Int = 30,
    val scrollCallback: ((ViewExposureParam) -> Boolean) = { true },
) : Exposure {

    override fun toString() = StringBuilderFactory.create(StringDecoder.decode("", ""))
        .append(minOffset).append(StringDecoder.decode("", ""))
        .append(scrollCallback)
        .append(StringDecoder.decode("", ""))
        .toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollExposureConfig) return false
        // A lambda without its own equals compares by identity, so two configs built from
        // separately created but identical lambdas are unequal.
        return minOffset == other.minOffset && scrollCallback == other.scrollCallback
    }

    override fun hashCode(): Int {
        // Example: minOffset 30 yields 930 plus the callback's hash.
        return minOffset * 31 + scrollCallback.hashCode()
    }
}
