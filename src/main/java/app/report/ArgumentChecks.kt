package app.report

import decoding.StringDecoder
import kotlin.jvm.internal.Intrinsics

object ArgumentChecks {
    /**
     * Fails when either value is null, naming it with the decoded parameter name.
     */
    @JvmStatic
    fun checkArguments(
        firstName: String,
        firstKey: String,
        firstValue: String?,
        secondName: String,
        secondKey: String,
        secondValue: String?
    ) {
        Intrinsics.checkNotNullParameter(firstValue, StringDecoder.decode(firstName, firstKey))
        Intrinsics.checkNotNullParameter(secondValue, StringDecoder.decode(secondName, secondKey))
    }
}
