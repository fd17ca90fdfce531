/*
 * Sends analytics events by building a JSONObject of parameters for a purchase, a registration or
 * a caller-named event, attaching it to a new EventRequest and calling report on it. The three
 * methods share no state, so they can be called in any order, and @JvmStatic makes each one
 * callable from Java as a plain static method.
 */
package app.analytics

import app.config2.EventRequest
import codec.StringDecoder
import org.json.JSONObject

object AnalyticsTracker {

    /**
     * 跟踪结账事件
     *
     * @param contentType 产品类型
     * @param contentName 商品名称
     * @param contentId 商品id
     * @param contentNumber 数量
     * @param paymentChannel 支付方式
     * @param currency 货币类型
     * @param isSuccess 是否支付成功
     * @param currencyAmount 支付金额
     */
    @JvmStatic
    fun trackPurchase(
        contentType: String,
        contentName: String,
        contentId: String,
        contentNumber: Int,
        paymentChannel: String,
        currency: String,
        isSuccess: Boolean,
        currencyAmount: Int
    ) {
        // Each put stores one value per key in the JSONObject, in the order the parameters are
        // listed in the signature.
        val params = JSONObject()
        params.put(StringDecoder.decode("", ""), contentType)
        params.put(StringDecoder.decode("", ""), contentName)
        params.put(StringDecoder.decode("", ""), contentId)
        params.put(StringDecoder.decode("", ""), contentNumber)
        params.put(StringDecoder.decode("", ""), paymentChannel)
        params.put(StringDecoder.decode("", ""), currency)
        // The success flag is stored as one of two string values, unlike trackRegistration, which
        // puts the Boolean itself.
        params.put(
            StringDecoder.decode("", ""),
            if (isSuccess) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )
        // The amount is put exactly as the caller passes it, with no scaling or unit conversion
        // here.
        params.put(StringDecoder.decode("", ""), currencyAmount)

        EventRequest(StringDecoder.decode("", "")).apply {
            deviceInfo = null
            deviceInfo = params
        }.report(StringDecoder.decode("", ""))
    }

    /**
     * 跟踪用户注册事件
     *
     * @param registerMethod 注册方式
     * @param isSuccess 是否成功
     */
    @JvmStatic
    fun trackRegistration(registerMethod: String, isSuccess: Boolean) {
        val params = JSONObject()
        params.put(StringDecoder.decode("", ""), registerMethod)
        params.put(StringDecoder.decode("", ""), isSuccess)

        EventRequest(StringDecoder.decode("", "")).apply {
            deviceInfo = null
            deviceInfo = params
        }.report(StringDecoder.decode("", ""))
    }

    /**
     * 跟踪通用事件
     *
     * @param eventName 事件名称
     * @param extraParams 事件参数
     */
    @JvmStatic
    fun trackEvent(eventName: String, extraParams: JSONObject) {
        // The caller's event name is used twice: as the request's name and as the suffix of the
        // report argument. extraParams is passed on without any fields being added.
        EventRequest(eventName).apply {
            deviceInfo = null
            deviceInfo = extraParams
        }.report(StringDecoder.decode("", "") + eventName)
    }
}
