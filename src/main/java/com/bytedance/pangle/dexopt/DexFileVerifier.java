/*
 * Reports whether a file starts with one of three four-byte headers: the dex, ELF or vdex magic.
 * Only those bytes are read, and any read failure counts as invalid.
 */
package com.bytedance.pangle.dexopt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Sanity check of an optimised dex output: a dex, ELF (oat/odex) or vdex header. */
public final class DexFileVerifier {
    private DexFileVerifier() {
    }

    public static boolean verify(File file) {
        byte[] magic = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            // A file shorter than four bytes is rejected.
            if (in.read(magic) != 4) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // ISO-8859-1 maps each byte to the char of the same value, so the 0x7f of the ELF magic
        // compares exactly.
        String head = new String(magic, java.nio.charset.StandardCharsets.ISO_8859_1);
        return head.equals("dex\n") || head.equals("\u007fELF") || head.equals("vdex");
    }
}
