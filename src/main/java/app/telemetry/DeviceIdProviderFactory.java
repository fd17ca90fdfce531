/*
 * Lazily creates a single DeviceIdProvider per factory with double-checked locking, reusing one
 * AccountKeyValueStore and applying a pending account once the provider exists.
 */
package app.telemetry;

import android.accounts.Account;
import android.content.Context;

public class DeviceIdProviderFactory {
   /**
    * Volatile so the unsynchronised first check sees a fully constructed provider.
    */
   public volatile DeviceIdProvider provider;
   public AccountKeyValueStore store;
   public Account account;

   public DeviceIdProvider get(AppLogInstance tracker, Context context, ConfigManager config) {
      if (provider == null) {
         // Locks on the class object, so all factory instances serialise creation even though each
         // keeps its own provider.
         synchronized (DeviceIdProviderFactory.class) {
            if (provider == null) {
               if (context == null) {
                  // A null context fails only on the first call; once a provider exists, later
                  // calls return it regardless of their arguments.
                  throw new IllegalArgumentException(Strings.StringDecoder.decode("", ""));
               }

               if (store == null) {
                  store = new AccountKeyValueStore(tracker, context);
               }

               if (provider == null) {
                  provider = new DeviceIdProvider(tracker, context, config, store);
                  if (account != null) {
                     // Applies an account stored on the factory before the provider existed.
                     provider.setAccount(account);
                  }
               }
            }
         }
      }

      return provider;
   }
}
