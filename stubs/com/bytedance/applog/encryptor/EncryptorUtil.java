// Stand-in for the analytics SDK's native payload encryptor (a JNI library that is not available here).
// It hands the first `length` bytes back unchanged, so the loopback stand-in server reads the gzip body as it is.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] a(byte[] data, int length) {
        return data == null ? null : Arrays.copyOf(data, length);
    }
}
