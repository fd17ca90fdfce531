package app.telemetry;

/**
 * Run on every instance when no instance tracks crashes as events: the crash still reaches the SDK's
 * self-monitoring of each instance that has crash reports on.
 */
public class CrashReportTask implements SessionFilters.Visitor {
    private final CrashHandler handler;
    private final Throwable throwable;

    public CrashReportTask(CrashHandler handler, Throwable throwable) {
        this.handler = handler;
        this.throwable = throwable;
    }

    @Override
    public void visit(AppLogInstance tracker) {
        if (tracker.getInitConfig() != null && tracker.getInitConfig().isCrashReportEnabled()) {
            EventReporter.reportCrash(tracker.getMonitor(), throwable);
        }
    }
}
