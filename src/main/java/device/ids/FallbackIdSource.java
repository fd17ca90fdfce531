/*
 * Queries an identifier from a bound service, with an optional fallback source. versionCheck tests
 * whether a given package is installed with a version code of at least 1. When that test fails and
 * a fallback exists, getName, query and isSupported all delegate to the fallback. Otherwise query
 * binds a service through ServiceCaller and sends a raw Binder transaction carrying three strings:
 * the caller's package name, a hex digest of its first signing certificate and one more string.
 * The reply string becomes the id.
 */
package device.ids;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ipc.IAppInfoQuery;
import app.log.LoggerFactory;
import app.telemetry.PackageUtils;
import app.telemetry.ServiceCaller;
import app.telemetry.StringBuilderFactory;
import app.telemetry.ValueProvider;
import monitor.IdSource;
import strings.StringDecoder;

import java.security.MessageDigest;

public final class FallbackIdSource implements IdSource {

    /**
     * Expects the Context as the first argument and answers whether the target package is
     * installed with version code 1 or higher; any lookup failure gives false.
     */
    public ValueProvider<Boolean> versionCheck = new ValueProvider<Boolean>() {
        @Override
        public final Boolean compute(Object[] objArr) {
            String packageName = StringDecoder.decode("", "");
            try {
                PackageInfo packageInfo = PackageUtils.getPackageInfo((Context) objArr[0], packageName, 0);
                if (packageInfo != null) {
                    // getLongVersionCode exists from API 28; earlier levels read the int
                    // versionCode, widened to long.
                    long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                    LoggerFactory.get().debug(StringDecoder.decode("", "") + versionCode);
                    return versionCode >= 1;
                }
                LoggerFactory.get().warn(StringDecoder.decode("", ""));
                return false;
            } catch (Throwable th) {
                LoggerFactory.get().error(1, StringDecoder.decode("", ""), th, packageName);
            }
            return false;
        }
    };


    /**
     * May be null, in which case this source never delegates and always uses its own service
     * query.
     */
    public final IdSource fallback;

    public FallbackIdSource(IdSource fallback) {
        this.fallback = fallback;
    }

    /**
     * Reads the app's own signatures (flag 64 is PackageManager.GET_SIGNATURES) and hashes only
     * the first with the MessageDigest algorithm named by StringDecoder. Returns lowercase hex, or
     * null when there are no signatures or hashing fails.
     */
    public final String getSigningHash(Context context) {
        Signature[] signatureArr;
        try {
            PackageInfo packageInfo = PackageUtils.getPackageInfo(context, context.getPackageName(), 64);
            if (packageInfo != null) {
                signatureArr = packageInfo.signatures;
            } else {
                signatureArr = null;
            }
        } catch (Throwable th) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), th);
            signatureArr = null;
        }
        if (signatureArr == null || signatureArr.length <= 0) {
            return null;
        }
        byte[] byteArray = signatureArr[0].toByteArray();
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode("", ""));
            if (instance == null) {
                return null;
            }
            byte[] digest = instance.digest(byteArray);
            StringBuilder sb = new StringBuilder();
            for (byte b2 : digest) {
                // Setting bit 256 forces three hex digits so substring(1, 3) keeps a leading zero.
                // Byte -1 gives 255|256=511, "1ff", "ff"; byte 10 gives 266, "10a", "0a".
                sb.append(Integer.toHexString(b2 & 255 | 256).substring(1, 3));
            }
            return sb.toString();
        } catch (Throwable th2) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), th2);
        }
        return null;
    }

    @Override // monitor.IdSource
    public final String getName() {
        // Delegates only when a fallback exists and the version check fails; otherwise this
        // source's own name is used.
        if (this.fallback != null && !this.versionCheck.get().booleanValue()) {
            return this.fallback.getName();
        }
        return StringDecoder.decode("", "");
    }

    @Override // monitor.IdSource
    public final IdSource.Result query(@NonNull final Context context) {
        if (this.fallback != null && !this.versionCheck.get().booleanValue()) {
            return this.fallback.query(context);
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        intent.setAction(StringDecoder.decode("", ""));
        // Holds wall-clock milliseconds, not nanoseconds, and is used only to log how long the
        // signing hash took to become ready.
        final long nanoTime = System.currentTimeMillis();
        LoggerFactory.get().debug(StringDecoder.decode("", ""), new Object[0]);
        // ServiceCaller is given the intent and a transaction that converts the binder with
        // asInterface and then runs call; execute yields call's result. A null string still
        // produces a non-null Result whose id is null.
        String str = (String) new ServiceCaller<IAppInfoQuery, String>(context, intent, new ServiceCaller.Transaction<IAppInfoQuery, String>() {
            @Override // app.telemetry.ServiceCaller.Transaction
            public IAppInfoQuery asInterface(IBinder iBinder) {
                return IAppInfoQuery.Stub.asInterface(iBinder);
            }

            @Override // app.telemetry.ServiceCaller.Transaction
            public String call(IAppInfoQuery service) throws RemoteException {
                if (service != null) {
                    String str = getSigningHash(context);
                    LoggerFactory.get().debug(StringBuilderFactory.concat(StringDecoder.decode("", ""), str));
                    if (!TextUtils.isEmpty(str)) {
                        LoggerFactory.get().debug(StringBuilderFactory.create(StringDecoder.decode("", "")).append(System.currentTimeMillis() - nanoTime).toString());
                        String packageName = context.getPackageName();
                        String extra = StringDecoder.decode("", "");
                        // The proxy's remote binder is used directly so the interface token and
                        // three strings can be written in a fixed order. The token and transaction
                        // code 1 must match what the service reads.
                        IAppInfoQuery.Stub.Proxy proxy = (IAppInfoQuery.Stub.Proxy) service;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken(StringDecoder.decode("", ""));
                            data.writeString(packageName);
                            data.writeString(str);
                            data.writeString(extra);
                            proxy.remote.transact(1, data, reply, 0);
                            // readException rethrows an exception the remote side wrote, before
                            // any reply string is read.
                            reply.readException();
                            return reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                }
                return null;
            }
        }).execute();
        IdSource.Result result = new IdSource.Result();
        result.id = str;
        return result;
    }

    @Override // monitor.IdSource
    public final boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        Boolean present = this.versionCheck.get(context);
        LoggerFactory.get().debug(StringDecoder.decode("", "") + present);
        // When the check passes, or there is no fallback, its result is final; otherwise support
        // is decided by the fallback.
        if (this.fallback == null || present) {
            return present;
        }
        LoggerFactory.get().debug(StringBuilderFactory.create(StringDecoder.decode("", "")).append(this.fallback.isSupported(context)).toString());
        return this.fallback.isSupported(context);
    }
}
