package app.telemetry

import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.applog.oneid.IDBindResult

/** Tells the bind callback of its result (posted to the main thread). */
class BindSuccess(private val callback: IDBindCallback, private val result: IDBindResult) : Runnable {
    override fun run() = callback.onSuccess(result)
}
