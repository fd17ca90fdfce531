/*
 * Reads a string value and a boolean flag from a content provider by calling one of its methods
 * through an unstable client. A missing provider or a RemoteException leaves the result with its
 * field defaults. The client is closed in a finally block, so the bundle is only read after the
 * client has been released.
 */
package app.probe;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import info.InfoSource;
import keys.KeyHolder;

public class BundleProbe implements InfoSource {

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override public Info fetch(Context context) {
    BundleResult result = new BundleResult();
    Bundle bundle = null;
    android.content.ContentProviderClient provider = null;
    try {
      provider = context.getContentResolver()
          .acquireUnstableContentProviderClient(Uri.parse(KeyHolder.decode("", "")));
      if (provider != null) {
        bundle = provider.call(KeyHolder.decode("", ""), null, null);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    } finally {
      if (provider != null) {
        provider.close();
      }
    }
    if (bundle != null) {
      // Keys absent from the bundle fall back to null and false.
      result.value = bundle.getString(KeyHolder.decode("", ""), null);
      result.flag = bundle.getBoolean(KeyHolder.decode("", ""), false);
    }
    return result;
  }

  @Override public boolean isAvailable(Context context) {
    return true;
  }

  public static class BundleResult extends InfoSource.Info {
  }
}
