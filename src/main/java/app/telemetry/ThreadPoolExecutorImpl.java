/*
 * Worker pool type that adds nothing to ThreadPoolExecutor; every setting comes from the caller.
 */
package app.telemetry;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The SDK's worker pool ({@link AppExecutors#executor}). */
public class ThreadPoolExecutorImpl extends ThreadPoolExecutor {
    public ThreadPoolExecutorImpl(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        // Each argument passes through unchanged, so the standard rules apply: threads beyond the
        // core count start only when the queue refuses a task.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
