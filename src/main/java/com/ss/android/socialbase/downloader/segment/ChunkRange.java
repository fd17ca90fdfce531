/*
 * Tracks one byte range of a download. The start is fixed and the end is -1 when unknown. A
 * current offset is advanced atomically as bytes arrive, and a confirmed offset can be overtaken
 * by the attached chunk's offset. Offsets are kept within start and end plus one when set and when
 * read, though addDownloaded adds without a bound. A range can be saved with toJson and rebuilt
 * from that JSON, or copied, and formatRanges lists ranges in start order; refCount and index are
 * plain fields with no locking.
 */
package com.ss.android.socialbase.downloader.segment;

import android.support.v4.media.session.b_2;
import android.util.Log;

import strings.StringDecoder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChunkRange {
   private final long start;
   private final AtomicLong currentOffset = new AtomicLong();
   private volatile long confirmedOffset;
   private long end;
   public int refCount = 0;
   private JSONObject cachedJson;
   public volatile Chunk chunk;
   private int index;

   public ChunkRange(long start, long end) {
      this.start = start;
      this.currentOffset.set(start);
      this.confirmedOffset = start;
      // An end before the start marks the end as unknown: (100, 50) stores end -1.
      if (end >= start) {
         this.end = end;
      } else {
         this.end = -1L;
      }
   }

   public long getLength() {
      // Remaining bytes are counted from the confirmed offset up to and including the end: start
      // 0, end 99, confirmed 40 gives 60; an unknown end gives -1.
      return this.end >= this.start ? this.end - this.getConfirmedOffset() + 1L : -1L;
   }

   public JSONObject toJson() throws JSONException {
      // The same JSONObject is reused and overwritten on each call, so an earlier result changes
      // when toJson runs again.
      JSONObject json = this.cachedJson;
      if (json == null) {
         json = new JSONObject();
         this.cachedJson = json;
      }

      json.put(StringDecoder.decode("", ""), this.getStart());
      json.put(StringDecoder.decode("", ""), this.getCurrentOffset());
      json.put(StringDecoder.decode("", ""), this.getEnd());
      return json;
   }

   public long getCurrentOffset() {
      long offset = this.currentOffset.get();
      // The read is capped at one past the last byte: end 99 with a raw offset of 120 returns 100;
      // an end of 0 or -1 disables the cap.
      return this.end > 0L && offset > this.end + 1L ? this.end + 1L : offset;
   }

   public long getStart() {
      return this.start;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("", ""));
      b_2.a(builder, this.start, "", "");
      builder.append(this.currentOffset);
      builder.append(StringDecoder.decode("", ""));
      builder.append(this.getConfirmedOffset());
      builder.append(StringDecoder.decode("", ""));
      builder.append(this.end);
      builder.append('}');
      return builder.toString();
   }

   public long getConfirmedOffset() {
      // The volatile field is read once into a local so the null check and the use see the same
      // chunk.
      Chunk chunk = this.chunk;
      if (chunk != null) {
         long offset = chunk.getOffset();
         // The further of the chunk's offset and the stored confirmed offset wins.
         if (offset > this.confirmedOffset) {
            return offset;
         }
      }

      return this.confirmedOffset;
   }

   public long getDownloadedBytes() {
      // This uses the raw counter, so it can exceed the range length after addDownloaded
      // overshoots.
      return this.currentOffset.get() - this.start;
   }

   public void setEnd(long end) {
      if (end >= this.start) {
         this.end = end;
      } else {
         // An end below the start is logged and ignored, except for -1, which is stored to mark
         // the end as unknown.
         Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + end + StringDecoder.decode("", "") + this);
         if (end == -1L) {
            this.end = end;
         }

      }
   }

   public void setCurrentOffset(long offset) {
      if (offset < this.start) {
         offset = this.start;
      }

      // Clamping example: start 0, end 99, a requested offset of 150 stores 100 and -5 stores 0.
      if (this.end > 0L && offset > this.end + 1L) {
         offset = this.end + 1L;
      }

      this.currentOffset.set(offset);
   }

   public void addDownloaded(long bytes) {
      this.currentOffset.addAndGet(bytes);
   }

   public void setConfirmedOffset(long offset) {
      // The confirmed offset only moves when it is not behind the raw current offset; smaller
      // values are dropped.
      if (offset >= this.currentOffset.get()) {
         this.confirmedOffset = offset;
      }

   }

   public void setRefCount(int refCount) {
      this.refCount = refCount;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public static String formatRanges(List<ChunkRange> ranges) {
      if (ranges != null && !ranges.isEmpty()) {
         // Sorts the caller's list in place by start offset.
         Collections.sort(ranges, new Comparator<ChunkRange>() {
            @Override
            public int compare(ChunkRange first, ChunkRange second) {
               return Long.compare(first.getStart(), second.getStart());
            }
         });
         StringBuilder builder = new StringBuilder();

         for (ChunkRange range : ranges) {
            builder.append(range);
            builder.append("\r\n");
         }

         return builder.toString();
      } else {
         return null;
      }
   }

   public ChunkRange(ChunkRange other) {
      this.start = other.start;
      this.end = other.end;
      this.currentOffset.set(other.currentOffset.get());
      // The copy starts with its confirmed offset equal to the copied current offset; refCount,
      // chunk and cachedJson are not carried over.
      this.confirmedOffset = this.currentOffset.get();
      this.index = other.index;
   }

   public ChunkRange(JSONObject json) {
      this.start = json.optLong(StringDecoder.decode("", ""));
      // The end is restored before the current offset so the clamp in setCurrentOffset uses the
      // saved end; start must already be set for setEnd's check.
      this.setEnd(json.optLong(StringDecoder.decode("", "")));
      this.setCurrentOffset(json.optLong(StringDecoder.decode("", "")));
      this.setConfirmedOffset(this.getCurrentOffset());
   }

   public void incRef() {
      // Not atomic, so concurrent callers must synchronize outside.
      ++this.refCount;
   }

   public void decRef() {
      --this.refCount;
   }

   public int getRefCount() {
      return this.refCount;
   }

   public long getEnd() {
      return this.end;
   }

   public int getIndex() {
      return this.index;
   }

   public long getEndOffset() {
      return getEnd();
   }
}
