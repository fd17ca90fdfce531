package app.telemetry

class DebouncedTask(val task: Runnable) : ExposureChecker() {

    @Volatile
    var scheduled = true

    // Runs the task 500 milliseconds later unless a run is already pending
    override fun postDebounced() {
        if (scheduled) {
            scheduled = false
            handler.removeCallbacks(task)
            handler.postDelayed(
                {
                    task.run()
                    scheduled = true
                },
                500
            )
        }
    }
}
