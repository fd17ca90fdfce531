/*
 * Reads an identifier from a content provider by calling a provider method through a
 * ContentProviderClient. If the returned Bundle has a status int of 0, the id is read from that
 * Bundle. Any other status logs an optional message string, and failures are logged. Both of those
 * paths return null, and isSupported limits use to SDK levels above 28.
 */
package device.ids;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import monitor.IdSource;
import strings.StringDecoder;

public final class ClientIdSource implements IdSource {
    @Override // monitor.IdSource
    public final String getName() {
        return StringDecoder.decode("", "");
    }

    @Override // monitor.IdSource
    public final IdSource.Result query(@NonNull Context context) {
        Uri parse = Uri.parse(StringDecoder.decode("", ""));
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // acquireContentProviderClient gives null when no provider matches the URI, and the
            // method then falls through to return null.
            ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse);
            if (acquireContentProviderClient != null) {
                BaseBundle call = acquireContentProviderClient.call(StringDecoder.decode("", ""), null, null);
                // ContentProviderClient.close exists only from API 24, so older levels use release
                // instead. The client is freed before the Bundle is read because the reply is
                // already held in it.
                if (sdkInt >= 24) {
                    acquireContentProviderClient.close();
                } else {
                    acquireContentProviderClient.release();
                }
                if (call == null) {
                    return null;
                }
                // The status defaults to -1 when its key is absent, so a Bundle without a status
                // counts as a failure, not as success.
                if (call.getInt(StringDecoder.decode("", ""), -1) == 0) {
                    IdSource.Result result = new IdSource.Result();
                    result.id = call.getString(StringDecoder.decode("", ""));
                    return result;
                }
                String string = call.getString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(string)) {
                    LoggerFactory.get().log(1, string);
                }
            }
        } catch (Exception e) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), e);
        }
        return null;
    }

    @Override // monitor.IdSource
    public boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT > 28;
    }
}
