/*
 * Keeps an app clock anchored to the wall time read in startSync and moved forward by
 * elapsedRealtime, so later system-clock changes don't shift it.
 */
package app.device2;

import android.os.SystemClock;

/**
 * 应用时钟：启动时取一次时间，之后按开机计时推进，用户改系统时间不影响
 */
public class ClockSync {

    private static long baseTime = -1;
    private static long baseElapsed;

    public static synchronized void startSync() {
        baseTime = System.currentTimeMillis();
        baseElapsed = SystemClock.elapsedRealtime();
    }

    public static synchronized long currentServerTime() {
        if (baseTime < 0) {
            return System.currentTimeMillis();
        }
        // Starting at wall time 1,000,000 ms with elapsed 5,000, elapsed 8,000 gives 1,003,000.
        return baseTime + SystemClock.elapsedRealtime() - baseElapsed;
    }
}
