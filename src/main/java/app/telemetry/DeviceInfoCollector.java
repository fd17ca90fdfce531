/*
 * Builds a JSON snapshot of the SDK's configuration and runtime state whenever the event bus asks
 * this supplier for data. Settings are read from the InitConfig; logger, packer and context come
 * from the AppLogInstance. A few values go straight into the root object, and most go into a
 * nested device object that is attached to the root only at the very end. Each step has its own
 * catch, so the first failure of any kind ends the method and returns whatever the root holds at
 * that moment.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;


import app.crypto.Encryptor;
import app.flags.FlagUtils;
import app.log.EventBus;
import app.api.InitConfig;
import app.text.StringDecoder;

/**
 * Holds the two sources it reads and rebuilds the whole snapshot from scratch on every get() call,
 * so it keeps no state between calls.
 */
public class DeviceInfoCollector implements EventBus.DataSupplier {
   /**
    * Supplies the logger and packer presence checks and the Android context used for the network
    * availability check.
    */
   public final AppLogInstance config;
   /**
    * Supplies almost every reported setting, along with the encryptor, the flag sets and the
    * version info.
    */
   public final InitConfig dataStore;

   /**
    * Keys and fixed values all come from StringDecoder.decode, so the emitted key names cannot be
    * read from this source. Once the device object exists, a failure in any step returns the root
    * without it, and every device field collected so far is lost.
    */
   @Override
   public Object get() {
      JSONObject root = new JSONObject();

      try {
         // If even the app key cannot be written, an empty root is returned.
         root.put(StringDecoder.decode("", ""), this.dataStore.getAppKey());
      } catch (Throwable e) {
         return root;
      }

      JSONObject device;

      try {
         // The SDK version goes into the root, and the new device object starts with two constant
         // pairs.
         root.put(StringDecoder.decode("", ""), this.dataStore.getSdkVersion());
         device = new JSONObject();
         device.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         device.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      } catch (Throwable e) {
         return root;
      }

      try {
         // Only records whether an encryptor is configured; the details are written in the next
         // block.
         device.put(StringDecoder.decode("", ""), (this.dataStore.getEncryptor() != null));
      } catch (Throwable e) {
         return root;
      }

      try {
         // The type entry is written only when an encryptor is present. A SessionEncryptor reports
         // its own encryptorType() unless that equals one decoded constant, in which case a
         // decoded fallback is used. Any other encryptor class gets a separate fixed value.
         if ((this.dataStore.getEncryptor() != null)) {
            Encryptor encryptor = this.dataStore.getEncryptor();
            device.put(StringDecoder.decode("", ""), encryptor != null ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            if (encryptor instanceof SessionEncryptor) {
               device.put(StringDecoder.decode("", ""), !StringDecoder.decode("", "").equals(((SessionEncryptor) encryptor).encryptorType()) ? ((SessionEncryptor) encryptor).encryptorType() : StringDecoder.decode("", ""));
            } else {
               device.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
         }
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isLoggingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getLogHandler() != null);
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isTestMode());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isBackgroundSyncEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isBatchingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isCachingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isCompressionEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         // The key is left out entirely when the module list is null or empty, rather than being
         // written as an empty string.
         if (this.dataStore.getEnabledModules() != null && !this.dataStore.getEnabledModules().isEmpty()) {
            device.put(StringDecoder.decode("", ""), TextUtils.join(StringDecoder.decode("", ""), this.dataStore.getEnabledModules()));
         }
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isLocationEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isAutoTrackingEnabled());
      } catch (Throwable e) {
         return root;
      }

