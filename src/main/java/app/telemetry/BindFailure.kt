package app.telemetry

import com.bytedance.applog.oneid.IDBindCallback

/** Tells the bind callback of a failure (posted to the main thread). */
class BindFailure(private val callback: IDBindCallback, private val code: Int, private val message: String?) : Runnable {
    override fun run() = callback.onFail(code, message)
}
