/*
 * Turns a delimited string of numbers into a long array once, in the constructor, and serves chunk
 * sizes from it by one-based chunk id; when nothing was parsed, every lookup returns 0.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.ChunkSizeSource;

import f4.StringDecoder;

/**
 * 解析分隔的数值列表，按序号(从 1 开始)取值，
 * 序号越界时取首项或末项
 */
public class ChunkSizeTable implements ChunkSizeSource {

    private final long[] chunkSizes;


    public ChunkSizeTable(String chunkSizesStr) {
        chunkSizes = parseChunkSizes(chunkSizesStr);
    }

    @Override
    public long getChunkSize(int chunkId, int maxSize) {
        if (chunkSizes != null && chunkSizes.length > 0) {
            // With three entries, chunkId 1 reads index 0, chunkId 0 or below also reads the first
            // entry, and chunkId 7 clamps to index 2, the last.
            int index = chunkId - 1;
            if (index < 0) {
                index = 0;
            }
            index = Math.min(index, chunkSizes.length - 1);
            return chunkSizes[index];
        }
        return 0;
    }

    private long[] parseChunkSizes(String chunkSizesStr) {
        if (TextUtils.isEmpty(chunkSizesStr)) {
            return null;
        }
        try {
            String[] chunkSizesStrArray = chunkSizesStr.split(StringDecoder.decode("", ""));
            if (chunkSizesStrArray.length == 0) {
                return null;
            }
            long[] chunks = new long[chunkSizesStrArray.length];
            for (int i = 0; i < chunkSizesStrArray.length; i++) {
                String chunkItem = chunkSizesStrArray[i];
                chunks[i] = Long.parseLong(chunkItem);
            }
            return chunks;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
