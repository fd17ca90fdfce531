/*
 * Declares the operations an app calls on an analytics instance: setup and start, event, page and
 * click tracking, duration events, profile updates, ids and request headers, A/B configs,
 * listeners, deep links and exposure settings. The interface holds no state, so an implementation
 * keeps all of it. Only shouldAddRandomKeys has a body, returning false, and an implementation
 * inherits that answer unless it overrides it. The nullability in the signatures is the contract:
 * a parameter or result typed without ? must never be null.
 */
package app.api

import android.accounts.Account
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.event.EventBuilder
import app.event.EventProcessor
import app.exposure.ExposureConfig
import app.exposure.ExposureTracker
import app.network.NetworkClient
import app.profile.ProfileCallback
import app.request.RequestCallback
import app.telemetry.Event
import app.telemetry.EventFilter
import app.telemetry.EventSink
import com.bytedance.applog.oneid.IDBindCallback
import org.json.JSONObject

/** The SDK's public surface, as an app calls it on an instance (see {@code app.telemetry.AppLogInstance}). */
interface AppIdentity {
    fun isPageIgnored(cls: Class<*>?): Boolean
    fun getDataMode(): Int
    fun trackPage(obj: Any?)
    fun setWindowTag(v: Any?, str: String?)
    fun isTrackingFlagOn(): Boolean
    fun setDefaultHeaderValue(str: String)
    fun setUriConfig(uriConfig: UriConfig?)
    fun trackMiscEvent(str: String, json: JSONObject?)
    fun setUniqueId(openUdid: String?)
    fun setUniqueIds(openUdid: String?, deviceId: String?)
    fun setRegisterParams(str: String, str2: String)
    fun activateDeepLink(deepLinkUrl: Uri?)
    /**
     * Returns nothing and takes a read-only Map, unlike appendParamsToUrl below, which also
     * returns a nullable String.
     */
    fun appendParams( context: Context?, map: Map<String, String>?, z: Boolean, callback: ParamsCallback? )
    fun appendParamsToUrl( context: Context?, url: String?, z: Boolean, callback: ParamsCallback? ): String?
    fun profileAppend(json: JSONObject?)
    /**
     * Returns Unit and takes a MutableMap, so the ids come back by being written into the caller's
     * map.
     */
    fun putCommonIds(map: MutableMap<String, String>)
    /**
     * Needs a non-null Context and InitConfig, whereas initAndTrackActivity takes the same two
     * plus an activity that may be null.
     */
    fun init(context: Context, config: InitConfig)
    fun bindIds(map: Map<String?, String?>?, iDBindCallback: IDBindCallback?)
    fun trackEvent(str: String)
    fun onEventV3(str: String, json: JSONObject?)
    fun onEventWithBundle(str: String, bundle: Bundle?, i: Int)
    fun onEvent(str: String, json: JSONObject?, i: Int)
    fun setHeaderInfoMap(map: HashMap<String, Any>?)
    /**
     * The four duration calls take the same nullable event name, which is the only value tying a
     * start to its pause, resume and end; only endDurationEvent also takes parameters.
     */
    fun startDurationEvent(str: String?)
    fun pauseDurationEvent(str: String?)
    fun resumeDurationEvent(str: String?)
    fun endDurationEvent(str: String?, json: JSONObject?)
    fun setViewProperties(view: View?, json: JSONObject?)
    fun ignoreView(view: View?)
    fun getSdkVersion(): String
    fun getContext(): Context?
    fun initExtension(context: Context)
    fun startNewSession()
    fun bindViewId(view: View, str: String)
    fun trackClick(view: View?)
    fun setViewTag(view: View?, str: String?)
    fun profileIncrement(json: JSONObject?)
    /**
     * Varargs of nullable classes: a call may pass none, several, or null entries, and passing an
     * existing array needs the spread operator.
     */
    fun addIgnoredPages(vararg cls: Class<*>?)
    fun addIgnoredViewClasses(vararg cls: Class<*>?)
    fun isH5CollectEnabled(): Boolean
    fun clearDataListeners()
    fun updateSwitch(z: Boolean, str: String?)
    fun getInitConfig(): InitConfig?
    fun setDeepLinkEnabled(z: Boolean)
    /**
     * This and the other id getters here (client id, udid, unique id, app id, ssid, iid, did) are
     * typed non-null, so an implementation must return some string even before an id exists;
     * getAid, getUserAgent, getSequence and getDeepLinkUrl are the nullable ones.
     */
    fun getOpenId(): String
    fun getClientId(): String
    fun getUdid(): String
    fun getUniqueId(): String
    fun profileSetOnce(json: JSONObject?)
    fun getAppId(): String
    fun getAid(): String?
    fun setUserAccount(str: String)
    fun setDialogTag(dialog: Dialog?, str: String?)
    fun getUserAgent(): String?
    fun setHeaderInfo(str: String?, obj: Any?)
    fun setAbVersion(str: String?)
    fun getClientUdid(): String
    fun isViewIgnored(view: View?): Boolean
    fun getSsid(): String
    fun getIid(): String
    fun getHeader(): JSONObject?
    fun getNetworkClient(): NetworkClient
    fun requestRegister(): Boolean
    fun pullAbConfigs(i: Int, callback: PullAbCallback?)
    fun pullAbConfigsDefault()
    /**
     * A nullable Long, so a caller can pass null where it has no account id, unlike
     * setUserAccount, which needs a String.
     */
    fun setAccountId(j: Long?)
    fun sendUpdate(json: JSONObject?, requestCallback: RequestCallback?)
    fun sendQuery(json: JSONObject?, requestCallback: RequestCallback?)
    fun setPersistentTag(str: String)
    fun getEventProcessor(): EventProcessor?
    fun setEventProcessor(processor: EventProcessor?)
    fun bindViewText(view: View, str: String)
    fun trackClickWithParams(view: View?, json: JSONObject?)
    fun receiveEvent(event: Event?)
    fun getProfileCallback(): ProfileCallback?
    fun trackActivity(activity: Activity)
    fun trackActivityWithParams(activity: Activity, json: JSONObject?)
    fun onActivityResume(activity: Activity, i: Int)
    fun onPause(context: Context)
    fun onResume(context: Context)
    fun trackPageWithParams(obj: Any?, json: JSONObject?)
    /**
     * Listener registration comes in add/remove pairs for data, global, event, filtered event and
     * session listeners, and every one of them accepts null.
     */
    fun addDataListener(listener: DataListener?)
    fun removeDataListener(listener: DataListener?)
    fun isAbEnabled(): Boolean
    fun addGlobalListener(listener: GlobalListener?)
    fun removeGlobalListener(listener: GlobalListener?)
    fun getSequence(): String?
    fun profileSet(json: JSONObject?)
    fun saveHeaderJson(json: JSONObject?)
    fun setPersistentId(str: String)
    fun getUriConfig(): UriConfig?
    fun isActive(): Boolean
    /**
     * The result type comes from the fallback value obj, with an optional Class for the same type,
     * and the result is still nullable.
     */
    fun <T> getHeaderField(str: String?, obj: T, cls: Class<T>?): T?
    fun <T> getAbConfig(str: String?, defaultValue: T): T?
    fun isStarted(): Boolean
    fun getDid(): String
    fun getDeepLinkUrl(): String?
    fun clearUser()
    fun getExtraHeaders(): Map<String, String>
    fun isSdkEnabled(): Boolean
    fun getHeaderCallback(): HeaderCallback?
    fun getEventFilter(): EventFilter?
    fun getAbConfigs(): JSONObject
    fun setSdkEnabled(z: Boolean)
    fun setAccount(account: Account?)
    fun setTrackingFlag(z: Boolean)
    fun isAutoTrackEnabled(): Boolean
    fun setAbEnabled(z: Boolean)
    fun setProfileCallback(callback: ProfileCallback?)
    fun startTask(str: String)
    fun setParamsFilter(filter: ParamsFilter?)
    fun onActivityPause()
    fun profileUnset(str: String?)
    fun getExposureTracker(): ExposureTracker?
    fun setEventFilter(list: MutableList<String?>?, z: Boolean)
    fun putHeaderJson(json: JSONObject?)
    fun setSequence(j: Long)
    fun start()
    /**
     * Returns a non-null EventBuilder for the named event, unlike getEventProcessor and
     * getMonitor, which may return null.
     */
    fun newEvent(eventName: String): EventBuilder
    fun getMonitor(): EventSink?
    fun getAbSdkVersion(): String
    fun isFirstLaunch(): Boolean
    fun updateStringList(strings: Array<String>?)
    /**
     * Latitude and longitude are Float, not Double, so callers holding Doubles must convert and
     * keep only about seven significant digits.
     */
    fun setLocation(latitude: Float, longitude: Float, str: String?)
    fun flush()
    fun getViewProperties(view: View?): JSONObject?
    fun onBundleEvent(str: String, bundle: Bundle?)
    fun addEventListener(listener: EventListener?)
    fun removeEventListener(listener: EventListener?)
    /**
     * The filtered pair takes the listener together with its EventMatcher, so a removal names
     * both.
     */
    fun addFilteredEventListener(listener: EventListener?, matcher: EventMatcher?)
    fun removeFilteredEventListener(listener: EventListener?, matcher: EventMatcher?)
    fun addSessionObserver(observer: SessionObserver?)
    fun removeSessionObserver(observer: SessionObserver?)
    fun setInitCallback(callback: InitCallback?)
    fun getInitCallback(): InitCallback?
    fun setHeaderCallback(callback: HeaderCallback?)
    fun setDataMode(i: Int)
    fun setExposureConfig(exposureConfig: ExposureConfig)
    fun getExposureConfig(): ExposureConfig?
    fun initAndTrackActivity(context: Context, config: InitConfig, activity: Activity?)

    /** Whether requests carry freshly made random keys (the SDK's URL-parameter encryption). */
    fun shouldAddRandomKeys(): Boolean = false
}
