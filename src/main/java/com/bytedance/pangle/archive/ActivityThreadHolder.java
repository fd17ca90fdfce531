/*
 * Lazily obtains and caches one runtime object by loading a class by name and calling a static
 * no-argument method on it through MethodUtils. getActivityThread uses double-checked locking on
 * the class monitor for the first lookup. If the result is still null and the caller is not on the
 * main looper, it posts the same call to the main thread and blocks for up to five seconds. The
 * posted task stores its result through setActivityThread, and its finally block always notifies
 * the shared lock.
 */
package com.bytedance.pangle.archive;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import keyholder.StringDecoder;

public class ActivityThreadHolder {
    private static Class activityThreadClass;
    private static Object activityThread;

    /**
     * Stores the object as the cached instance and returns it unchanged, so the posted main-thread
     * task can store its result in a single expression.
     */
    public static Object setActivityThread(Object activityThread) {
        ActivityThreadHolder.activityThread = activityThread;
        return activityThread;
    }

    /**
     * Returns null until getActivityThread has loaded the class; the posted task only runs after
     * that load succeeded, so it always sees a loaded class here.
     */
    public static Class getActivityThreadClass() {
        return ActivityThreadHolder.activityThreadClass;
    }

    public static final Object getActivityThread() {
        if(ActivityThreadHolder.activityThread == null) {
            try {
                synchronized(ActivityThreadHolder.class) {
                    if(ActivityThreadHolder.activityThread == null) {
                        if(ActivityThreadHolder.activityThreadClass == null) {
                            // The class is loaded once and kept even when the static call below
                            // returns null, so a later retry repeats only the invocation.
                            ActivityThreadHolder.activityThreadClass = Class.forName(StringDecoder.decode("", ""));
                        }

                        ActivityThreadHolder.activityThread = MethodUtils.invokeStaticMethod(ActivityThreadHolder.activityThreadClass, StringDecoder.decode("", ""));
                    }

                    // Off the main thread the lookup may fail, so retry it on the main looper and wait for it
                    if(ActivityThreadHolder.activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                        // The waiting thread keeps holding the class monitor during the wait, so
                        // the main-thread task must not take it; setActivityThread and
                        // getActivityThreadClass are not synchronized.
                        final Object lock = new Object();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    ActivityThreadHolder.setActivityThread(MethodUtils.invokeStaticMethod(ActivityThreadHolder.getActivityThreadClass(), StringDecoder.decode("", "")));
                                }
                                catch(Exception e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                    // The finally block still runs after this return, so the
                                    // waiting thread is woken on failure too.
                                    return;
                                }
                                finally {
                                    synchronized(lock) {
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        // If the main thread has already stored a result, waiting is skipped; if
                        // it already ran and notified with null before this point, that notify is
                        // lost and the wait below runs its full 5000 ms.
                        if(ActivityThreadHolder.activityThread == null) {
                            synchronized(lock) {
                                try {
                                    lock.wait(5000L);
                                }
                                catch(InterruptedException e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                }
                            }
                        }
                    }
                }
            }
            catch(Exception e) {
                // Failures to load the class or invoke the method are logged and null is returned;
                // the cache stays null, so the next call tries again.
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            }
        }

        return ActivityThreadHolder.activityThread;
    }
}
