/*
 * Stores preference values as encrypted, Base64-encoded strings under prefix()+key, using a
 * two-element key array whose first element is the key and whose second is the IV. The array lives
 * in a separate SharedPreferences file named from the store name. The three-argument constructor
 * reloads it or generates and saves a random pair, while the four-argument one uses a key from the
 * caller. Both constructors end in storeKeys, which compares a hash of the key with the saved one
 * and migrates the store when they differ. Each getter first moves a legacy plain-typed entry into
 * encrypted form, then decrypts and parses it, falling back to the default on empty or unreadable
 * data.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

import app.log.LoggerFactory;

public class EncryptedPrefs extends BaseStore {

    /**
     * keys[0] is the cipher key and keys[1] the IV, both turned into bytes with String.getBytes();
     * with fewer than two elements, encrypt and decrypt return their input unchanged.
     */
    public final String[] keys;
    /**
     * Returned by loadKeys when no key string is stored, so passing it to encrypt or decrypt gives
     * the input back as is.
     */
    public static final String[] EMPTY_KEYS = new String[0];
    /**
     * Process-wide: once any instance sees a hash mismatch, storeKeys migrates every later
     * instance too, even one whose own hash matches.
     */
    public static boolean sMigrated;

    public EncryptedPrefs(String prefs, Context context, String tag) {
        super(prefs, context, tag);
        // The key file name is a fixed prefix plus the store name, so each store keeps its own key
        // pair.
        final SharedPreferences preferences =
                PrefsStore.openPreferences(context, f4.a_2.a("", "") + prefs, Context.MODE_PRIVATE);
        if (preferences.contains(f4.a_2.a("", ""))) {
            String rawKeys = preferences.getString(f4.a_2.a("", ""), "");
            // The stored string must split into at least two parts, or encryption is skipped for
            // this store.
            this.keys = rawKeys.split(f4.a_2.a("", ""));
        } else {
            keys = UrlParamEncryptor.generateRandomKeys();
            // 首次使用时生成密钥并保存
            StringBuilder builder = new StringBuilder();
            androidx.appcompat.app.e_2.a(builder, keys[0], "", "");
            preferences.edit()
                    .putString(f4.a_2.a("", ""), builder.append(keys[1]).toString())
                    .apply();
        }
        // Runs after keys is set on both branches, because the hash it compares and saves is taken
        // from keys[0].
        storeKeys(preferences, keys);
    }

    @Override
    public void putInt2(String key, int value) {
        // Each typed value is stored as the encrypted text of its string form, and the matching
        // getter parses that text back after decrypting it.
        prefs.edit().putString(prefix() + key,
                encrypt(String.valueOf(value), keys, tag)).apply();
    }

    @Override
    public void putLong2(String key, long value) {
        prefs.edit().putString(prefix() + key,
                encrypt(String.valueOf(value), keys, tag)).apply();
    }

    @Override
    public void putString5(String key, String value) {
        prefs.edit().putString(prefix() + key,
                encrypt(value, keys, tag)).apply();
    }

    @Override
    public void putStringSet2(String key, Set<String> value) {
        // Stored as the set's toString() text; getStringSet reads it back through parseStringSet.
        prefs.edit().putString(prefix() + key,
                encrypt(value.toString(), keys, tag)).apply();
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        prefs.edit().putString(prefix() + key,
                encrypt(String.valueOf(value), keys, tag)).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        // The legacy entry name is derived from key by StringBuilderFactory.concat, and that entry
        // holds a plain boolean, not encrypted text.
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            boolean value = prefs.getBoolean(legacyKey, def);
            // The old entry is removed and its value saved again through putBoolean, so this
            // migration runs once per key and later reads go straight to the encrypted entry.
            prefs.edit().remove(legacyKey).apply();
            remove2(key);
            putBoolean(key, value);
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, key);
        }

        // A missing entry reads as null and an empty one as "", and both return def without using
        // the cipher.
        String value = prefs.getString(prefix() + key, null);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        try {
            // If decryption fails, decrypt returns the stored text, which parseBoolean reads as
            // false unless it is "true" in any letter case.
            return Boolean.parseBoolean(decrypt(value, keys, tag));
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag, key);
            // Drops the unreadable entry so the next read returns def directly.
            remove(key);
            return def;
        }
    }

    @Override
    public int getInt(String key, int def) {
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, key);
            int value = prefs.getInt(legacyKey, def);
            prefs.edit().remove(legacyKey).apply();
            remove2(key);
            putInt(key, value);
        }

        String value = prefs.getString(prefix() + key, null);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        try {
            // Example: if decrypt fails it returns the Base64 text, parseInt throws
            // NumberFormatException, and the catch drops the entry and returns def.
            return Integer.parseInt(decrypt(value, keys, tag));
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag, key);
            remove(key);
            return def;
        }
    }

    @Override
    public long getLong(String key, long def) {
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            long value = prefs.getLong(legacyKey, def);
            prefs.edit().remove(legacyKey).apply();
            remove2(key);
            putLong(key, value);
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, key);
        }

        String value = prefs.getString(prefix() + key, null);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        try {
            return Long.parseLong(decrypt(value, keys, tag));
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag, key);
            remove(key);
            return def;
        }
    }

    @Override
    public String getString(@NonNull String key, @Nullable String def) {
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            String value = prefs.getString(legacyKey, def);
            prefs.edit().remove(legacyKey).apply();
            remove2(key);
            putString(key, value);
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, key);
        }

        String value = prefs.getString(prefix() + key, def);
        if (TextUtils.isEmpty(value)) {
            return def;
        }

        // No parse step follows, so a failed decryption returns the stored Base64 text rather than
        // def.
        return decrypt(value, keys, tag);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            Set<String> value = prefs.getStringSet(legacyKey, def);
            prefs.edit().remove(legacyKey).apply();
            remove2(key);
            // A null legacy set is replaced by an empty set before it is saved again.
            putStringSet(key, value == null ? new HashSet<>() : value);
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, key);
        }

        if (TextUtils.isEmpty(prefs.getString(prefix() + key, null))) {
            return def;
        }

        // The Base64 alphabet has no '[', so text that fails to decrypt cannot parse as a JSON
        // array and yields an empty set rather than def.
        return parseStringSet(decrypt(prefs.getString(prefix() + key,
                        f4.a_2.a("", "")), keys, tag), tag);
    }

    /**
     * Base64-decodes src, runs the cipher in decrypt mode with keys[0] as key bytes and keys[1] as
     * IV bytes, and builds the result with the platform default charset.
     */
    public static String decrypt(String src, String[] keys, String tag) {
        if (keys == null || keys.length < 2) {
            return src;
        }
        String keyStr = keys[0];
        String ivStr = keys[1];
        try {
            Cipher cipher = Cipher.getInstance(f4.a_2.a("", ""));
            SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), f4.a_2.a("", ""));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivStr.getBytes()));
            byte[] bytes = Base64.decode(src, Base64.DEFAULT);
            byte[] res = cipher.doFinal(bytes);
            return new String(res);
        } catch (Throwable e) {
            // Any failure, such as invalid Base64 or a key of the wrong length, is logged and src
            // is returned unchanged.
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag);
            return src;
        }
    }

    /**
     * Encrypts src's default-charset bytes and Base64-encodes them; Base64.DEFAULT wraps long
     * output into lines and ends it with a newline, which Base64.decode in decrypt accepts.
     */
    public static String encrypt(String src, String[] keys, String tag) {
        if (keys == null || keys.length < 2) {
            return src;
        }

        String keyStr = keys[0];
        String ivStr = keys[1];
        try {
            Cipher cipher = Cipher.getInstance(f4.a_2.a("", ""));
            SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), f4.a_2.a("", ""));
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivStr.getBytes()));
            byte[] encrypted = cipher.doFinal(src.getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag);
            // The plain text is then stored as is; decrypting it later fails and hands back the
            // same text.
            return src;
        }

    }

    @Override
    public String prefix() {
        // Prepended to key for every encrypted entry read, written or removed here.
        return f4.a_2.a("", "");
    }

    @Override
    public void remove2(String key) {
        // Removes only the legacy plain entry; the encrypted entry under prefix()+key stays.
        String legacyKey = StringBuilderFactory.concat("", key);
        if (prefs.contains(legacyKey)) {
            prefs.edit().remove(legacyKey).apply();
            LoggerFactory.getLogger().info(f4.a_2.a("", ""), tag, legacyKey);
        }
    }

    /**
     * Skips empty elements, and duplicates collapse in the set; any parse error is logged and
     * gives an empty set, so the result is never null.
     */
    public static HashSet<String> parseStringSet(String value, String tag) {
        HashSet<String> result;
        try {
            JSONArray jsonArray = new JSONArray(value);
            int n = jsonArray.length();
            result = new HashSet<>();

            for (int i = 0; i < n; i++) {
                String tmp = jsonArray.getString(i);
                if (TextUtils.isEmpty(tmp)) {
                    continue;
                }
                result.add(tmp);
            }
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(f4.a_2.a("", ""), e, tag);
            result = new HashSet<>();
        }
        return result;
    }

    /**
     * The key file holds only the hash; migration runs on the store's own prefs.
     */
    public final void storeKeys(SharedPreferences preferences, String[] keys) {
        // With no saved hash, as on the first run, migration is skipped and only the hash is
        // written.
        if (preferences.contains(f4.a_2.a("", ""))) {
            String storedSig = preferences.getString(f4.a_2.a("", ""), "");
            String sig = HashUtils.hashString(keys[0]);
            if (sMigrated || !Objects.equals(storedSig, sig)) {
                if (!Objects.equals(storedSig, sig)) {
                    sMigrated = true;
                }
                KVStoreFactory.migrate(prefs, tag);
            }
        }
        // Example: built with key A and later with key B, the second construction finds hash(A),
        // sees it differ from hash(B), migrates, and saves hash(B).
        String sig = HashUtils.hashString(keys[0]);
        preferences.edit().putString(f4.a_2.a("", ""), sig).apply();
    }

    public EncryptedPrefs(String prefs, Context context, String tag, String key) {
        super(prefs, context, tag);
        byte[] ivBytes = new byte[16];
        // keys[1] comes from a new 16-byte array, so every instance built this way uses the same
        // IV bytes.
        keys = new String[]{key, new String(ivBytes)};
        LoggerFactory.getLogger().info(f4.a_2.a("", ""), prefs);

        final SharedPreferences preferences =
                PrefsStore.openPreferences(context, f4.a_2.a("", "") + prefs, Context.MODE_PRIVATE);

        if (preferences.contains(f4.a_2.a("", ""))) {
            // Drops any generated pair saved by the other constructor, so a later three-argument
            // construction generates a fresh one.
            preferences.edit().remove(f4.a_2.a("", "")).apply();
        }

        storeKeys(preferences, keys);
    }

    /**
     * Reads the saved pair without creating one; an absent or null string gives EMPTY_KEYS.
     */
    public static String[] loadKeys(Context context, String prefs) {
        final SharedPreferences preferences =
                PrefsStore.openPreferences(context, f4.a_2.a("", "") + prefs, Context.MODE_PRIVATE);
        if (preferences.contains(f4.a_2.a("", ""))) {
            String rawKeys = preferences.getString(f4.a_2.a("", ""), null);
            if (rawKeys == null) {
                return EMPTY_KEYS;
            }
            return rawKeys.split(f4.a_2.a("", ""));
        } else {
            return EMPTY_KEYS;
        }
    }
}
