/*
 * Pool of reusable segments passed through two linked queues. take serves segments from a queue
 * filled by release, allocating new segments until maxSegments exist and then blocking under
 * writeLock. takeRecycled serves segments from a second queue filled by recycle and guarded by
 * readLock. close sets a flag and wakes both locks, so callers blocked on an empty queue get
 * PoolClosedException.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import strings.StringDecoder;

class SegmentPool implements SegmentReader, SegmentCallback, SegmentQueue {
   private final int maxSegments;
   private final int segmentSize;
   private final Object writeLock = new Object();
   private Segment head;
   private Segment tail;
   private Segment freeHead;
   private int allocated;
   private volatile boolean closed;
   private final Object readLock = new Object();
   private Segment pendingHead;
   private Segment pendingTail;

   public SegmentPool(int maxSegments, int segmentSize) {
      // Both sizes have floors: (10, 4096) gives 64 segments of 8192 bytes.
      this.segmentSize = Math.max(segmentSize, 8192);
      this.maxSegments = Math.max(maxSegments, 64);
   }

   @Override
   @NonNull
   public Segment take() throws PoolClosedException, InterruptedException {
      synchronized (this.writeLock) {
         // Checked before allocating, so no new segment is created once the pool is closed.
         if (this.closed) {
            throw new PoolClosedException(StringDecoder.decode("", ""));
         }

         Segment segment = this.head;
         if (segment == null) {
            // allocate new segments up to the limit, then wait for released ones
            if (this.allocated < this.maxSegments) {
               ++this.allocated;
               return new Segment(this.segmentSize);
            }

            do {
               // wait releases writeLock; the loop rechecks because another taker may have claimed
               // the released segment first.
               this.writeLock.wait();
               if (this.closed) {
                  throw new PoolClosedException(StringDecoder.decode("", ""));
               }
               segment = this.head;
            } while (segment == null);
         }

         // Unlinks the head, and clears tail when the last segment leaves, so release starts a
         // fresh queue.
         this.head = segment.next;
         if (segment == this.tail) {
            this.tail = null;
         }
         segment.next = null;
         return segment;
      }
   }

   public void close() {
      this.closed = true;
      synchronized (this.writeLock) {
         this.writeLock.notifyAll();
      }

      synchronized (this.readLock) {
         this.readLock.notifyAll();
      }
   }

   @Override
   @NonNull
   public Segment takeRecycled() throws PoolClosedException, InterruptedException {
      // freeHead holds the rest of an earlier claimed batch and is read with no lock, so
      // takeRecycled must be called from only one thread.
      Segment recycledSegment = this.freeHead;
      if (recycledSegment != null) {
         this.freeHead = recycledSegment.next;
         recycledSegment.next = null;
         return recycledSegment;
      }

      synchronized (this.readLock) {
         // Waits only while the queue is empty; segments already queued are still handed out after
         // close.
         for (recycledSegment = this.pendingHead; recycledSegment == null; recycledSegment = this.pendingHead) {
            if (this.closed) {
               throw new PoolClosedException(StringDecoder.decode("", ""));
            }
            this.readLock.wait();
         }

         // the whole pending chain is taken; the rest is served later without locking
         this.freeHead = recycledSegment.next;
         this.pendingTail = null;
         this.pendingHead = null;
         recycledSegment.next = null;
         return recycledSegment;
      }
   }

   @Override
   public void release(@NonNull Segment segment) {
      synchronized (this.writeLock) {
         if (this.tail == null) {
            this.tail = segment;
            this.head = segment;
         } else {
            this.tail.next = segment;
            this.tail = segment;
         }

         // One segment was added, so waking one waiter is enough.
         this.writeLock.notify();
      }
   }

   @Override
   public void recycle(@NonNull Segment segment) {
      synchronized (this.readLock) {
         if (this.pendingTail == null) {
            this.pendingTail = segment;
            this.pendingHead = segment;
            // takeRecycled only waits on an empty queue, so a wakeup is needed only when the first
            // segment arrives.
            this.readLock.notify();
         } else {
            this.pendingTail.next = segment;
            this.pendingTail = segment;
         }
      }
   }
}
