/*
 * Checks that a file matches a signed digest. The constructor parses a Base64 X.509 public key
 * once, and the shared instance is created through InstanceHolder on first use. verifyFile hashes
 * the file in 16 KB chunks and hex-encodes the digest with HexEncoder. verify then decrypts the
 * Base64 signature with the public key and compares the trimmed result with that hex string.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

class SignatureVerifier {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * False when key parsing threw, and verify then rejects every input.
     */
    public final boolean keyLoaded;
    public PublicKey publicKey;

    public SignatureVerifier() {
        boolean loaded = false;
        try {
            String k = f4.a_2.a("", "");
            publicKey = parsePublicKey(k);
            loaded = true;
        } catch (Throwable e) {
        }
        keyLoaded = loaded;
    }

    /**
     * Holder idiom: instance is built when InstanceHolder is first accessed, and JVM class
     * initialization guarantees this happens once.
     */
    public static final class InstanceHolder {
        public static final SignatureVerifier instance = new SignatureVerifier();
    }

    public boolean verifyFile(String referenceDigest, File targetFile) {
        if (targetFile == null || !targetFile.exists()) {
            return false;
        }
        // Stays empty if hashing throws, which verify rejects through its isEmpty check.
        String computedHexDigest = "";
        InputStream is = null;
        try {
            if (targetFile.exists()) {
                MessageDigest digest = MessageDigest.getInstance(f4.a_2.a("", ""));
                is = new FileInputStream(targetFile);
                int readLength = 0;
                int bufferLength = 16 * 1024;
                byte[] buffer = new byte[bufferLength];
                while ((readLength = is.read(buffer)) > 0) {
                    digest.update(buffer, 0, readLength);
                }
                computedHexDigest = HexEncoder.toHex(digest.digest());
            }
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ec) {
                }
            }
        }
        // Argument order: the supplied signature becomes verify's message, and the computed hex
        // digest becomes its expected value.
        return verify(referenceDigest, computedHexDigest);
    }

    public boolean verify(String message, String expectedDigest) {
        if (TextUtils.isEmpty(expectedDigest)) {
            return false;
        }
        if (!keyLoaded) {
            return false;
        }


        String realDigest = null;
        if (publicKey != null) {
            // Base64.decode sits outside the try, so malformed Base64 throws
            // IllegalArgumentException to the caller; PluginRecord.validate catches it as a
            // Throwable.
            byte[] encryptedBytes = Base64.decode(message, Base64.DEFAULT);
            try {
                Cipher cipher = Cipher.getInstance(new String(EMPTY_BYTES, f4.a_2.a("", "")));
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                realDigest = new String(decryptedBytes, f4.a_2.a("", "")).trim();
            } catch (Throwable t) {
                GDTLogger.d(f4.a_2.a("", ""));
            }
        }
        // realDigest stays null when decryption fails, and equals(null) is false, so any failure
        // yields false.
        boolean result = expectedDigest.equals(realDigest);
        GDTLogger.d(f4.a_2.a("", "") + result + f4.a_2.a("", "") + expectedDigest + f4.a_2.a("", "") + realDigest);
        return result;
    }

    /**
     * Turns the three caught failures into a plain Exception, which the constructor catches,
     * leaving keyLoaded false.
     */
    public final PublicKey parsePublicKey(String publicKeyStr) throws Exception {
        try {
            byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(f4.a_2.a("", ""));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(f4.a_2.a("", ""));
        } catch (InvalidKeySpecException e) {
            throw new Exception(f4.a_2.a("", ""));
        } catch (NullPointerException e) {
            throw new Exception(f4.a_2.a("", ""));
        }
    }
}
