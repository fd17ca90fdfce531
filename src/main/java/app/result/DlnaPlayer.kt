/*
 * Drives a remote UPnP/DLNA renderer. The caller sets a listener and a device, then load sends a
 * media URI with generated metadata and, once the renderer accepts it, starts playback. Every
 * control method (seek, volume, mute, pause, play, stop, volume and position queries) first looks
 * up the needed service on the current device. If there is none, it reports an error and stops.
 * Otherwise it hands an action callback to the shared control point from UpnpDeviceManager.
 * Outcomes arrive only through the callbacks' onSuccess/onFailure overrides, which log and forward
 * a Result2 to the listener. Volume reads and writes also copy the level into the manager's
 * systemService.
 */
package app.result

import types.TaskHandle
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.upnp.UpnpDeviceManager
import com.dorlarex.touping.service.HttpServerService
import devices.DeviceInfo as Device
import devices.DeviceWrapper
import action.LoggingInfo
import renderingcallback.GetVolumeCallback
import renderingcallback.SetMuteCallback
import renderingcallback.SetVolumeCallback
import response.ActionResponse
import upnp.Context2
import transport.PositionInfo
import transport.SeekTarget
import transportcallback.PauseCallback
import transportcallback.PlayCallback
import transportcallback.PositionInfoCallback
import transportcallback.SeekCallback
import transportcallback.SetUriCallback
import transportcallback.StopCallback

/**
 * DLNA 播放器
 */
class DlnaPlayer(val context: Context) : PlayControl {

    /**
     * Log tag and a scheme string, both produced by KeyHolder.StringDecoder when the companion is
     * initialised.
     */
    companion object {
        val TAG = KeyHolder.StringDecoder.decode("", "")
        val ALT_SCHEME: String = KeyHolder.StringDecoder.decode("", "")
    }

    /**
     * Current target renderer, null until setDevice is called. Both service lookups read it, so
     * every action depends on it being set first.
     */
    private var device: Device? = null
    /**
     * Listener for the PlayControl actions. getVolume and getPositionInfo report to a callback
     * passed per call instead.
     */
    private var callback: PlayControlListener? = null

    fun setCallback(callback: PlayControlListener) {
        // The anonymous action callbacks read this field when their result arrives, so a result
        // still in flight goes to whichever listener is set at that moment.
        this.callback = callback
    }

    fun setDevice(device: Device?) {
        // Passing null makes every later action fail at once through the listener's onError.
        this.device = device
    }

    // 获取 AVTransport 服务
    fun getAvTransport(): Context2<*, *>? {
        // Returns null in three cases: no device (logged), a device that is not a DeviceWrapper,
        // or a wrapper whose inner device is null.
        if (device == null) {
            Log.e(
                TAG,
                KeyHolder.StringDecoder.decode(
                    "",
                    ""
                )
            )
            return null
        }

        // The safe cast turns any other Device implementation into null rather than throwing, so
        // such devices silently get no service.
        val deviceWrapper = device as? DeviceWrapper
        if (deviceWrapper?.device != null) {
            // Looks up the service by UpnpDeviceManager.galleryServiceType; getService may still
            // yield null if the device does not offer it.
            return deviceWrapper.device?.getService(UpnpDeviceManager.galleryServiceType)
        }

        return null
    }

    /**
     * Same checks as getAvTransport, but resolves UpnpDeviceManager.controlServiceType; used by
     * setVolume, getVolume and setMute.
     */
    fun getRenderingControl(): Context2<*, *>? {
        if (device == null) {
            Log.e(
                TAG,
                KeyHolder.StringDecoder.decode(
                    "",
                    ""
                )
            )
            return null
        }

        val deviceWrapper = device as? DeviceWrapper
        if (deviceWrapper?.device != null) {
            return deviceWrapper.device?.getService(UpnpDeviceManager.controlServiceType)
        }

        return null
    }

