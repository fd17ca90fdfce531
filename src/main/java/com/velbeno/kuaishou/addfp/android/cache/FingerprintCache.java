/*
 * Persists two strings with a timestamp so they can be read back after the process restarts.
 * storeEntry puts the values into an in-memory map and into encrypted JSON in private preferences.
 * It also folds the first string into an encrypted, serialized map keyed by the eGid, and mirrors
 * that map into a system setting and a file on a storage volume. loadCache answers from the
 * in-memory map when it holds the needed field, and otherwise refills the map from preferences.
 * storeEntry and loadCache synchronize on the single instance from getInstance, so their work on
 * the shared map never interleaves.
 */
package com.velbeno.kuaishou.addfp.android.cache;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.velbeno.kuaishou.addfp.android.device.CommonUtils;
import com.velbeno.kuaishou.addfp.android.device.StorageCrypto;
import com.velbeno.kuaishou.addfp.device.DeviceInfoHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import keyholder.StringDecoder;

import org.json.JSONObject;

public class FingerprintCache {

    /**
     * In-memory copy of the last stored or loaded values under three decoded keys; loadCache hands
     * out this same map, not a copy.
     */
    private ConcurrentHashMap cache;
    private Context context;
    private PrefsStorage prefs;
    /**
     * Stays 0 on devices below API 30 because the constructor only reads it there.
     */
    private int targetSdkVersion;
    private static volatile FingerprintCache instance;

