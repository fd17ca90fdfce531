/*
 * Produces the device identifiers the tracker reports (install id, device id, serial, SIM ids,
 * telephony id, slot profiles, session id), each cached in a static field shared by all instances.
 * Every getter first returns the cached value, otherwise reads the platform or a key-value store,
 * reconciles it through the local store (which is chained to the account store), appends the
 * optional suffix and caches the result. Failures are logged under the shared tag list and yield
 * an empty string or null instead of throwing. The constructor must finish wiring the stores
 * before any getter runs.
 */
package app.telemetry;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import app.device.DeviceIds;
import app.device.DeviceInfo;
import app.log.Logger2;
import text.BuilderAppender;

import com.bytedance.applog.store.kv.IKVStore;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceIdProvider {
   /**
    * Static caches outlive the instance, so a second provider in the same process sees values
    * computed by the first and does not re-read them.
    */
   public static JSONArray cachedProfiles;
   public static String cachedDeviceId;
   public static String cachedSerialId;
   public static String cachedAndroidId;
   public static String[] cachedIdArray;
   public static String cachedInstallId;
   public static volatile String cachedSessionId;
   public final ConfigManager config;
   /**
    * Either a decoded string or empty; appended to every non-empty identifier so ids from
    * differently configured setups stay distinct.
    */
   public final String suffix;
   public final Context context;
   public final AppLogInstance tracker;
   public final List<String> logTags = Collections.singletonList(Strings.StringDecoder.decode("", ""));
   public CachedSettings localStore;
   public final AccountKeyValueStore accountStore;

   public DeviceIdProvider(AppLogInstance tracker, Context context, ConfigManager config, AccountKeyValueStore accountStore) {
      this.tracker = tracker;
      this.config = config;
      String suffix;
      if (config.settings.hasIdSuffix()) {
         suffix = Strings.StringDecoder.decode("", "");
      } else {
         suffix = "";
      }

      this.suffix = suffix;
      // Application context is kept so the long-lived provider does not retain whichever Activity
      // or Service created it.
      this.context = context.getApplicationContext();
      FileCleaner cleaner = new FileCleaner();
      this.accountStore = accountStore;
      this.localStore = new PrefsStore(config.settings, this.context, Strings.StringDecoder.decode("", ""), config.settings.getStoreOption());
      // Chains the preference-backed store to the account store so lookups on localStore can fall
      // back to or sync with account data.
      this.localStore.parent = accountStore;
      if (!config.settings.isIdRefreshDisabled()) {
         Runnable refreshTask = new FileCleanupTask(cleaner);
         (new Thread(refreshTask)).start();
      }

      // Runs last because setAccount forwards to accountStore, which must already be assigned.
      this.setAccount(config.settings.getAccount());
   }

   public String getInstallId() {
      // An empty cached value counts as missing, so a failed earlier lookup is retried on the next
      // call.
      if (!TextUtils.isEmpty(cachedInstallId)) {
         return cachedInstallId;
      }

      try {
         IKVStore store = KVStoreFactory.create(this.config.settings, this.context, Strings.StringDecoder.decode("", ""));
         String installId = store.getString(Strings.StringDecoder.decode("", ""), (String)null);
         // A stored value that is missing or not a valid hex id is replaced with a fresh random
         // UUID, which is persisted so later runs reuse it.
         if (!JsonUtils2.isValidHexId(installId)) {
            installId = UUID.randomUUID().toString();
            store.putString(Strings.StringDecoder.decode("", ""), installId);
         } else {
            this.accountStore.getHexIdValue(installId, (String)null);
         }

         if (!TextUtils.isEmpty(installId)) {
            installId = StringBuilderFactory.create(installId).append(this.suffix).toString();
         }

         cachedInstallId = installId;
         return installId;
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         List<String> tags = this.logTags;
         String message = Strings.StringDecoder.decode("", "");
         Object[] args = new Object[0];
         logger.errorWithTags(tags, message, e, args);
         // Returns an empty string on failure, unlike the other getters here, which return null.
         return "";
      }
   }

   public void setUserId(String userId) {
      this.localStore.setUserId(userId);
      Logger2 logger = this.tracker.logger;
      List<String> tags = this.logTags;
      StringBuilder message = new StringBuilder();
      BuilderAppender.append("", "", message, userId, "", "");
      // The session id is appended from the static cache as it stands, which may still be null if
      // getSessionId has not run yet.
      logger.debugWithTags(tags, message.append(cachedSessionId).toString());
   }

   public String getDeviceId() {
      if (!TextUtils.isEmpty(cachedDeviceId)) {
         return cachedDeviceId;
      } else {
         ConfigManager config = this.config;
         boolean androidIdAllowed;
         // Android id is read only when the setting allows it and the decoded name is absent from
         // the config's stored list; otherwise the code falls through to the stored or generated
         // id.
         if (config.settings.isAndroidIdEnabled() && !config.isInStoredList(Strings.StringDecoder.decode("", ""))) {
            androidIdAllowed = true;
         } else {
            androidIdAllowed = false;
         }

         String deviceId;
         if (!androidIdAllowed) {
            deviceId = "";
         } else {
            deviceId = DeviceInfo.readAndroidId(this.context);
         }

         String result;
         try {
            // A platform id that is a valid hex id and not equal to the decoded constant is
            // reconciled through the local store; any other value takes the stored-or-generated
            // branch.
            if (JsonUtils2.isValidHexId(deviceId) && !Strings.StringDecoder.decode("", "").equals(deviceId)) {
               deviceId = this.localStore.getIdValue((String)null, deviceId);
            } else {
               String key = Strings.StringDecoder.decode("", "");
               IKVStore store = KVStoreFactory.create(this.config.settings, this.context, Strings.StringDecoder.decode("", ""));
               String storedId = store.getString(key, (String)null);
               if (JsonUtils2.isValidHexId(storedId)) {
                  this.accountStore.getIdValue(storedId, (String)null);
                  deviceId = storedId;
               } else {
                  // 80 random bits printed in hex give up to 20 characters; short results are
                  // padded below, so e.g. "3a9" becomes ten 'F's followed by "3a9".
                  StringBuilder randomId = StringBuilderFactory.create(new BigInteger(80, new SecureRandom()).toString(16));
                  if (randomId.charAt(0) == '-') {
                     randomId.deleteCharAt(0);
                  }

                  // Left-pad the random hex id with 'F' up to 13 characters
                  int padding = 13 - randomId.length();
                  if (padding > 0) {
                     StringBuilder padded = new StringBuilder();

                     while(padding > 0) {
                        padded.append('F');
                        --padding;
                     }

                     padded.append(randomId);
                     randomId = padded;
                  }

                  key = Strings.StringDecoder.decode("", "");
                  String generatedId = randomId.toString();
                  // Persisted so the same generated id is reused on later launches instead of a
                  // new one each time.
                  store.putString(key, generatedId);
                  deviceId = generatedId;
               }
            }
         } catch (Throwable e) {
            Logger2 logger = this.tracker.logger;
            List<String> tags = this.logTags;
            String message = Strings.StringDecoder.decode("", "");
            Object[] args = new Object[0];
            logger.errorWithTags(tags, message, e, args);
         }

         if (!TextUtils.isEmpty(deviceId)) {
            result = StringBuilderFactory.create(deviceId).append(this.suffix).toString();
         } else {
            result = deviceId;
         }

         // Only non-empty results are cached, so an empty id is recomputed on the next call.
         if (!TextUtils.isEmpty(result)) {
            cachedDeviceId = result;
         }

         return result;
      }
   }

   public String getUdid() {
      if (!TextUtils.isEmpty(cachedAndroidId)) {
         return cachedAndroidId;
      }

      try {
         String serial = DeviceIds.getSerialNumber(this.context);
         // The serial number is passed through the local store, which decides the value actually
         // used; that value is cached under cachedAndroidId.
         String udid = this.localStore.getNonBlankValue((String)null, serial);
         if (!TextUtils.isEmpty(udid)) {
            udid = StringBuilderFactory.create(udid).append(this.suffix).toString();
         }

         cachedAndroidId = udid;
         return udid;
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         List<String> tags = this.logTags;
         String message = Strings.StringDecoder.decode("", "");
         Object[] args = new Object[0];
         logger.errorWithTags(tags, message, e, args);
         return null;
      }
   }

   public String[] getSimIds() {
      String[] cached = cachedIdArray;
      // An empty cached array counts as missing, so SIM ids are re-read until at least one is
      // found.
      if (cached != null && cached.length > 0) {
         return cached;
      }

      try {
         String[] simIds = DeviceIds.getIccIds(this.context);
         simIds = this.localStore.resolveArray((String[])null, simIds);
         if (simIds == null) {
            // Normalises a null result to an empty array so the suffix loop and callers never see
            // null on success.
            simIds = new String[0];
         }

         for (int i = 0; i < simIds.length; ++i) {
            // The suffix is appended to each element in place, so the array cached and returned
            // carries the suffixed values.
            simIds[i] = StringBuilderFactory.create(simIds[i]).append(this.suffix).toString();
         }

         cachedIdArray = simIds;
         return simIds;
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         List<String> tags = this.logTags;
         String message = Strings.StringDecoder.decode("", "");
         Object[] args = new Object[0];
         logger.errorWithTags(tags, message, e, args);
         return null;
      }
   }

   public String getOaid() {
      if (!TextUtils.isEmpty(cachedSerialId)) {
         return cachedSerialId;
      }

      try {
         ConfigManager config = this.config;
         boolean imeiAllowed = false;
         if (config.settings.isTelephonyIdEnabled()) {
            imeiAllowed = !config.isInStoredList(Strings.StringDecoder.decode("", ""));
         }

         String imei;
         // With telephony ids disallowed, the value configured in settings is used instead of
         // reading the device.
         if (imeiAllowed) {
            imei = DeviceIds.getImei(this.context);
         } else {
            imei = this.config.settings.getImei();
         }

         // The chosen value goes through the local store, and the result is cached in
         // cachedSerialId.
         String oaid = this.localStore.getNonEmptyValue((String)null, imei);
         if (!TextUtils.isEmpty(oaid)) {
            oaid = StringBuilderFactory.create(oaid).append(this.suffix).toString();
         }

         cachedSerialId = oaid;
         return oaid;
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         List<String> tags = this.logTags;
         String message = Strings.StringDecoder.decode("", "");
         Object[] args = new Object[0];
         logger.errorWithTags(tags, message, e, args);
         return null;
      }
   }

   public JSONArray getAccountList() {
      JSONArray cached = cachedProfiles;
      // Only a null cache triggers a reload; an empty array, once cached, is returned as is.
      if (cached != null) {
         return cached;
      }

      try {
         ConfigManager config = this.config;
         boolean allowed = false;
         if (config.settings.isTelephonyIdEnabled()) {
            allowed = !config.isInStoredList(Strings.StringDecoder.decode("", ""));
         }

         if (!allowed) {
            // A fresh empty array is returned without caching, so the permission check runs again
            // on the next call.
            return new JSONArray();
         }

         JSONArray slots = DeviceIds.getSlotIdentifiers(this.context);
         if (slots == null) {
            // Falls back to building the slot array when the direct query returns null.
            slots = DeviceIds.buildSlotJsonArray(this.context);
         }

         JSONArray profiles = new JSONArray(this.localStore.getJsonValue((String)null, slots.toString()));
         // Only one decoded field of each profile object gets the suffix; entries that are not
         // objects or lack the field are left unchanged.
         if (!TextUtils.isEmpty(this.suffix) && profiles.length() != 0) {
            for (int i = 0; i < profiles.length(); ++i) {
               JSONObject profile = profiles.optJSONObject(i);
               if (profile != null) {
                  String value = profile.optString(Strings.StringDecoder.decode("", ""));
                  if (!TextUtils.isEmpty(value)) {
                     profile.remove(Strings.StringDecoder.decode("", ""));
                     value = StringBuilderFactory.create(value).append(this.suffix).toString();
                     profile.put(Strings.StringDecoder.decode("", ""), value);
                  }
               }
            }
         }

         cachedProfiles = profiles;
         return profiles;
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         List<String> tags = this.logTags;
         String message = Strings.StringDecoder.decode("", "");
         Object[] args = new Object[0];
         logger.errorWithTags(tags, message, e, args);
         return null;
      }
   }

   public void setAccount(Account account) {
      AccountKeyValueStore store = this.accountStore;
      if (store != null) {
         store.setAccount(account);
      }

   }

   public String getSessionId() {
      if (!TextUtils.isEmpty(cachedSessionId)) {
         return cachedSessionId;
      } else {
         // The value from the local store is cached even if empty, but an empty cache is
         // re-queried next call.
         cachedSessionId = this.localStore.getValidIdValue("", "");
         return cachedSessionId;
      }
   }

   public void updateSessionId(String sessionId) {
      // Ignored unless the new id is a non-zero value that differs from the cached one; the local
      // store then decides which of the two is kept.
      if (JsonUtils2.isNonZeroValue(sessionId)) {
         if (!JsonUtils2.isEqualOrEmpty(sessionId, cachedSessionId)) {
            cachedSessionId = this.localStore.getValidIdValue(sessionId, cachedSessionId);
         }
      }
   }

   /** Drops a stored id from the local store and the account store behind it. */
   public void remove(String key) {
      this.localStore.removeKey(key);
   }
}
