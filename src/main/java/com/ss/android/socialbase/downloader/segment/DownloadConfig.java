/*
 * Read-only view over a JSON settings object: each getter reads one key with a default and clamps
 * or rejects out-of-range values. The thread count is computed by setThreadCount and cached, so
 * getThreadCount returns 0 until that call. Instances are made through from.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import org.json.JSONObject;

public class DownloadConfig {
   private final JSONObject settings;
   private int threadCount;

   private DownloadConfig(JSONObject settings) {
      this.settings = settings;
   }

   public boolean isMultiThreadEnabled() {
      return this.getMultiThreadMode() > 0;
   }

   public long getMinPieceSize() {
      // The setting is in MiB; a result smaller than getMinChunkSize returns -1.
      long size = (long)this.settings.optInt(StringDecoder.decode("", ""), 0) * 1024L * 1024L;
      return size < this.getMinChunkSize() ? -1L : size;
   }

   public float getProgressRatio() {
      // Clamped to the range 0 to 1.
      return Math.min(Math.max(0.0F, (float)this.settings.optDouble(StringDecoder.decode("", ""), 0.0)), 1.0F);
   }

   public void setThreadCount(int maxThreads) {
      this.threadCount = this.computeThreadCount(maxThreads);
   }

   private int computeThreadCount(int maxThreads) {
      // Defaults to 4 and is capped at 16; setting 20 with mode 1 and maxThreads 8 gives 16, then
      // 8.
      int count = this.settings.optInt(StringDecoder.decode("", ""), 4);
      if (count > 16) {
         count = 16;
      }

      // A non-positive setting falls back to maxThreads when the mode is positive, otherwise to
      // one thread.
      if (count <= 0) {
         if (this.getMultiThreadMode() > 0) {
            count = maxThreads;
         } else {
            count = 1;
         }
      } else if (this.getMultiThreadMode() == 1) {
         count = Math.min(count, maxThreads);
      }

      return count;
   }

   public int getThreadCount() {
      return this.threadCount;
   }

   @NonNull
   public static DownloadConfig from(@NonNull JSONObject settings) {
      return new DownloadConfig(settings);
   }

   private int getMultiThreadMode() {
      return this.settings.optInt(StringDecoder.decode("", ""), 2);
   }

   public int getRetryCount() {
      return this.settings.optInt(StringDecoder.decode("", ""), 0);
   }

   public float getRatio() {
      return (float)this.settings.optDouble(StringDecoder.decode("", ""), 0.0);
   }

   public long getMaxChunkSize() {
      long size = (long)this.settings.optInt(StringDecoder.decode("", ""), 10) * 1024L * 1024L;
      // Given in MiB with a floor of 5 MiB, so the default 10 gives 10485760.
      return size < 5242880L ? 5242880L : size;
   }

   public long getMinChunkBytes() {
      long value = (long)this.settings.optInt(StringDecoder.decode("", ""), -1);
      // Values below 4000, including the default -1, return -1.
      return value < 4000L ? -1L : value;
   }

   public int getBufferSize() {
      return this.settings.optInt(StringDecoder.decode("", ""), 512);
   }

   public long getTimeoutMs() {
      long value = (long)this.settings.optInt(StringDecoder.decode("", ""), -1);
      // Values below 2000, including the default -1, return -1.
      return value < 2000L ? -1L : value;
   }

   public boolean isSingleRange() {
      return this.settings.optInt(StringDecoder.decode("", ""), 1) == 0;
   }

   public boolean isSingleThread() {
      return this.getMultiThreadMode() == 1;
   }

   public int getReadBufferSize() {
      return this.settings.optInt(StringDecoder.decode("", ""), 8192);
   }

   public long getMinChunkSize() {
      // Given in KiB with a floor of 64 KiB, so the default 512 gives 524288.
      long size = (long)this.settings.optInt(StringDecoder.decode("", ""), 512) * 1024L;
      return size < 65536L ? 65536L : size;
   }

   public int getProxyType() {
      return this.settings.optInt(StringDecoder.decode("", ""), 0);
   }
}
