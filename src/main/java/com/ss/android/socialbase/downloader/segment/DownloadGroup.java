/*
 * Groups the chunks that share a url and either a file path or an https flag. Equality and hashing
 * both use a key built lazily from url, path (empty when null) and the flag, so groups can serve
 * as map keys. The chunk list, usage count and active flag are guarded by the instance monitor.
 * The byte total is atomic and is updated without locking.
 */
package com.ss.android.socialbase.downloader.segment;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.e_2;

import strings.StringDecoder;

import app.util.StringAppender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

class DownloadGroup {
   public final String url;
   public final String path;
   public final String parentPath;
   public final boolean https;
   private final List<Chunk> tasks = new ArrayList<>();
   private final AtomicLong totalBytes = new AtomicLong();
   private int usageCount;
   private boolean active;
   private String keyCache;
   private int hashCache;

   public DownloadGroup(String url, boolean https) {
      this.url = url;
      this.https = https;
      this.path = null;
      this.parentPath = null;
   }

   private String buildKey() {
      // Built once and reused; the fields it reads are final, so the cached key stays valid.
      if (this.keyCache == null) {
         StringBuilder builder = new StringBuilder();
         e_2.a(builder, this.url, "", "");
         e_2.a(builder, this.path == null ? "" : this.path, "", "");
         builder.append(this.https);
         this.keyCache = builder.toString();
      }

      return this.keyCache;
   }

   /**
    * Returns the text before the last separator; an empty path, a missing separator or one at
    * position 0 gives null.
    */
   private String parentOf(String path) {
      String parent = null;
      if (!TextUtils.isEmpty(path)) {
         try {
            int index = path.lastIndexOf(StringDecoder.decode("", ""));
            // index > 0 excludes both a missing separator (-1) and a leading one.
            if (index > 0 && index < path.length()) {
               parent = path.substring(0, index);
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      return parent;
   }

   public synchronized void removeTask(Chunk task) {
      try {
         // Any error during removal is ignored and the list is left as it was.
         this.tasks.remove(task);
      } catch (Throwable e) {
         ;
      }

   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadGroup)) {
         return false;
      } else {
         DownloadGroup group = (DownloadGroup)other;
         return this.buildKey().equals(group.buildKey());
      }
   }

   @Override
   public int hashCode() {
      // A hash of 0 counts as not yet computed, so a key hashing to 0 is rehashed on each call
      // with the same result.
      if (this.hashCache == 0) {
         this.hashCache = this.buildKey().hashCode();
      }

      return this.hashCache;
   }

   public synchronized void markIdle() {
      this.active = false;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("", ""));
      StringAppender.appendEntry(builder, this.url, '\'', "", "");
      StringAppender.appendEntry(builder, this.path, '\'', "", "");
      StringAppender.appendEntry(builder, this.parentPath, '\'', "", "");

      text.BooleanAppender.appendEntry(builder, this.https, "", "");
      android.support.v4.media.d_2.a(builder, this.usageCount, "", "");
      // usageCount and active are read here without the monitor.
      builder.append(this.active);
      builder.append('}');
      return builder.toString();
   }

   public synchronized void markBusy() {
      // usageCount grows with every markBusy call and nothing shown lowers it; markIdle only
      // clears the flag.
      ++this.usageCount;
      this.active = true;
   }

   public synchronized void addTask(Chunk task) {
      this.tasks.add(task);
   }

   /**
    * The path form never sets https, so two groups with the same url differ by path alone.
    */
   public DownloadGroup(String url, String path) {
      this.url = url;
      this.https = false;
      this.path = path;
      this.parentPath = this.parentOf(path);
   }

   public synchronized int getTaskCount() {
      return this.tasks.size();
   }

   /**
    * Not synchronized; the atomic counter keeps concurrent additions from being lost.
    */
   public void addBytes(long bytes) {
      this.totalBytes.addAndGet(bytes);
   }

   public synchronized boolean isActive() {
      return this.active;
   }
}
