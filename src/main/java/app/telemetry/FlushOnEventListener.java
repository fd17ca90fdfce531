/*
 * For each visited session, schedules a background check that flushes the tracker only when its
 * config exists, is not enabled, and a decoded boolean in its primary store is false or absent.
 */
package app.telemetry;

public final class FlushOnEventListener implements SessionFilters.Visitor {
   @Override
   public void visit(final AppLogInstance tracker) {
      AppExecutors.executor.execute(new Runnable() {
         @Override
         public void run() {
            ConfigManager config;
            // A missing engine leaves config null, which skips the flush entirely.
            if (tracker.isEngineMissing(Strings.StringDecoder.decode("", ""))) {
               config = null;
            } else {
               config = tracker.engine.sdkContext;
            }

            if (config != null && !config.enabled && !config.primaryStore.getBoolean(Strings.StringDecoder.decode("", ""), false)) {
               tracker.flush();
            }

         }
      });
   }
}
