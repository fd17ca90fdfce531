/*
 * Gets an app id from a bound service by sending this app's package name and a hex digest of its
 * first signing certificate. When a fallback is set and a checked package is missing or below
 * version 1, the fallback handles the request instead. The check is held in a Lazy used by both
 * fetch and isAvailable. The service call goes through ServiceCaller, so fetch blocks until the
 * binding settles.
 */
package app.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

import info.InfoSource;
import app.ipc.IAppInfoQuery;
import app.lib.id.core.util.Lazy;
import keys.KeyHolder;

public final class SignatureProbe implements InfoSource {
  public final InfoSource fallback;
  /**
   * Yields false when the package is absent, because the lookup exception is caught, or when its
   * version code is below 1.
   */
  public Lazy<Boolean> signatureCheck =  new Lazy<Boolean>() {
    @Override public Boolean compute(Object... params) {
      Context c = (Context) params[0];
      try {
        PackageInfo pInfo = c.getPackageManager().getPackageInfo(KeyHolder.decode("", ""), 0);
        if (pInfo == null) {
          return false;
        }
        long versionCode;
        // getLongVersionCode exists from API 28; older releases only have the int versionCode
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          versionCode = pInfo.getLongVersionCode();
        } else {
          versionCode = pInfo.versionCode;
        }
        return versionCode >= 1;
      } catch (Exception e) {
        return false;
      }
    }
  };

  public SignatureProbe(InfoSource fallback) {
    this.fallback = fallback;
  }

  @Override
  public Info fetch(final Context context) {
    // With no fallback, the service is tried whatever the check says.
    if (fallback != null && !signatureCheck.get()) {
      return fallback.fetch(context);
    } else {
      Intent intent = new Intent();
      intent.setComponent(
          new ComponentName(KeyHolder.decode("", ""), KeyHolder.decode("", "")));
      intent.setAction(KeyHolder.decode("", ""));
      String appId =
          new ServiceCaller<>(context, intent, new ServiceCaller.BinderAdapter<IAppInfoQuery, String>() {
            @Override public IAppInfoQuery toService(IBinder iBinder) {
              if (iBinder == null) {
                return null;
              }
              IInterface iin = iBinder.queryLocalInterface(KeyHolder.decode("", ""));
              return iin instanceof IAppInfoQuery ? (IAppInfoQuery) iin : new IAppInfoQuery.Stub.Proxy(iBinder);
            }

            @Override public String invoke(IAppInfoQuery service) throws RemoteException {
              String result = null;
              if (service != null) {
                Signature[] signatures;
                try {
                  PackageInfo packageInfo = context.getPackageManager()
                      .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                  signatures = packageInfo != null ? packageInfo.signatures : null;
                } catch (Exception e) {
                  e.printStackTrace();
                  signatures = null;
                }
                // Hex digest of the first signing certificate
                String signHash = null;
                if (signatures != null && signatures.length > 0) {
                  byte[] cert = signatures[0].toByteArray();
                  try {
                    MessageDigest digest = MessageDigest.getInstance(KeyHolder.decode("", ""));
                    if (digest != null) {
                      byte[] hash = digest.digest(cert);
                      StringBuilder builder = new StringBuilder();
                      for (byte b : hash) {
                        // OR-ing with 0x100 forces three hex digits, so substring(1, 3) always
                        // keeps two: byte 0x0a becomes 0x10a, then "10a", then "0a".
                        builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                      }
                      signHash = builder.toString();
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                // No remote call is made when no digest was computed, and the result then stays
                // null.
                if (!TextUtils.isEmpty(signHash)) {
                  result = service.queryAppInfo(context.getPackageName(), signHash,
                      KeyHolder.decode("", ""));
                }
              }
              return result;
            }
          }).execute();
      Info info = new Info();
      info.value = appId;
      return info;
    }
  }

  @Override
  public boolean isAvailable(Context context) {
    if (context == null) return false;
    // Passes the context, which compute reads as params[0].
    boolean service = signatureCheck.get(context);
    if (fallback != null && !service) {
      return fallback.isAvailable(context);
    }
    return service;
  }
}
