/*
 * Adds up elapsed time over one or more start/stop intervals and logs each transition under its
 * tag when a logger is present.
 */
package app.telemetry;

import android.os.SystemClock;

import app.log.Logger2;
import strings.StringDecoder;

public class DurationTimer {
    public final Logger2 logger;
    /**
     * -1 means no interval is open; start only begins one from this state.
     */
    public long startTime = -1;
    public final String tag;
    public long totalTime = 0;

    public DurationTimer(Logger2 logger2, String tag2) {
        this.logger = logger2;
        this.tag = tag2;
    }

    public void start(long startAt) {
        // Ignored when startAt is not positive or an interval is already open, so repeated starts
        // keep the first time.
        if (startAt > 0 && this.startTime < 0) {
            markStart(startAt);
            if (this.logger != null) {
                this.logger.log(4, StringDecoder.decode("", ""), this.tag, Long.valueOf(startAt));
            }
        }
    }

    public void markStart(long startAt) {
        this.startTime = startAt;
        if (this.logger != null) {
            this.logger.log(4, StringDecoder.decode("", ""), this.tag, Long.valueOf(startAt));
        }
    }

    public void stop(long stopAt) {
        if (stopAt > 0 && this.startTime > 0) {
            if (this.logger != null) {
                this.logger.log(4, StringDecoder.decode("", ""), this.tag, Long.valueOf(stopAt));
            }
            long now = stopAt;
            // A stop time at or before the start falls back to SystemClock.elapsedRealtime, which
            // fits only if startAt came from that clock. Example: start(1000) then stop(1500) adds
            // 500.
            if (stopAt <= this.startTime) {
                now = SystemClock.elapsedRealtime();
            }
            this.totalTime = (now - this.startTime) + this.totalTime;
            // Closing the interval lets a later start open a new one that adds to the same total.
            this.startTime = -1;
        }
    }
}
