/*
 * Posts through the handler from ExposureChecker, so posts less than 100 ms apart collapse into
 * one run.
 */
package app.telemetry

/**
 * 延时的事件触发
 *
 * 在延时期间再次触发时，会取消之前的[Runnable]并重新计时
 */
class DebouncedRunnable(val runnable: Runnable) : ExposureChecker() {

    override fun postDebounced() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 100)
    }
}