      // Each mask is tested in turn, 4 first, then 2, then 8, and the matching entries are added
      // in that order. For example, if hasFlag reports true for 4 and 8 but not 2, the list holds
      // two entries: the one for 4 first, then the one for 8.
      try {
         List<String> networkInfos = new ArrayList();
         if (FlagUtils.hasFlag(this.dataStore.getNetworkFlags(), 4)) {
            networkInfos.add(StringDecoder.decode("", ""));
         }

         if (FlagUtils.hasFlag(this.dataStore.getNetworkFlags(), 2)) {
            networkInfos.add(StringDecoder.decode("", ""));
         }

         if (FlagUtils.hasFlag(this.dataStore.getNetworkFlags(), 8)) {
            networkInfos.add(StringDecoder.decode("", ""));
         }

         // The joined list goes into the root rather than the device object, and it is omitted
         // when no mask matched. A value already written there survives a later failure, because
         // the root is what gets returned.
         if (!networkInfos.isEmpty()) {
            root.put(StringDecoder.decode("", ""), TextUtils.join(StringDecoder.decode("", ""), networkInfos));
         }
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isLifecycleTrackingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getMaxBatchSize());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getFlushInterval());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getConnectTimeout());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getReadTimeout());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getMaxQueueSize());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getRetryCount());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getSessionTimeout());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isOfflineModeEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isPersistenceEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isCrashReportingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isVerboseLoggingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isDeviceIdTrackingEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isAdvertisingIdEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isNetworkMonitoringEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isDebug());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isDebug());
      } catch (Throwable e) {
         return root;
      }

      try {
         // Privacy flag 1 chooses between two decoded string values instead of storing a boolean.
         device.put(StringDecoder.decode("", ""), FlagUtils.hasFlag(this.dataStore.getPrivacyFlags(), 1) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
      } catch (Throwable e) {
         return root;
      }

      try {
         // The next two entries record only whether the logger and packer objects exist on the
         // AppLogInstance.
         device.put(StringDecoder.decode("", ""), this.config.logger != null);
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.config.packer != null);
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getEnvironment());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getRegion());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getBaseUrl());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isCertificatePinningEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getLogLevel());
      } catch (Throwable e) {
         return root;
      }

      try {
         // The cache size is converted to a string here, whereas the numeric settings above are
         // stored as numbers.
         device.put(StringDecoder.decode("", ""), String.valueOf(this.dataStore.getMaxCacheSize()));
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getCacheDirectory());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getUserAgent());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getCustomHeaders() != null);
      } catch (Throwable e) {
         return root;
      }

      try {
         // Reads the live network state through the app context, so this value can change between
         // calls even when the configuration does not.
         device.put(StringDecoder.decode("", ""), NetworkInfo2.isNetworkAvailable(this.config.getContext()) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isStrictMode());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.getDataCenter());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isWifiOnlyUpload());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isCustomEndpointEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isFallbackEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         // The endpoint itself is written only when the custom-endpoint flag is true, so a
         // disabled endpoint never appears in the output.
         if (this.dataStore.isCustomEndpointEnabled()) {
            device.put(StringDecoder.decode("", ""), this.dataStore.getCustomEndpoint());
         }
      } catch (Throwable e) {
         return root;
      }

      try {
         device.put(StringDecoder.decode("", ""), this.dataStore.isRemoteConfigEnabled());
      } catch (Throwable e) {
         return root;
      }

      try {
         // A null version info yields a decoded placeholder. Otherwise, the extra versions come
         // first, in array order, followed by each non-empty named version in the fixed order
         // below.
         if (this.dataStore.getVersionInfo() == null) {
            device.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         } else {
            // Example: extras {"a","b"} with only the core version "c" set produces a, b, c joined
            // by the decoded separator. If the extras are null and every named version is empty,
            // TextUtils.join receives an empty list and the value is an empty string.
            List<String> versions = new ArrayList();
            if (this.dataStore.getVersionInfo().getExtraVersions() != null) {
               versions.addAll(Arrays.asList(this.dataStore.getVersionInfo().getExtraVersions()));
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getCoreVersion())) {
               versions.add(this.dataStore.getVersionInfo().getCoreVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getRuntimeVersion())) {
               versions.add(this.dataStore.getVersionInfo().getRuntimeVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getBuildVersion())) {
               versions.add(this.dataStore.getVersionInfo().getBuildVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getApiVersion())) {
               versions.add(this.dataStore.getVersionInfo().getApiVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getRuntimeVersion())) {
               versions.add(this.dataStore.getVersionInfo().getRuntimeVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getPluginVersion())) {
               versions.add(this.dataStore.getVersionInfo().getPluginVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getWrapperVersion())) {
               versions.add(this.dataStore.getVersionInfo().getWrapperVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getProtocolVersion())) {
               versions.add(this.dataStore.getVersionInfo().getProtocolVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getSchemaVersion())) {
               versions.add(this.dataStore.getVersionInfo().getSchemaVersion());
            }

            if (JsonUtils2.isNotEmpty(this.dataStore.getVersionInfo().getBridgeVersion())) {
               versions.add(this.dataStore.getVersionInfo().getBridgeVersion());
            }

            device.put(StringDecoder.decode("", ""), TextUtils.join(StringDecoder.decode("", ""), versions));
         }
      } catch (Throwable e) {
         return root;
      }

      try {
         // The device object is attached only here, after every field has been collected. A
         // failure at this step is swallowed, and the root is returned without it.
         root.put(StringDecoder.decode("", ""), device);
      } catch (Throwable e) {
      }

      return root;
   }

   /**
    * Stores both references as given; get() reads through them on each call, so later changes to
    * either object show up in the next snapshot.
    */
   public DeviceInfoCollector(AppLogInstance config, InitConfig dataStore) {
      this.config = config;
      this.dataStore = dataStore;
   }
}
