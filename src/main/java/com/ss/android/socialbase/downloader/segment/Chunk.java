/*
 * Chunk is a Runnable worker that downloads one byte range at a time for its current
 * DownloadGroup. run asks the dispatcher for a range, and runWithRetry connects and streams the
 * response into pooled Segment buffers handed to a writer the dispatcher supplies. After each
 * range is released it takes the next, stopping when none is left, when a range fails for good, or
 * after too many ChunkExceptions. Other threads steer a running chunk through cancel, reconnect
 * and requestLimit, which set volatile flags plus stateChanged for the read loop to check between
 * reads. Byte counters are read and folded under the dispatcher's monitor.
 */
package com.ss.android.socialbase.downloader.segment;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.DownloadRetryException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.ConnectionInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.network.RemoteAddressConnection;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedSampler;

import KeyHolder.StringDecoder;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class Chunk
  implements Runnable
{
  private ConnectionInfo connectionInfo;
  public String requestUrl;
  private Thread thread;
  private int rangeFailureCount;
  public volatile long startedAt;
  /**
   * Bytes from earlier ranges, added by flushDownloaded; getTotalDownloaded adds the current
   * range's progress to it.
   */
  private volatile long totalDownloaded;
  private boolean httpFallback;
  private volatile boolean canceled;
  /**
   * End offset of the range being fetched, taken at connect; zero or less means the range has no
   * end, which requestLimit relies on.
   */
  private volatile long rangeEnd;
  private BaseException lastException;
  private volatile boolean reassignOnReconnect;
  private volatile boolean reconnecting;
  private long lastConnectTime;
  private boolean ignored;
  public String hostIp;
  private SpeedSampler speedSampler;
  private long rangeStart;
  /**
   * Polled once per read, so the synchronized checks for cancel, reconnect and a new limit run
   * only after one of those setters has fired.
   */
  private volatile boolean stateChanged;
  private Future future;
  public String remoteIp;
  public volatile long lastActive;
  /**
   * Number of successful switchGroup calls; switching stops once it reaches 30.
   */
  private int groupSwitchCount;
  public volatile long endedAt;
  private int retryCount;
  private boolean sequential;
  private DownloadConnection connection;
  public volatile long downloadEndTime;
  /**
   * New end offset asked for by requestLimit; 0 means no request is pending, and download consumes
   * it through consumeLimit.
   */
  private volatile long pendingRangeEnd;
  public volatile ChunkRange range;
  private int maxRetryCount;
  private final List<ChunkRange> completedRanges = new ArrayList<>();
  /**
   * Absolute offset just past the last byte handed to the writer; -1 means nothing since the last
   * flush, so getRangeDownloaded returns 0 and reportSpeed records no sample.
   */
  private volatile long currentOffset = -1L;
  private final DownloadInfo downloadInfo;
  private final SegmentDispatcher dispatcher;
  private final SegmentCallback bufferPool;
  private final DownloadSettings settings;
  public DownloadGroup group;
  public final int index;
  
  public Chunk(DownloadInfo downloadInfo, SegmentDispatcher dispatcher, SegmentCallback bufferPool, DownloadGroup group, int chunkIndex)
  {
    this.downloadInfo = downloadInfo;
    this.dispatcher = dispatcher;
    this.bufferPool = bufferPool;
    this.settings = DownloadSettings.get(downloadInfo.getId());
    this.group = group;
    this.index = chunkIndex;
  }
  
  /**
   * Grants one extra round of retries with httpFallback set, and only when the group url starts
   * with the decoded prefix and downloadInfo allows it; connect then rewrites that prefix.
   * Insufficient-space errors are never retried here.
   */
  private boolean canRetryOnHttp(BaseException exception)
  {
    if (DownloadUtils.isInsufficientSpaceException(exception)) {
      return false;
    }
    String url = this.group.url;
    if ((!TextUtils.isEmpty(url)) && (url.startsWith(StringDecoder.decode("", ""))))
    {
      if (!this.downloadInfo.isNeedHttpsToHttpRetry()) {
        return false;
      }
      if (this.httpFallback) {
        return false;
      }
      // Setting the flag before resetting the budget makes a second call return false, so the
      // fallback happens at most once per runWithRetry call, whose resetRetryState clears it.
      this.httpFallback = true;
      resetRetries();
      return true;
    }
    return false;
  }
  
  private void prepare(ChunkRange range)
    throws BaseException, DownloadRetryException
  {
    connect(range);
    // connect has already built connectionInfo, so the dispatcher sees the live connection for
    // this range before any bytes are read.
    this.dispatcher.onChunkConnected(this, range, this.group, this.connectionInfo);
    this.group.markBusy();
  }
  
  /**
   * Returns the pending range end and clears it; no pending end means no limit.
   */
  private long consumeLimit()
  {
    long limit = this.pendingRangeEnd;
    this.pendingRangeEnd = 0L;
    // Example: a pending end of 0 gives Long.MAX_VALUE (no limit); a pending end of 5000 gives
    // 5000.
    return limit <= 0L ? Long.MAX_VALUE : limit;
  }
  
  private void resetRetryState()
  {
    this.httpFallback = false;
    resetRetries();
  }
  
  /**
   * Streams the body from the range's confirmed offset, writing each buffer and trimming the last
   * one so nothing past end is written. It returns normally only when the stream ends or the end
   * is reached; stopping short of a bounded end raises error 1051. Any BaseException is stored in
   * lastException before it is rethrown.
   */
  private void download(ChunkRange range)
    throws BaseException
  {
    SegmentCallback pool = this.bufferPool;
    this.lastActive = System.currentTimeMillis();
    long start = range.getConfirmedOffset();
    long offset = start;
    InputStream stream = null;
    SegmentQueue writer = null;
    Segment buffer = null;
    try
    {
      stream = this.connection.getInputStream();
      if (stream == null) {
        throw new BaseException(1042, new IOException(StringDecoder.decode("", "")));
      }
      long contentLength = this.connectionInfo.getContentLength();
      if (contentLength == 0L) {
        throw new DownloadException(1004, StringDecoder.decode("", "") + contentLength);
      }
      // The first read happens before onSegmentStart, so a cancel or reconnect during that
      // blocking read stops the chunk before the dispatcher hands out a writer.
      buffer = readFirst(pool, stream);
      if ((this.reconnecting) || (this.canceled)) {
        throw new ChunkCancelException(StringDecoder.decode("", ""));
      }
      this.dispatcher.onSegmentStart(this, range);
      writer = this.dispatcher.obtainWriter(this, range);
      long end = range.getEndOffset();
      // An open range takes its end from the response length. Example: start 1000 with
      // contentLength 500 gives end 1499; an unknown length leaves the end unbounded.
      if (end <= 0L) {
        if (contentLength > 0L) {
          end = contentLength + start - 1L;
        } else {
          end = Long.MAX_VALUE;
        }
      }
      int length = buffer.length;
      offset = start + length;
      // Trimming example: start 0, end 99 and a first read of 150 bytes give offset 150 and limit
      // 100, so valid = 150 - 50 = 100 and offset becomes 100.
      if (offset > end)
      {
        // Cut the buffer so that nothing past the range end is written.
        long limit = end + 1L;
        if (offset > limit)
        {
          int valid = (int)(length - (offset - limit));
          if ((valid > 0) && (valid < length))
          {
            buffer.length = valid;
            offset = limit;
          }
        }
        this.currentOffset = offset;
        writer.write(buffer);
      }
      else
      {
        this.currentOffset = offset;
        writer.write(buffer);
        for (;;)
        {
          buffer = null;
          if (this.stateChanged)
          {
            // The flags are re-read under this chunk's lock, the same lock cancel and reconnect
            // hold while setting them, so both values are seen together.
            synchronized (this)
            {
              this.stateChanged = false;
              if ((this.reconnecting) || (this.canceled)) {
                throw new ChunkCancelException(StringDecoder.decode("", ""));
              }
            }
            boolean limited = false;
            // The dispatcher monitor is the lock getRangeDownloaded and flushDownloaded use, so a
            // new end and the clamped offset change together with respect to those readers.
            synchronized (this.dispatcher)
            {
              if (this.pendingRangeEnd != 0L)
              {
                DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + end + StringDecoder.decode("", "") + this.pendingRangeEnd + StringDecoder.decode("", "") + range);
                end = consumeLimit();
                // If bytes were already written past the new end, they are only logged as excess;
                // the offset is clamped to end + 1 and the loop stops, which also passes the
                // short-range check below.
                if (offset > end)
                {
                  long limit = end + 1L;
                  long excess = offset - limit;
                  if (excess > 0L) {
                    DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + excess);
                  }
                  offset = limit;
                  this.currentOffset = limit;
                  limited = true;
                }
              }
            }
            if (limited) {
              break;
            }
          }
          buffer = pool.obtain();
          int read = stream.read(buffer.data);
          buffer.length = read;
          // A read of -1 passes the buffer with length -1 to the writer as the end marker; writer
          // is cleared so the finally block does not send a second one.
          if (read == -1)
          {
            writer.write(buffer);
            writer = null;
            break;
          }
          offset += read;
          if (offset <= end)
          {
            this.currentOffset = offset;
            writer.write(buffer);
            continue;
          }
          long limit = end + 1L;
          if (offset > limit)
          {
            int valid = (int)(read - (offset - limit));
            if ((valid > 0) && (valid < read))
            {
              buffer.length = valid;
              offset = limit;
            }
          }
          // Reaching the end finishes the range even if the stream still has data; the trimmed
          // buffer is the last one written.
          this.currentOffset = offset;
          writer.write(buffer);
          buffer = null;
          DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (offset - start) + StringDecoder.decode("", "") + this.group.url);
          break;
        }
      }
      buffer = null;
      // Example: with end 1499 and the stream ending at offset 1400, the range is incomplete and
      // error 1051 is thrown; a clamped offset of end + 1 passes.
      if ((end > 0L) && (end != Long.MAX_VALUE) && (offset <= end)) {
        throw new BaseException(1051, String.format(StringDecoder.decode("", ""), new Object[] { start, end, offset, start }));
      }
    }
    catch (BaseException exception)
    {
      this.lastException = exception;
      throw exception;
    }
    catch (Throwable throwable)
    {
      DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + throwable + StringDecoder.decode("", "") + Log.getStackTraceString(throwable));
      throwable.printStackTrace();
      // handleDownloadException turns other throwables into BaseException; if it throws, the
      // result is recorded before it propagates.
      try
      {
        DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
      }
      catch (BaseException exception)
      {
        this.lastException = exception;
        throw exception;
      }
    }
    finally
    {
      // Cleanup runs on every exit: the stream is closed, an end marker is sent if the writer is
      // still held, any buffer not passed on goes back to the pool, and onSegmentEnd is called.
      DownloadUtils.closeQuietly(new Closeable[] { stream });
      if (writer != null) {
        try
        {
          // A buffer with length -1 marks the end of the segment for the writer.
          if (buffer == null) {
            buffer = pool.obtain();
          }
          buffer.length = -1;
          writer.write(buffer);
          buffer = null;
        }
        catch (Throwable ignored) {}
      }
      if (buffer != null) {
        pool.recycle(buffer);
      }
      this.downloadEndTime = System.currentTimeMillis();
      // The event is reported only when bytes moved, with elapsed time measured from lastActive,
      // which was set at entry.
      if (offset > start) {
        DownloadMonitor.reportDownloadEvent(this.settings, this.downloadInfo, this.requestUrl, this.hostIp, this.remoteIp, (this.canceled) || (this.reconnecting), this.connection, this.lastException, offset - start, TimeUnit.MILLISECONDS.toNanos(this.downloadEndTime - this.lastActive));
      }
      this.dispatcher.onSegmentEnd(this, range);
    }
  }
  
  /**
   * Keeps the start time of the finished attempt in lastConnectTime for connect's 3000 ms
   * comparison, then resets the timing fields to -1 and drops the connection.
   */
  private void finishConnection()
  {
    this.lastConnectTime = this.startedAt;
    this.startedAt = -1L;
    this.endedAt = -1L;
    this.lastActive = -1L;
    this.downloadEndTime = -1L;
    disconnect();
  }
  
  /**
   * The field is not cleared, so cancel and reconnect may call this from other threads to break a
   * blocking read on the worker thread; failures are swallowed.
   */
  private void disconnect()
  {
    DownloadConnection connection = this.connection;
    if (connection != null) {
      try
      {
        DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.index);
        connection.disconnect();
        connection.end();
      }
      catch (Throwable ignored) {}
    }
  }
  
  /**
   * Records the range bounds, starts a fresh SpeedSampler per attempt and builds range headers
   * plus headers carrying the range index and this chunk's index. A bounded range whose start is
   * past its end raises ChunkException 6, which runWithRetry rethrows without retrying. endedAt is
   * set whether the attempt succeeds or fails.
   */
  private void connect(ChunkRange range)
    throws BaseException
  {
    try
    {
      long currentTimeMillis = System.currentTimeMillis();
      this.endedAt = 0L;
      this.startedAt = currentTimeMillis;
      this.rangeStart = range.getConfirmedOffset();
      this.rangeEnd = range.getEndOffset();
      if ((this.rangeEnd > 0L) && (this.rangeStart > this.rangeEnd)) {
        throw new ChunkException(6, StringDecoder.decode("", "") + range);
      }
      this.speedSampler = new SpeedSampler();
      List<NameValuePair> headers = DownloadUtils.appendRangeHeaders(this.downloadInfo.getExtraHeaders(), this.downloadInfo.geteTag(), this.rangeStart, this.rangeEnd);
      headers.add(new NameValuePair(StringDecoder.decode("", ""), String.valueOf(range.getIndex())));
      headers.add(new NameValuePair(StringDecoder.decode("", ""), String.valueOf(this.index)));
      DownloadUtils.addTtnetProtectTimeoutHeader(headers, this.downloadInfo);
      DownloadUtils.addThrottleNetSpeedHeader(headers, this.downloadInfo);
      String url = this.group.url;
      // The url prefix is rewritten only after canRetryOnHttp has switched this chunk to the
      // fallback.
      if ((this.httpFallback) && (!TextUtils.isEmpty(url)) && (url.startsWith(StringDecoder.decode("", "")))) {
        url = url.replaceFirst(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      }
      String ip = this.group.path;
      DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + ip + StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + this.index);
      this.requestUrl = url;
      this.hostIp = ip;
      // The boolean argument is true only when more than 3000 ms have passed since the last
      // attempt started and the named setting is positive.
      DownloadConnection connection = Downloader2.requestConnection(this.downloadInfo.isNeedDefaultHttpServiceBackUp(), this.downloadInfo.getMaxBytes(), url, ip, headers, 0, (currentTimeMillis - this.lastConnectTime > 3000L) && (this.settings.getInt(StringDecoder.decode("", "")) > 0), this.downloadInfo);
      if (connection == null) {
        throw new BaseException(1022, new IOException(StringDecoder.decode("", "")));
      }
      this.connection = connection;
      this.connectionInfo = new ConnectionInfo(url, connection);
      // The connection is stored before this check, so a cancel that arrives during connecting is
      // still torn down by finishConnection.
      if (this.canceled) {
        throw new ChunkCancelException(StringDecoder.decode("", ""));
      }
      if ((connection instanceof RemoteAddressConnection)) {
        this.remoteIp = ((RemoteAddressConnection)connection).getRemoteAddress();
      }
      Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + ip + StringDecoder.decode("", "") + this.remoteIp + StringDecoder.decode("", "") + this.index);
    }
    catch (BaseException exception)
    {
      throw exception;
    }
    catch (Throwable throwable)
    {
      DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
    }
    finally
    {
      this.endedAt = System.currentTimeMillis();
    }
  }
  
  /**
   * The retry budget depends on whether the current group is marked https, so it is recomputed on
   * every group switch.
   */
  private void resetRetries()
  {
    this.maxRetryCount = this.group.https ? this.downloadInfo.getRetryCount() : this.downloadInfo.getBackUpUrlRetryCount();
    this.retryCount = 0;
  }
  
  /**
   * Returns true once the range is fully downloaded and false when canceled or out of retries;
   * ChunkException propagates to run. A reconnect without reassignment retries at once without
   * using the retry budget, while one with reassignment throws ChunkException 5 so run releases
   * the range. Every attempt ends in finishConnection.
   */
  private boolean runWithRetry(ChunkRange range)
    throws BaseException
  {
    resetRetryState();
    for (;;)
    {
      try
      {
        prepare(range);
        download(range);
        return true;
      }
      catch (ChunkException exception)
      {
        this.lastException = exception;
        throw exception;
      }
      catch (Throwable throwable)
      {
        DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + throwable + StringDecoder.decode("", "") + this.index + StringDecoder.decode("", "") + this.reconnecting + StringDecoder.decode("", "") + this.canceled);
        if (this.canceled) {
          return false;
        }
        if (this.reconnecting)
        {
          this.reconnecting = false;
          try
          {
            // Clears the interrupt that reconnect raised, so the next connect is not interrupted
            // by it.
            Thread.interrupted();
          }
          catch (Throwable interruptError)
          {
            interruptError.printStackTrace();
          }
          if (this.reassignOnReconnect)
          {
            this.reassignOnReconnect = false;
            throw new ChunkException(5, StringDecoder.decode("", ""));
          }
          continue;
        }
        throwable.printStackTrace();
        BaseException exception = null;
        if ((throwable instanceof BaseException)) {
          exception = (BaseException)throwable;
        } else {
          try
          {
            DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
          }
          catch (BaseException handled)
          {
            exception = handled;
          }
        }
        if ((exception != null) && (handleRetry(range, exception))) {
          continue;
        }
        return false;
      }
      finally
      {
        finishConnection();
      }
    }
  }
  
  /**
   * The loop obtains, runs and releases ranges; the finally block releases each range whatever the
   * outcome, and exit removes the chunk from its group and notifies the dispatcher.
   */
  public void run()
  {
    // Android priority 10 is below the default, so this worker runs in the background.
    Process.setThreadPriority(10);
    try
    {
      this.thread = Thread.currentThread();
      this.dispatcher.onChunkStart(this);
      this.group.addTask(this);
      for (;;)
      {
        ChunkRange range = this.dispatcher.obtainSegment(this, this.group);
        if (range == null)
        {
          DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.index);
          break;
        }
        this.range = range;
        try
        {
          if (runWithRetry(range))
          {
            this.completedRanges.add(range);
            continue;
          }
          if (!this.canceled) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + this.index + StringDecoder.decode("", "") + this.lastException);
          }
          break;
        }
        catch (ChunkException exception)
        {
          DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + exception);
          // The count is checked before it is incremented, so the 51st ChunkException ends the
          // loop.
          if (this.rangeFailureCount >= 50)
          {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.rangeFailureCount + StringDecoder.decode("", "") + this.index);
            break;
          }
          this.rangeFailureCount += 1;
        }
        finally
        {
          this.range = null;
          this.dispatcher.releaseSegment(this, range);
        }
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    finally
    {
      try
      {
        this.group.removeTask(this);
        this.dispatcher.onChunkExit(this);
      }
      catch (Throwable ignored) {}
      this.thread = null;
    }
  }
  
  /**
   * Both flags are set under this chunk's lock for the read loop, the connection is dropped to
   * unblock a read, and the future is cancelled with interruption only once because the field is
   * cleared first.
   */
  public void cancel()
  {
    DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.index);
    synchronized (this)
    {
      this.canceled = true;
      this.stateChanged = true;
    }
    disconnect();
    Future future = this.future;
    if (future != null)
    {
      this.future = null;
      try
      {
        future.cancel(true);
      }
      catch (Throwable throwable)
      {
        throwable.printStackTrace();
      }
    }
  }
  
  public long getTotalDownloaded()
  {
    synchronized (this.dispatcher)
    {
      // The sum includes bytes of the range still in progress that have not been flushed yet.
      return this.totalDownloaded + getRangeDownloaded();
    }
  }
  
  public void setIgnored(boolean ignored)
  {
    this.ignored = ignored;
  }
  
  /**
   * Samples the absolute offset at the given time, skipping when nothing has been written since
   * the last flush or no connection has started a sampler.
   */
  public void reportSpeed(long time)
  {
    long offset = this.currentOffset;
    SpeedSampler sampler = this.speedSampler;
    if ((offset >= 0L) && (sampler != null))
    {
      Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + offset + StringDecoder.decode("", "") + this.index);
      sampler.addSample(offset, time);
    }
  }
  
  /**
   * Moves this chunk's task registration from the old group to the new one and resets the retry
   * budget; it refuses after 30 switches.
   */
  public boolean switchGroup(DownloadGroup group)
  {
    int count = this.groupSwitchCount;
    if (count >= 30) {
      return false;
    }
    this.groupSwitchCount = count + 1;
    DownloadGroup previous = this.group;
    if (previous != null) {
      previous.removeTask(this);
    }
    group.addTask(this);
    this.group = group;
    resetRetries();
    return true;
  }
  
  /**
   * The dispatcher is told of every failure before the decision. Example: with maxRetryCount 3,
   * calls with counts 0, 1 and 2 retry, the fourth tries the one-time fallback, and only then is
   * onChunkError reported and false returned.
   */
  private boolean handleRetry(ChunkRange range, BaseException exception)
  {
    DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + exception + StringDecoder.decode("", "") + this.retryCount + "" + "" + this.maxRetryCount);
    this.lastException = exception;
    this.group.markBusy();
    this.dispatcher.onChunkRetry(this, this.group, range, exception, this.retryCount, this.maxRetryCount);
    if (this.retryCount < this.maxRetryCount)
    {
      this.retryCount += 1;
      return true;
    }
    if (canRetryOnHttp(exception)) {
      return true;
    }
    this.dispatcher.onChunkError(this, this.group, range, exception);
    return false;
  }
  
  /**
   * Example: rangeStart 1000 and currentOffset 1600 give 600; an offset of -1 or one not past the
   * start gives 0.
   */
  public long getRangeDownloaded()
  {
    synchronized (this.dispatcher)
    {
      long offset = this.currentOffset;
      long start = this.rangeStart;
      if ((start >= 0L) && (offset > start)) {
        return offset - start;
      }
      return 0L;
    }
  }
  
  public void setSequential(boolean sequential)
  {
    this.sequential = sequential;
  }
  
  /**
   * Any exit where read stays -1, whether an empty stream (error 1073) or a read that throws,
   * returns the buffer to the pool before propagating.
   */
  private Segment readFirst(SegmentCallback pool, InputStream stream)
    throws InterruptedException, BaseException, IOException
  {
    Segment buffer = pool.obtain();
    int read = -1;
    try
    {
      read = stream.read(buffer.data);
      if (read == -1) {
        throw new BaseException(1073, StringDecoder.decode("", ""));
      }
      buffer.length = read;
    }
    finally
    {
      if (read == -1) {
        pool.recycle(buffer);
      }
    }
    return buffer;
  }
  
  /**
   * Example: with rangeEnd 1999, a limit of 1500 is accepted and 2500 or 0 is refused; with an
   * open range (rangeEnd 0 or less) any limit is stored, and download ignores a stored 0.
   */
  public boolean requestLimit(long limit)
  {
    long end = this.rangeEnd;
    if ((limit <= 0L) && (end > 0L)) {
      return false;
    }
    if ((limit > end) && (end > 0L)) {
      return false;
    }
    this.pendingRangeEnd = limit;
    this.stateChanged = true;
    return true;
  }
  
  /**
   * Moves the current range's progress into totalDownloaded and the group, then resets the offset
   * to -1 so the same bytes are not counted again.
   */
  public void flushDownloaded()
  {
    DownloadGroup group = this.group;
    try
    {
      synchronized (this.dispatcher)
      {
        long downloaded = getRangeDownloaded();
        if (downloaded > 0L)
        {
          this.totalDownloaded += downloaded;
          group.addBytes(downloaded);
        }
        this.currentOffset = -1L;
      }
    }
    catch (Throwable ignored) {}
  }
  
  /**
   * Besides setting the flags and dropping the connection, this interrupts the worker thread so a
   * blocked wait also wakes; runWithRetry clears that interrupt later.
   */
  public void reconnect(boolean reassign)
  {
    DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.index);
    synchronized (this)
    {
      this.reassignOnReconnect = reassign;
      this.reconnecting = true;
      this.stateChanged = true;
    }
    disconnect();
    Thread thread = this.thread;
    if (thread != null) {
      try
      {
        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.index);
        thread.interrupt();
      }
      catch (Throwable ignored) {}
    }
  }
  
  public void setFuture(Future future)
  {
    this.future = future;
  }
  
  /**
   * Returns -1 before the first connection creates a sampler; otherwise the sampler's value for
   * the interval.
   */
  public long calculateSpeed(long start, long end)
  {
    SpeedSampler sampler = this.speedSampler;
    if (sampler == null) {
      return -1L;
    }
    return sampler.getSpeed(start, end);
  }
  
  public long getCurrentOffset()
  {
    return this.currentOffset;
  }
  
  public long getRangeStart()
  {
    return this.rangeStart;
  }
  
  /**
   * Same as a reconnect without reassignment: the current range is retried on a new connection.
   */
  public void stop()
  {
    reconnect(false);
  }
  
  public boolean isIgnored()
  {
    return this.ignored;
  }

  // ---- 调度器使用的名字 ----

  /** 换到（已分配的）新地址后重新连接。 */
  public void start()
  {
    reconnect(false);
  }

  public void interrupt()
  {
    cancel();
  }

  /** 放弃当前分段；reassign 为 true 时重新领取分段。 */
  public void cancelWork(boolean reassign)
  {
    reconnect(reassign);
  }

  /**
   * Records a speed sample at the given time through reportSpeed.
   */
  public void checkStall(long now)
  {
    reportSpeed(now);
  }

  /** 与当前分段脱离，记下已下载的字节。 */
  public void detach()
  {
    flushDownloaded();
  }

  public boolean assignGroup(DownloadGroup group)
  {
    return switchGroup(group);
  }

  /**
   * Returns the sampler's speed value for the interval, or -1 before any connection.
   */
  public long bytesBetween(long start, long end)
  {
    return calculateSpeed(start, end);
  }

  public long getDownloadedBytes()
  {
    return getTotalDownloaded();
  }

  public long getOffset()
  {
    return getCurrentOffset();
  }

  /**
   * Returns the flag set through setIgnored.
   */
  public boolean isFinished()
  {
    return isIgnored();
  }

  public void setFinished(boolean finished)
  {
    setIgnored(finished);
  }

  public void setBusy(boolean busy)
  {
    setSequential(busy);
  }

  /**
   * Accepted only under the rules of requestLimit; the read loop applies the new end at its next
   * check.
   */
  public boolean trySetEnd(long end)
  {
    return requestLimit(end);
  }
}
