package app.telemetry

/** The parameters of a deep link the SDK resolves; a link without a token is not resolved. */
class LinkParams {
    @JvmField
    var token: String? = null
}