    /**
     * pos is in milliseconds. It is turned into an hours/minutes/seconds string and sent as a
     * REL_TIME seek target.
     */
    override fun seek(pos: Int) {
        val service = getAvTransport()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        // The listener learns the result only through the overrides below, not from this method's
        // return.
        val controlPoint = UpnpDeviceManager.getInstance().controlPoint
        // For example, pos 3725000 becomes 1 hour, 2 minutes, 5 seconds, in the layout
        // formatTime's pattern defines.
        val timeStr: String = formatTime(pos)

        controlPoint.execute(object : SeekCallback(
            TaskHandle(0),
            service,
            SeekTarget.REL_TIME,
            timeStr
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // Success is only reported after the renderer acknowledges the seek; nothing local
                // tracks the new position.
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "")))
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    /**
     * pos here is a volume level, not a position.
     */
    override fun setVolume(pos: Int) {
        val service = getRenderingControl()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint
        // Clamps the request to 0..100, so 150 is sent as 100 and -5 as 0.
        val targetVolume: Int = pos.coerceIn(0, 100)

        controlPoint.execute(object : SetVolumeCallback(
            TaskHandle(0),
            service,
            targetVolume.toLong()
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // The success message carries the clamped value actually sent, not the original
                // request.
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "") + targetVolume))

