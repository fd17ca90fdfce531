/*
 * Reads an app id from the first row of a content provider query. It reports itself available only
 * when a system property equals an expected string, and that check is computed through a Lazy.
 * Query failures are swallowed, leaving the value null, and the cursor is closed in a finally
 * block.
 */
package app.probe;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import info.InfoSource;
import app.lib.id.core.util.Lazy;
import keys.KeyHolder;

public final class ProviderProbe implements InfoSource {
  public static final Lazy<Boolean> propertyMatch = new Lazy<Boolean>() {
    @Override public Boolean compute(Object... params) {
      String value = getProperty(KeyHolder.decode("", ""), KeyHolder.decode("", ""));
      return KeyHolder.decode("", "").equals(value);
    }
  };

  @Override
  public Info fetch(Context context) {
    Info info = new Info();
    Uri uri = Uri.parse(KeyHolder.decode("", ""));
    if (uri != null) {
      Cursor cursor = null;
      try {
        cursor = context.getContentResolver().query(uri, null, null, null, null);
        String appId = null;
        // Only the first row is read, and an empty or null cursor leaves the value null; a missing
        // column gives index -1, and any exception that causes lands in the catch below.
        if (cursor != null && cursor.moveToNext()) {
          appId = cursor.getString(cursor.getColumnIndex(KeyHolder.decode("", "")));
        }
        info.value = appId;
      } catch (Exception e) {
        KeyHolder.decode("", "");
        e.getMessage();
      } finally {
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Exception e) {
            KeyHolder.decode("", "");
            e.getMessage();
          }
        }
      }
    }
    return info;
  }

  @Override public boolean isAvailable(Context context) {
    return propertyMatch.get();
  }

  public static String getProperty(String key, String defaultValue) {
    String ret = defaultValue;
    try {
      // SystemProperties is a hidden platform class, so any Throwable, including a linkage error,
      // leaves the default value in place.
      ret = SystemProperties.get(key, defaultValue);
    } catch (Throwable ignore) {
    }
    return ret;
  }
}
