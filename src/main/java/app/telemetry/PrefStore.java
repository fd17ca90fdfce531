/*
 * Stores values in platform SharedPreferences under plain keys, and converts entries still held in
 * encrypted form the first time they are read. prefix() is empty, so a plain key is just the
 * caller's name. Each getter looks for the encrypted key, a fixed prefix plus the name. If that
 * key exists, the getter decrypts its string with keys loaded for the context and suffix, deletes
 * the encrypted entry and writes the value back in plain form through the matching put method. It
 * then reads the plain key. apply() updates the in-memory copy at once, so that final read already
 * sees the converted value.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import app.log.LoggerFactory;

public class PrefStore extends BaseStore {
    public PrefStore(String suffix, Context context, String storeName) {
        super(suffix, context, storeName);
        // Opens a second preferences file, named from a fixed prefix plus the suffix, only to test
        // two marker keys. When the first key is absent and the second present, the store for this
        // suffix is migrated; in every other case nothing happens.
        SharedPreferences preferences = PrefsStore.openPreferences(this.context,
                StringBuilderFactory.create(Strings.StringDecoder.decode("", "")).append(this.suffix).toString(), 0);
        if (!preferences.contains(Strings.StringDecoder.decode("", ""))) {
            if (preferences.contains(Strings.StringDecoder.decode("", ""))) {
                KVStoreFactory.migrate(this.prefs, this.suffix);
            }
        }
    }

    @Override // app.telemetry.BaseStore
    public String prefix() {
        return "";
    }

    @Override // app.telemetry.BaseStore
    public void remove2(String str) {
        // Removes only the encrypted form of an entry, and logs only when one was present.
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            prefs.edit().remove(encKey).apply();
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, encKey);
        }
    }

    @Override // app.telemetry.BaseStore
    public void putInt2(String str, int i2) {
        prefs.edit().putInt(prefix() + str, i2).apply();
    }

    @Override // app.telemetry.BaseStore
    public void putLong2(String str, long j2) {
        prefs.edit().putLong(prefix() + str, j2).apply();
    }

    @Override // app.telemetry.BaseStore
    public void putString5(@NonNull String str, String str2) {
        prefs.edit().putString(prefix() + str, str2).apply();
    }

    @Override // app.telemetry.BaseStore
    public void putStringSet2(String str, Set<String> set) {
        prefs.edit().putStringSet(prefix() + str, set).apply();
    }

    @Override // app.telemetry.BaseStore
    public void putBoolean2(String str, boolean z) {
        prefs.edit().putBoolean(prefix() + str, z).apply();
    }

    @Override // app.telemetry.BaseStore
    public boolean getBoolean(String str, boolean z) {
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            String string = prefs.getString(encKey, null);
            boolean backupValue = z;
            // An empty encrypted string keeps the caller's default, which is then written as the
            // plain value.
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Boolean.parseBoolean turns any decrypted text other than "true" (ignoring
                    // case) into false rather than an error.
                    backupValue = Boolean.parseBoolean(EncryptedPrefs.decrypt(string, EncryptedPrefs.loadKeys(this.context, this.suffix), this.suffix));
                } catch (Throwable th) {
                    LoggerFactory.getLogger().warn(Strings.StringDecoder.decode("", ""), th, this.suffix, str);
                }
            }
            prefs.edit().remove(encKey).apply();
            remove2(str);
            putBoolean2(str, backupValue);
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, str);
        }
        return prefs.getBoolean(prefix() + str, z);
    }

    @Override // app.telemetry.BaseStore
    public int getInt(String str, int i2) {
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            String string = prefs.getString(encKey, null);
            int backupValue = i2;
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Example: a decrypted "42" is stored and returned as 42, while a decrypted
                    // "abc" throws NumberFormatException, which is logged, and the default i2 is
                    // stored instead.
                    backupValue = Integer.parseInt(EncryptedPrefs.decrypt(string, EncryptedPrefs.loadKeys(this.context, this.suffix), this.suffix));
                } catch (Throwable th) {
                    LoggerFactory.getLogger().warn(Strings.StringDecoder.decode("", ""), th, this.suffix, str);
                }
            }
            prefs.edit().remove(encKey).apply();
            remove2(str);
            putInt2(str, backupValue);
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, str);
        }
        return prefs.getInt(prefix() + str, i2);
    }

    @Override // app.telemetry.BaseStore
    public long getLong(String str, long j2) {
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            String string = prefs.getString(encKey, null);
            long backupValue = j2;
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Decrypted text that is not a number or is out of long range is caught the
                    // same way and falls back to j2.
                    backupValue = Long.parseLong(EncryptedPrefs.decrypt(string, EncryptedPrefs.loadKeys(this.context, this.suffix), this.suffix));
                } catch (Throwable th) {
                    LoggerFactory.getLogger().warn(Strings.StringDecoder.decode("", ""), th, this.suffix, str);
                }
            }
            prefs.edit().remove(encKey).apply();
            remove2(str);
            putLong2(str, backupValue);
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, str);
        }
        return prefs.getLong(prefix() + str, j2);
    }

    @Override // app.telemetry.BaseStore
    public String getString(@NonNull String str, @Nullable String str2) {
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            String string = prefs.getString(encKey, null);
            String decrypt = str2;
            if (!TextUtils.isEmpty(string)) {
                // Decryption here is not wrapped in a try, so an exception from it propagates to
                // the caller and the encrypted entry stays in place.
                decrypt = EncryptedPrefs.decrypt(string, EncryptedPrefs.loadKeys(this.context, this.suffix), this.suffix);
            }
            prefs.edit().remove(encKey).apply();
            remove2(str);
            putString5(str, decrypt);
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, str);
        }
        return prefs.getString(prefix() + str, str2);
    }

    @Override // app.telemetry.BaseStore
    public Set<String> getStringSet(String str, Set<String> set) {
        String encKey = StringBuilderFactory.concat(Strings.StringDecoder.decode("", ""), str);
        if (prefs.contains(encKey)) {
            String string = prefs.getString(encKey, null);
            Set<String> parseStringSet = set;
            if (!TextUtils.isEmpty(string)) {
                parseStringSet = EncryptedPrefs.parseStringSet(EncryptedPrefs.decrypt(string, EncryptedPrefs.loadKeys(this.context, this.suffix), this.suffix), this.suffix);
            }
            prefs.edit().remove(encKey).apply();
            remove2(str);
            // A null parse result becomes an empty set, so a plain entry is always written. Later
            // reads then return that stored empty set instead of the caller's default.
            if (parseStringSet == null) {
                parseStringSet = new HashSet<>();
            }
            putStringSet2(str, parseStringSet);
            LoggerFactory.getLogger().info(Strings.StringDecoder.decode("", ""), this.suffix, str);
        }
        return prefs.getStringSet(prefix() + str, set);
    }
}
