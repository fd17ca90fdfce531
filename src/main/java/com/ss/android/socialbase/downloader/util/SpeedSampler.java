/*
 * Fixed ring of 64 (offset, time) samples. getSpeed returns a byte difference, not a rate, and
 * assumes samples were added in non-decreasing time order.
 */
package com.ss.android.socialbase.downloader.util;

/**
 * 记录（已下载偏移，时间）样本，求两个时刻之间下载的字节数。
 * 只保留最近的样本；区间端点落在两个样本之间时按线性插值。
 */
public class SpeedSampler {

    private static final int CAPACITY = 64;

    private final long[] offsets = new long[CAPACITY];
    private final long[] times = new long[CAPACITY];
    private int count;
    private int next;

    public synchronized void addSample(long offset, long time) {
        offsets[next] = offset;
        times[next] = time;
        // The oldest entries are overwritten: after 65 samples next is 1 and count stays 64, so
        // the first sample is gone.
        next = (next + 1) % CAPACITY;
        if (count < CAPACITY) {
            count++;
        }
    }

    /** @return start 到 end 之间下载的字节数；样本不足时为 -1 */
    public synchronized long getSpeed(long start, long end) {
        if (count < 2 || end <= start) {
            return -1;
        }
        return offsetAt(end) - offsetAt(start);
    }

    private long offsetAt(long time) {
        // Index of the oldest kept sample: with next 1 and count 64 it is (1 - 64 + 64) % 64 = 1.
        int first = (next - count + CAPACITY) % CAPACITY;
        long prevTime = times[first];
        long prevOffset = offsets[first];
        // Times before the oldest sample clamp to its offset, and times past the newest sample
        // clamp to the newest offset.
        if (time <= prevTime) {
            return prevOffset;
        }
        for (int i = 1; i < count; i++) {
            int index = (first + i) % CAPACITY;
            if (time <= times[index]) {
                long span = times[index] - prevTime;
                // Equal timestamps would divide by zero, so the later sample's offset is used
                // instead.
                if (span <= 0) {
                    return offsets[index];
                }
                // Samples (0 ms, 0) and (10 ms, 100) give 0 + 100 * 5 / 10 = 50 at 5 ms.
                return prevOffset + (offsets[index] - prevOffset) * (time - prevTime) / span;
            }
            prevTime = times[index];
            prevOffset = offsets[index];
        }
        return prevOffset;
    }
}
