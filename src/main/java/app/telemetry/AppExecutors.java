/*
 * Builds one process-wide thread pool whose size follows the processor count, with an unbounded
 * work queue, named non-daemon threads at normal priority, and an idle timeout that also ends core
 * threads. Tasks the pool refuses are handed to a newly created cached pool. The static fields are
 * set in the order they appear, so the queue, factory and handler exist before executor is built,
 * and the static block runs after executor is assigned.
 */
package app.telemetry;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared thread pool executor, sized by the number of CPU cores.
 */
public class AppExecutors {

  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * availableProcessors is clamped to at least 1 so the pool-size arithmetic below works from a
   * positive count.
   */
  public static final int cpuCount = CPU_COUNT <= 0 ? 1 : CPU_COUNT;
  /**
   * cpuCount - 1 is held between 2 and 6, then doubled, so the core size is 4 to 12: 8 cores give
   * min(7, 6) = 6, so 12; 2 cores give max(2, 1) = 2, so 4.
   */
  public static final int CORE_POOL_SIZE = Math.max(2, Math.min(cpuCount - 1, 6)) * 2;
  /**
   * With 4 cores the core size is max(2, min(3, 6)) * 2 = 6, so this gives 6 * 2 + 1 = 13.
   */
  public static final int MAX_POOL_SIZE = CORE_POOL_SIZE * 2 + 1;

  /**
   * Created without a capacity, so its limit is Integer.MAX_VALUE; a ThreadPoolExecutor starts
   * threads beyond the core size only when the queue refuses an offer.
   */
  public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

  public static final NamedThreadFactory threadFactory = new NamedThreadFactory(Strings.StringDecoder.decode("", ""));
  public static final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
      // Each refused task gets a fresh cached pool of its own.
      Executors.newCachedThreadPool().execute(r);
    }
  };

  public static ExecutorService executor =
      new ThreadPoolExecutorImpl(
          CORE_POOL_SIZE,
          MAX_POOL_SIZE,
          30L,
          TimeUnit.SECONDS,
          workQueue,
          threadFactory,
          rejectedHandler);
  static {
    ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
  }

  public static class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory, so each factory gets its own number in its name prefix.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final String namePrefix;

    public NamedThreadFactory(String prefix) {
      // Threads join the installed security manager's group, or otherwise the group of the thread
      // that builds the factory.
      SecurityManager securityManager = System.getSecurityManager();
      this.group =
          (securityManager != null)
              ? securityManager.getThreadGroup()
              : Thread.currentThread().getThreadGroup();
      // The prefix is fixed once per factory, and each thread name adds that factory's counter,
      // starting at 1.
      namePrefix = prefix + Strings.StringDecoder.decode("", "") + POOL_NUMBER.getAndIncrement() + Strings.StringDecoder.decode("", "");
    }

    @Override
    public Thread newThread(Runnable r) {
      Thread t =
          new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0 /* stack size */);
      // A new Thread takes its daemon flag and priority from the thread that creates it, so both
      // are reset here; pool threads then stay non-daemon and run at normal priority.
      if (t.isDaemon()) {
        t.setDaemon(false);
      }
      if (t.getPriority() != Thread.NORM_PRIORITY) {
        t.setPriority(Thread.NORM_PRIORITY);
      }
      return t;
    }
  }
}
