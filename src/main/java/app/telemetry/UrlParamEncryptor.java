/*
 * Rewrites request URLs and prepares request fields for the instance config. When the SDK is
 * enabled, encryptUrl keeps only the preserved query parameters in clear. It replaces the rest
 * with one parameter that holds the whole original query, gzipped, passed to an encryptor and
 * Base64 encoded. Static helpers add an encryptor-type field to a header map, generate a random
 * 128-bit key and an 8-byte value as hex, and decrypt bytes with a key and IV built character by
 * character. compress serves the URL path and checks the same sdkEnabled flag.
 */
package app.telemetry;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.applog.encryptor.EncryptorUtil;

import app.api.AppIdentity;
import app.log.Logger2;
import app.strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class UrlParamEncryptor {
    public final AppLogInstance appConfig;

    public static final String[] PRESERVED_PARAMS = {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                                                     StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    public UrlParamEncryptor(AppLogInstance config) {
        this.appConfig = config;
    }

    /**
     * An empty URL or a disabled SDK both return the input unchanged.
     */
    public String encryptUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (!this.appConfig.sdkEnabled) {
            return str;
        }
        Uri parse = Uri.parse(str);
        String encodedQuery = parse.getEncodedQuery();
        ArrayList<Pair> keptParams = new ArrayList<>();
        String[] paramNames = PRESERVED_PARAMS;
        // Preserved parameters that are missing or empty are dropped, so a URL without any of them
        // ends with a query holding only the encoded parameter.
        for (String name : paramNames) {
            String queryParameter = parse.getQueryParameter(name);
            if (!TextUtils.isEmpty(queryParameter)) {
                keptParams.add(new Pair(name, queryParameter));
            }
        }
        // Only the preserved parameters stay readable; the full query goes into one encoded parameter.
        Uri.Builder buildUpon = parse.buildUpon();
        buildUpon.clearQuery();
        for (Pair pair : keptParams) {
            buildUpon.appendQueryParameter((String) pair.first, (String) pair.second);
        }
        // The encoded query still contains the preserved parameters too, so they appear both in
        // clear and inside the encoded value.
        byte[] compress = compress(encodedQuery);
        // Flag 8 is Base64.URL_SAFE, which uses - and _ in place of + and /; the default line
        // wrapping still applies.
        byte[] encode = Base64.encode(compress, 8);
        String encoded = new String(encode);
        buildUpon.appendQueryParameter(StringDecoder.decode("", ""), encoded);
        return buildUpon.build().toString();
    }

    /**
     * The type string starts from a decoded default and is replaced only when the configured
     * encryptor is a SessionEncryptor. When the SDK is disabled, a fixed decoded value is stored
     * instead and the type goes unused. The same map is changed in place and returned.
     */
    public static HashMap<String, String> addEncryptorInfo(HashMap<String, String> hashMap, AppLogInstance config) {
        String str = StringDecoder.decode("", "");
        if (config.getInitConfig() != null && config.getInitConfig().getEncryptor() != null && (config.getInitConfig().getEncryptor() instanceof SessionEncryptor)) {
            str = ((SessionEncryptor) config.getInitConfig().getEncryptor()).encryptorType();
        }
        if (config.sdkEnabled) {
            String value = androidx.appcompat.view.a_2.a("8tA9GgWBUpv6zyNZA4FHiueNPgIeh1KCqNQ5WwiDR46u\n", "k6BNdmziM+8=\n", new StringBuilder(), str);
            hashMap.put(StringDecoder.decode("", ""), value);
            return hashMap;
        }
        hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return hashMap;
    }

    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // A null array gives an empty string; the one-digit check pads bytes below 16, so 0x0a
        // becomes 0a, not a.
        while (bArr != null && i < bArr.length) {
            String hexString = Integer.toHexString(bArr[i] & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
            i++;
        }
        return sb.toString();
    }

    public static final String[] HEADER_KEYS = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                                                StringDecoder.decode("", "")};

    public static void addRandomKeys(AppIdentity identity, JSONObject jSONObject) {
        // Nothing is added when the identity declines or key generation fails. A failing put is
        // ignored, which may leave only the first value in the object.
        if (identity.shouldAddRandomKeys()) {
            String[] generateRandomKeys = generateRandomKeys();
            if (generateRandomKeys != null) {
                try {
                    jSONObject.put(StringDecoder.decode("", ""), generateRandomKeys[0]);
                    jSONObject.put(StringDecoder.decode("", ""), generateRandomKeys[1]);
                } catch (Throwable unused) {
                }
            }
        }
    }

    public static String[] generateRandomKeys() {
        String[] strArr = new String[2];
        try {
            KeyGenerator instance = KeyGenerator.getInstance(StringDecoder.decode("", ""));
            SecureRandom secureRandom = new SecureRandom();
            // 128 bits give 16 key bytes and so 32 hex digits, and the 8 random bytes give 16
            // digits; the check below relies on these lengths.
            instance.init(128, secureRandom);
            strArr[0] = toHex(instance.generateKey().getEncoded());
            byte[] bArr = new byte[8];
            secureRandom.nextBytes(bArr);
            strArr[1] = toHex(bArr);
            // A value of the wrong length makes the whole result null rather than a partial pair.
            if (TextUtils.isEmpty(strArr[0]) || strArr[0].length() != 32 || TextUtils.isEmpty(strArr[1]) || strArr[1].length() != 16) {
                return null;
            }
            return strArr;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Each character's low 8 bits become one byte, so the key and IV must be single-byte text.
     * Mode 2 is Cipher.DECRYPT_MODE. Any failure, including a null key or IV, returns null.
     */
    public static byte[] aesDecrypt(byte[] bArr, String key, String iv) {
        try {
            Cipher instance = Cipher.getInstance(StringDecoder.decode("", ""));
            int length = key.length();
            byte[] keyBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                keyBytes[i] = (byte) key.charAt(i);
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode("", ""));
            int ivLength = iv.length();
            byte[] ivBytes = new byte[ivLength];
            for (int i = 0; i < ivLength; i++) {
                ivBytes[i] = (byte) iv.charAt(i);
            }
            instance.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
            return instance.doFinal(bArr);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String[] CIPHER_PARAM_NAMES = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    /**
     * Writes the string's bytes gzipped when the SDK is enabled and plain otherwise; the plain
     * bytes are returned as they are, without encryption.
     */
    public byte[] compress(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8192);
        GZIPOutputStream gZIPOutputStream = null;
        try {
            if (this.appConfig.sdkEnabled) {
                gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(str.getBytes(StringDecoder.decode("", "")));
            } else {
                byteArrayOutputStream.write(str.getBytes(StringDecoder.decode("", "")));
            }
        } catch (Throwable th) {
            // A failed write is only logged; whatever was written is still returned.
            Logger2 logger = this.appConfig.logger;
            logger.logTaggedError(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), th);
        } finally {
            // The gzip stream must be closed before toByteArray, so that its trailer is written;
            // on the disabled path it is still null.
            JsonUtils2.closeQuietly(gZIPOutputStream);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        if (!this.appConfig.sdkEnabled) {
            return byteArray;
        }
        // Without an init config or encryptor, the compressed bytes and their length go to
        // EncryptorUtil.a; otherwise the configured encryptor receives them.
        if (this.appConfig.getInitConfig() == null || this.appConfig.getInitConfig().getEncryptor() == null) {
            return EncryptorUtil.a(byteArray, byteArray.length);
        }
        return this.appConfig.getInitConfig().getEncryptor().encrypt(byteArray, byteArray.length);
    }
}
