// Stand-in for the outside device-fingerprint SDK's storage cipher: AES under the SHA-256 of the given key,
// and the shared storage volume where its file cache lies.
package com.velbeno.kuaishou.addfp.android.device;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StorageCrypto {
    private StorageCrypto() {
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    public static File findStorageVolume(Context context, boolean removable) {
        return Environment.getExternalStorageDirectory();
    }
}
