/*
 * Collector that adds a hash of the app's first signing certificate to the result JSON under a
 * decoded key. Lookup or hashing problems leave the key out, but collect still reports success.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import app.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureInfoProvider extends BaseCollector {
   public final AppLogInstance tracker;
   public final Context appContext;

   public SignatureInfoProvider(AppLogInstance tracker, Context appContext) {
      super(true, false);
      this.tracker = tracker;
      this.appContext = appContext;
   }

   @Override
   public String getName() {
      return Strings.StringDecoder.decode("", "");
   }

   @Override
   public boolean collect(JSONObject result) throws JSONException {
      PackageInfo packageInfo;
      try {
         // 64 requests the package signatures
         packageInfo = PackageUtils.getPackageInfo(this.appContext, this.appContext.getPackageName(), 64);
      } catch (Throwable e) {
         Logger2 logger = this.tracker.logger;
         Object[] args = new Object[0];
         logger.error(Strings.StringDecoder.decode("", ""), e, args);
         // A failed package lookup is logged and treated as "no signature" rather than aborting
         // the collection.
         packageInfo = null;
      }

      String signatureHash = null;
      if (packageInfo != null) {
         Signature[] signatures = packageInfo.signatures;
         // Only the first signature is hashed; a null or empty signature array leaves the hash
         // null.
         if (signatures != null && signatures.length > 0 && signatures[0] != null) {
            signatureHash = HashUtils.hashBytes(signatures[0].toByteArray());
         }
      }

      if (signatureHash != null) {
         result.put(Strings.StringDecoder.decode("", ""), signatureHash);
      }

      // Returns true even when no hash was added, so a missing signature never fails collection.
      return true;
   }
}