                // The cached level on systemService is updated only after the renderer confirms,
                // so a failed call leaves it unchanged.
                val deviceWrapper = UpnpDeviceManager.getInstance().systemService
                if (deviceWrapper != null) {
                    deviceWrapper.volume = targetVolume
                }
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    /**
     * Checks run in order: empty url, missing AVTransport service, then an empty rewritten URL.
     * Each reports an error and stops before anything is sent.
     */
    fun load(url: String, videoName: String) {
        if (url.length == 0) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val service = getAvTransport()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        // The original url is kept as the default target; only the two schemes tested below are
        // rewritten.
        val uri = Uri.parse(url)
        var targetUrl = url

        // Two decoded scheme strings are compared to the URI's scheme. If either matches, the URL
        // is replaced by HttpServerService.resolveUri's result; any other scheme is sent
        // unchanged.
        if (KeyHolder.StringDecoder.decode("", "") == uri.getScheme() || KeyHolder.StringDecoder.decode(
                "",
                ""
            ) == uri.getScheme()
        ) {
            targetUrl = HttpServerService.resolveUri(url)
        }

        // Re-checked because resolveUri may return an empty string even though the input url was
        // non-empty.
        if (targetUrl.length == 0) {
            callback?.onError(Result2.error(KeyHolder.StringDecoder.decode("", "")))
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint
        // Metadata is built from the rewritten URL, so resolveMimeType sees targetUrl, not the
        // caller's url.
        val metadata = buildMetadata(targetUrl, videoName)

        controlPoint.execute(object : SetUriCallback(
            TaskHandle(0),
            service,
            targetUrl,
            metadata
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // A successful SetUri immediately calls play, so load means set-then-play. The
                // listener hears play's result, not a separate load success.
                this@DlnaPlayer.play()
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                // A SetUri failure stops the sequence and play is never called.
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    /**
     * videoName is compared with two decoded labels to pick the item class and UPnP class strings;
     * any other name keeps the defaults set just below.
     */
    fun buildMetadata(url: String, videoName: String): String {
        val contentType = resolveMimeType(url, videoName)
        var itemClass = KeyHolder.StringDecoder.decode("", "")
        var upnpClass = KeyHolder.StringDecoder.decode("", "")

        if (videoName == KeyHolder.StringDecoder.decode(
                "",
                ""
            )
        ) {
            itemClass = KeyHolder.StringDecoder.decode("", "")
            upnpClass = KeyHolder.StringDecoder.decode("", "")
        } else if (videoName == KeyHolder.StringDecoder.decode("", "")) {
            itemClass = KeyHolder.StringDecoder.decode("", "")
            upnpClass = KeyHolder.StringDecoder.decode("", "")
        }

        val protocol = KeyHolder.StringDecoder.decode("", "")
        // 协议信息中包含的 MIME 类型片段
        val contentTypeInfo = KeyHolder.StringDecoder.decode("", "") + contentType + KeyHolder.StringDecoder.decode("", "")

        // Interleaves fixed decoded fragments with upnpClass, protocol, itemClass, contentTypeInfo
        // and url, in that order. trimIndent then removes any common leading indentation and blank
        // first or last lines.
        return ((KeyHolder.StringDecoder.decode(
            "",
            ""
        ) + upnpClass
                + KeyHolder.StringDecoder.decode(
            "",
            ""
        ) + protocol
                + KeyHolder.StringDecoder.decode(
            "",
            ""
        ) + itemClass
                + KeyHolder.StringDecoder.decode(
            "",
            ""
        ) + contentTypeInfo
                + KeyHolder.StringDecoder.decode(
            "",
            ""
        ) + url
                + KeyHolder.StringDecoder.decode(
            "",
            ""
        )).trimIndent())
    }

    /**
     * Resolves a MIME type in three steps: the ContentResolver for one decoded scheme, then the
     * URL's file extension, then a default chosen by videoName.
     */
    fun resolveMimeType(url: String, videoName: String): String {
        val uri = Uri.parse(url)

        // 尝试从 ContentResolver 获取 MIME 类型
        if (KeyHolder.StringDecoder.decode(
                "",
                ""
            ) == uri.getScheme()
        ) {
            // Any exception from the resolver is logged and the lookup falls through to the
            // extension step.
            try {
                val resolverType = context.getContentResolver().getType(uri)
                // A null or empty resolver type also falls through rather than being returned.
                if (resolverType != null && !resolverType.isEmpty()) {
                    return resolverType
                }
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + e.message
                )
            }
        }

        // getFileExtensionFromUrl works on the URL text. A path ending in ".mp4" gives "mp4",
        // which MimeTypeMap maps to a video type; a URL with no recognisable extension yields an
        // empty string and skips this step.
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        if (ext != null && !ext.isEmpty()) {
            val mimeFromExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            if (mimeFromExt != null && !mimeFromExt.isEmpty()) {
                return mimeFromExt
            }
        }

        // Last fallback, keyed by the same videoName labels as buildMetadata, so kind and MIME
        // type stay consistent when nothing else matched.
        return if (videoName == KeyHolder.StringDecoder.decode(
                "",
                ""
            )
        ) {
            KeyHolder.StringDecoder.decode("", "")
        } else if (videoName == KeyHolder.StringDecoder.decode("", "")) {
            KeyHolder.StringDecoder.decode("", "")
        } else {
            KeyHolder.StringDecoder.decode("", "")
        }
    }

    /**
     * Integer division drops the millisecond remainder. For example, 3725999 gives 3725 s, so
     * hours 1, minutes 2, secs 5. Hours are not wrapped at 24, and a negative input yields
     * negative fields.
     */
    fun formatTime(ms: Int): String {
        val seconds = ms / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format(KeyHolder.StringDecoder.decode("", ""), hours, minutes, secs)
    }

    // 接口定义
    interface VolumeCallback {
        /**
         * Receives the level the renderer reported, already copied into systemService by
         * getVolume.
         */
        fun onVolume(currentVolume: Int)
        fun onError(errorMessage: String)
    }


    interface PositionCallback {
        /**
         * Receives the renderer's PositionInfo exactly as getPositionInfo got it.
         */
        fun onPosition(positionInfo: PositionInfo)
        fun onError(errorMessage: String)
    }

    fun buildMetadataFor(url: String): String {
        // Uses a fixed decoded label as videoName, so item class and MIME fallback follow that
        // label.
        return buildMetadata(url, KeyHolder.StringDecoder.decode("", ""))
    }

    fun setDeviceAndLoad(device: Device, url: String) {
        // All three setDeviceAndX helpers set the device and call load; they differ only in the
        // decoded label passed as videoName. Each ends in play if SetUri succeeds.
        setDevice(device)
        load(url, KeyHolder.StringDecoder.decode("", ""))
    }

    fun setDeviceAndLoadAlt(device: Device, url: String) {
        setDevice(device)
        load(url, KeyHolder.StringDecoder.decode("", ""))
    }

    fun setDeviceAndPlay(device: Device, url: String) {
        setDevice(device)
        load(url, KeyHolder.StringDecoder.decode("", ""))
    }

    fun getDevice(): Device? {
        // Returns the device last set, which may be null.
        return device
    }

    // 获取音量
    fun getVolume(callback: VolumeCallback?) {
        // Errors here, including a missing service, go to the passed callback, not to the listener
        // set by setCallback.
        val service = getRenderingControl()
        if (service == null) {
            callback?.onError(KeyHolder.StringDecoder.decode("", ""))
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : GetVolumeCallback(
            TaskHandle(0),
            service
        ) {
            override fun onVolumeReceived(invocation: LoggingInfo<*>, volume: Int) {
                Log.d(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + volume
                )

                // Caches the reported level on systemService before notifying the caller, so it is
                // already current inside onVolume.
                val deviceWrapper = UpnpDeviceManager.getInstance().systemService
                if (deviceWrapper != null) {
                    deviceWrapper.volume = volume
                }

                callback?.onVolume(volume)
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                // Only the library's default message is forwarded; the ActionResponse is used only
                // in this override's parameters.
                callback?.onError(defaultMsg)
            }
        })
    }

    // 设置静音
    override fun setMute(desiredMute: Boolean) {
        // Uses the rendering control service, like the volume methods.
        val service = getRenderingControl()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : SetMuteCallback(
            TaskHandle(0),
            service,
            desiredMute
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // The success text is built around one of two decoded words chosen by desiredMute.
                // No local mute state is stored.
                val stateText = if (desiredMute) KeyHolder.StringDecoder.decode(
                    "",
                    ""
                ) else KeyHolder.StringDecoder.decode("", "")
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "") + stateText + KeyHolder.StringDecoder.decode("", "")))
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    // 获取位置信息
    fun getPositionInfo(callback: PositionCallback?) {
        // Reads the current position from the AVTransport service; results and errors go to the
        // passed callback.
        val service = getAvTransport()
        if (service == null) {
            callback?.onError(KeyHolder.StringDecoder.decode("", ""))
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : PositionInfoCallback(
            TaskHandle(0),
            service
        ) {
            override fun onPositionReceived(invocation: LoggingInfo<*>, positionInfo: PositionInfo) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + positionInfo
                )
                // The PositionInfo is also logged through its string form before being handed on.
                callback?.onPosition(positionInfo)
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(defaultMsg)
            }
        })
    }