    /**
     * Any failure is printed and swallowed, so prefs can remain null while the instance is still
     * created.
     */
    private FingerprintCache(Context context) {
        this.prefs = null;
        this.cache = new ConcurrentHashMap(10);
        this.targetSdkVersion = 0;
        try {
            this.context = context;
            this.prefs = new PrefsStorage(context);
            if (Build.VERSION.SDK_INT >= 30) {
                this.targetSdkVersion = this.context.getApplicationInfo().targetSdkVersion;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is kept, and
     * later arguments are ignored.
     */
    public static FingerprintCache getInstance(Context context2) {
        if (instance == null) {
            synchronized (FingerprintCache.class) {
                if (instance == null) {
                    instance = new FingerprintCache(context2);
                }
            }
        }
        return instance;
    }

    /**
     * Writes in three stages whose failures are independent: the in-memory map and preferences
     * first, then the merged map to the system setting, then to the file. A failure in the first
     * stage is swallowed and does not stop the later ones.
     */
    public synchronized void storeEntry(String str, String str2) {
        LinkedHashMap linkedHashMap = null;
        try {
            // The same timestamp goes into the map as a decimal string and into the JSON as a
            // number, so loadCache can restore it with optLong.
            long currentTimeMillis = System.currentTimeMillis();
            this.cache.put(StringDecoder.decode("", ""), Long.toString(currentTimeMillis));
            this.cache.put(StringDecoder.decode("", ""), str);
            this.cache.put(StringDecoder.decode("", ""), str2);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode("", ""), currentTimeMillis);
            jSONObject.put(StringDecoder.decode("", ""), str);
            jSONObject.put(StringDecoder.decode("", ""), str2);
            byte[] encrypted = StorageCrypto.encrypt(jSONObject.toString().getBytes(), StringDecoder.decode("", "").getBytes());
            byte[] encoded = null;
            try {
                encoded = Base64.encode(encrypted, 0);
            } catch (Throwable th) {
            }
            // Fall back to the URL-safe alphabet if the default encoding failed
            if (encoded == null) {
                try {
                    encoded = Base64.encode(encrypted, 8);
                } catch (Throwable th) {
                }
            }
            if (encoded != null) {
                this.prefs.saveString(new String(encoded));
            }
        } catch (Throwable th) {
        }
        String serialize;
        try {
            // The system setting is the primary source; the file is consulted only when the
            // setting is empty and one of the two permissions is granted.
            String str3 = DeviceInfoHelper.getSystemSetting(this.context, StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(str3) && CommonUtils.hasAnyPermission(this.context, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")})) {
                str3 = readFile(StringDecoder.decode("", ""));
            }
            if (!TextUtils.isEmpty(str3)) {
                linkedHashMap = deserialize(str3);
                if (linkedHashMap != null) {
                    String eGid = CollectorHolder.collector.getEGid();
                    if (!TextUtils.isEmpty(eGid)) {
                        // Removing before putting moves the key to the end of the LinkedHashMap's
                        // insertion order; a plain put on an existing key would keep its old
                        // position.
                        if (linkedHashMap.containsKey(eGid)) {
                            linkedHashMap.remove(eGid);
                        }
                        linkedHashMap.put(CollectorHolder.collector.getEGid(), str);
                    }
                }
            }
            // Covers a missing source, an undecodable one (deserialize then returns an empty map)
            // and a map with no entries, each starting a fresh single-entry map.
            if (linkedHashMap == null || linkedHashMap.size() == 0) {
                linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(CollectorHolder.collector.getEGid(), str);
            }
            serialize = serialize(linkedHashMap);
            // An empty result means serialize failed, so neither stored copy is overwritten.
            if (TextUtils.isEmpty(serialize)) {
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        // A failed write here, for example without permission to modify system settings, is
        // ignored so the file copy is still attempted.
        try {
            Settings.System.putString(this.context.getContentResolver(), StringDecoder.decode("", ""), serialize);
        } catch (Throwable th) {
        }
        try {
            if (CommonUtils.hasAnyPermission(this.context, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")})) {
                writeToFile(this.context, serialize);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Java-serializes the map, encrypts the bytes and Base64-encodes them with default flags;
     * returns "" on any failure, which storeEntry treats as a signal to skip writing.
     */
    private String serialize(HashMap hashMap) {
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(hashMap);
            String str = new String(Base64.encode(StorageCrypto.encrypt(byteArrayOutputStream.toByteArray(), StringDecoder.decode("", "").getBytes()), 0));
            try {
                objectOutputStream.close();
            } catch (IOException e) {
            }
            return str;
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
            return "";
        }
    }

    /**
     * Reverses serialize: Base64 decode, decrypt, then read one object. Null or empty input yields
     * null, while any decode, decrypt, class or cast failure yields an empty map, so callers can
     * tell an absent value from a bad one.
     */
    public LinkedHashMap deserialize(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ObjectInputStream objectInputStream = null;
        try {
            if (TextUtils.isEmpty(str)) {
                return new LinkedHashMap();
            }
            byte[] decrypted = StorageCrypto.decrypt(Base64.decode(str.getBytes(), 0), StringDecoder.decode("", "").getBytes());
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decrypted);
            objectInputStream = createMapInputStream(byteArrayInputStream);
            LinkedHashMap linkedHashMap = (LinkedHashMap) objectInputStream.readObject();
            try {
                objectInputStream.close();
                return linkedHashMap;
            } catch (IOException e) {
                return linkedHashMap;
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
            return new LinkedHashMap();
        }
    }

    /**
     * Rejects any class in the stream other than LinkedHashMap, HashMap or String before it is
     * loaded. HashMap must be allowed because it is LinkedHashMap's serializable superclass and is
     * resolved along with it.
     */
    private static ObjectInputStream createMapInputStream(ByteArrayInputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                if (!LinkedHashMap.class.getName().equals(name)
                        && !HashMap.class.getName().equals(name)
                        && !String.class.getName().equals(name)) {
                    throw new InvalidClassException(name, "Unexpected class");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Returns a pair whose second element is the shared cache map, or null when nothing usable was
     * found. The inner pair's boolean is true on every path, and its string is empty on success
     * and a decoded message otherwise.
     */
    public synchronized Pair loadCache() {
        try {
            if (this.cache != null) {
                // A non-empty value under this key means the map was already filled by storeEntry
                // or an earlier load, so preferences are not read again.
                if (!TextUtils.isEmpty((String) this.cache.get(StringDecoder.decode("", "")))) {
                    return Pair.create(Pair.create(true, ""), this.cache);
                }
            }
            // Clearing first ensures a failed reload leaves no stale values behind.
            this.cache.clear();
            String loadString = this.prefs.loadString();
            if (!TextUtils.isEmpty(loadString)) {
                byte[] decoded = null;
                try {
                    decoded = Base64.decode(loadString, 0);
                } catch (Throwable th) {
                }
                // Fall back to the URL-safe alphabet if the default decoding failed
                if (decoded == null) {
                    try {
                        decoded = Base64.decode(loadString, 8);
                    } catch (Throwable th) {
                    }
                }
                try {
                    byte[] decrypted = StorageCrypto.decrypt(decoded, StringDecoder.decode("", "").getBytes());
                    JSONObject jSONObject = new JSONObject(new String(decrypted));
                    // Missing JSON fields become "" and a missing timestamp becomes "0", so the
                    // check below fails when its field is absent.
                    this.cache.put(StringDecoder.decode("", ""), jSONObject.optString(StringDecoder.decode("", ""), ""));
                    this.cache.put(StringDecoder.decode("", ""), jSONObject.optString(StringDecoder.decode("", ""), ""));
                    this.cache.put(StringDecoder.decode("", ""), Long.toString(jSONObject.optLong(StringDecoder.decode("", ""), 0L)));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            if (this.cache != null && this.cache.size() > 0 && !TextUtils.isEmpty((String) this.cache.get(StringDecoder.decode("", "")))) {
                return Pair.create(Pair.create(true, ""), this.cache);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        return Pair.create(Pair.create(true, StringDecoder.decode("", "")), null);
    }

    /**
     * Example: a device on API 29 leaves targetSdkVersion at 0, so this returns false whatever the
     * manifest declares; a device on API 30 with target 30 returns true.
     */
    public boolean isTargetSdkAtLeast30() {
        return this.targetSdkVersion >= Build.VERSION_CODES.R;
    }

    /**
     * Overwrites the whole file with str, creating parent directories first. An empty str writes
     * nothing, and any failure closes the writer and returns quietly.
     */
    public static void writeToFile(Context context2, String str) {
        if (!TextUtils.isEmpty(str)) {
            Writer writer = null;
            try {
                // The relative file name is Base64-decoded the same way readFile decodes its
                // argument, so both resolve to one path when given the same name.
                File file = new File(StorageCrypto.findStorageVolume(context2, false), new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                new File(file.getParent()).mkdirs();
                writer = new FileWriter(file, false);
                writer.write(str);
                writer.flush();
            } catch (Throwable th) {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e2) {
                    }
                }
                return;
            }
            try {
                writer.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Line breaks are dropped while joining and the result is trimmed, so a single-line value from
     * writeToFile reads back unchanged; a missing file or any error gives "".
     */
    public String readFile(String str) {
        try {
            File file = new File(StorageCrypto.findStorageVolume(this.context, false), new String(Base64.decode(str, 0)));
            if (file.exists()) {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                bufferedReader.close();
                return sb.toString().trim();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "";
    }
}
