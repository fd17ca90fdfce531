/*
 * Installs a process-wide uncaught-exception handler that runs before the previously installed
 * default handler and then hands the crash on to it. When no tracked session has init flag 1 set,
 * each session gets a CrashReportTask. Otherwise one JSON crash record is built (foreground state,
 * time, thread, process, full cause-chain stack trace). It is reported to monitors where crash
 * reporting is enabled and pushed and flushed into the flagged sessions. Control then passes to
 * the captured previous handler, or the process is killed if there was none.
 */
package app.telemetry;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.log.LoggerFactory;
import app.flags.FlagUtils;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public static volatile CrashHandler instance;
   /**
    * Captured once at construction, before this handler replaces it, so crashes can still reach
    * whatever handler was installed earlier.
    */
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public CrashHandler() {
      this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      // Registering here means merely constructing a CrashHandler changes global state, which is
      // why creation is funnelled through install().
      Thread.setDefaultUncaughtExceptionHandler(this);
   }

   /**
    * Synchronized with a null check so repeated calls never stack a second handler that would
    * capture this one as its "previous" and run twice per crash.
    */
   public static synchronized void install() {
      if (instance == null) {
         instance = new CrashHandler();
      }

   }

   @Override
   public void uncaughtException(@NonNull final Thread targetThread, @NonNull final Throwable throwable) {
      // Taken first so the recorded time is the moment of the crash, not after the JSON and
      // stack-trace work below.
      long crashTime = System.currentTimeMillis();
      // Shared by the anyMatches decision and the per-session visitor below, so the same sessions
      // that switched to the JSON path are the ones that receive the event.
      final SessionFilters.Predicate predicate = new SessionFilters.Predicate() {
         @Override
         public boolean test(AppLogInstance tracker) {
            return tracker.getInitConfig() != null && FlagUtils.hasFlag(tracker.getInitConfig().getFlags(), 1);
         }
      };
      if (!SessionFilters.anyMatches(predicate)) {
         // Plain path: each session handles the throwable through its own task, and no JSON event
         // is built.
         SessionFilters.forEachSession(new CrashReportTask(this, throwable));
         Thread.UncaughtExceptionHandler previous = this.defaultHandler;
         if (previous != null) {
            previous.uncaughtException(targetThread, throwable);
         } else {
            // No previous handler: terminate the process ourselves
            try {
               android.os.Process.killProcess(android.os.Process.myPid());
               // Runs only if killProcess returned; both are wrapped so a failure here cannot
               // throw a second exception out of the crash handler.
               System.exit(10);
            } catch (Throwable ignored) {
            }
         }

      } else {
         final JSONObject crashInfo = new JSONObject();

         try {
            String key = Strings.StringDecoder.decode("", "");
            // Stores the negation of the foreground flag, so the value is true when the app was in
            // the background at crash time.
            crashInfo.put(key, !ActivityTracker.foreground);
            key = Strings.StringDecoder.decode("", "");
            crashInfo.put(key, crashTime);
            key = Strings.StringDecoder.decode("", "");
            crashInfo.put(key, targetThread.getName());
            key = Strings.StringDecoder.decode("", "");
            crashInfo.put(key, JsonUtils2.getProcessName());
            key = Strings.StringDecoder.decode("", "");
            StringBuilder stackTrace = new StringBuilder();
            Throwable current = throwable;

            // Walks the cause chain outermost first, appending each throwable's toString followed
            // by its frames, each frame preceded by a decoded separator.
            while(current != null) {
               stackTrace.append(current.toString());
               StackTraceElement[] elements = current.getStackTrace();
               int count = elements.length;

               for(int i = 0; i < count; ++i) {
                  StackTraceElement element = elements[i];
                  stackTrace.append(Strings.StringDecoder.decode("", ""));
                  stackTrace.append(element);
               }

               current = current.getCause();
            }

            crashInfo.put(key, stackTrace.toString());
         } catch (Throwable e) {
            Logger2 logger = LoggerFactory.getLogger();
            List<String> tags = Collections.singletonList(Strings.StringDecoder.decode("", ""));
            Object[] args = new Object[0];
            logger.errorWithTags(tags, Strings.StringDecoder.decode("", ""), e, args);
         }

         final PageEvent crashEvent = new PageEvent(Strings.StringDecoder.decode("", ""), crashInfo);
         SessionFilters.forEachSession(new SessionFilters.Visitor() {
            @Override
            public void visit(AppLogInstance tracker) {
               // Crash reporting to the monitor is decided per session by its own config,
               // independent of the flag checked by the predicate.
               if (tracker.getInitConfig() != null && tracker.getInitConfig().isCrashReportEnabled()) {
                  EventReporter.reportCrash(tracker.getMonitor(), throwable);
               }

               if (predicate.test(tracker)) {
                  tracker.receiveEvent(crashEvent);
                  // Flushing synchronously here matters because the previous handler or
                  // killProcess below usually ends the process, losing any unsent event.
                  tracker.flush();
               }

            }
         });
         Thread.UncaughtExceptionHandler previous = this.defaultHandler;
         if (previous != null) {
            previous.uncaughtException(targetThread, throwable);
         } else {
            try {
               android.os.Process.killProcess(android.os.Process.myPid());
               System.exit(10);
            } catch (Throwable ignored) {
            }
         }

      }
   }
}