    /**
     * Pause, play and stop share one pattern: look up AVTransport, fail fast through the listener,
     * else execute the action and forward its outcome.
     */
    override fun pause() {
        val service = getAvTransport()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : PauseCallback(
            TaskHandle(0),
            service
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "")))
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    /**
     * Also called by load after a successful SetUri, so its success and error messages serve both
     * direct calls and loading.
     */
    override fun play() {
        val service = getAvTransport()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : PlayCallback(
            TaskHandle(0),
            service
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "")))
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }

    /**
     * Stop only sends the action; device and listener stay set, so later calls reuse them.
     */
    override fun stop() {
        val service = getAvTransport()
        if (service == null) {
            callback?.onError(
                Result2.error(
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            return
        }

        val controlPoint = UpnpDeviceManager.getInstance().controlPoint

        controlPoint.execute(object : StopCallback(
            TaskHandle(0),
            service
        ) {
            override fun onSuccess(invocation: LoggingInfo<*>) {
                Log.d(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    )
                )
                callback?.onSuccess(Result2.success(KeyHolder.StringDecoder.decode("", "")))
            }

            override fun onFailure(invocation: LoggingInfo<*>, operation: ActionResponse, defaultMsg: String) {
                Log.e(
                    KeyHolder.StringDecoder.decode("", ""),
                    KeyHolder.StringDecoder.decode(
                        "",
                        ""
                    ) + defaultMsg
                )
                callback?.onError(Result2.error(defaultMsg))
            }
        })
    }
}
