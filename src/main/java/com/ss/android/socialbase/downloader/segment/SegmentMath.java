/*
 * Byte-count helpers over ChunkRange lists: a raw sum of per-range downloaded bytes, and a total
 * from range starts to current offsets that does not count overlapping ranges twice.
 */
package com.ss.android.socialbase.downloader.segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** 由分段列表统计已下载的字节数。 */
final class SegmentMath {

    private SegmentMath() {
    }

    /** 各分段已下载字节之和。 */
    static long sumDownloaded(List<ChunkRange> segments) {
        long sum = 0;
        for (ChunkRange range : segments) {
            sum += range.getDownloadedBytes();
        }
        return sum;
    }

    /** 按起点排序后，各分段从起点到当前位置（不超过下一分段起点）的字节之和。 */
    static long computeCurBytes(List<ChunkRange> segments) {
        // Sorting a copy leaves the caller's list in its original order.
        List<ChunkRange> sorted = new ArrayList<>(segments);
        Collections.sort(sorted, new Comparator<ChunkRange>() {
            @Override
            public int compare(ChunkRange a, ChunkRange b) {
                return Long.compare(a.getStart(), b.getStart());
            }
        });
        long sum = 0;
        for (int i = 0; i < sorted.size(); i++) {
            ChunkRange range = sorted.get(i);
            long end = range.getCurrentOffset();
            if (i + 1 < sorted.size()) {
                // Clipping to the next start prevents double counting: a range starting at 0 with
                // offset 150 and a range starting at 100 with offset 180 give 100 + 80 = 180, not
                // 230.
                end = Math.min(end, sorted.get(i + 1).getStart());
            }
            // A range whose offset is at or before its start adds nothing, and an empty list
            // yields 0.
            if (end > range.getStart()) {
                sum += end - range.getStart();
            }
        }
        return sum;
    }
}
