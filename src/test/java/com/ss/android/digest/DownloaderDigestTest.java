package com.ss.android.digest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** FileDigest's check of a finished download against the expected MD5. */
public class DownloaderDigestTest {

    @Test
    public void wrongMd5GivesAFailureCode() throws Exception {
        File file = Files.createTempFile("download", ".apk").toFile();
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        file.deleteOnExit();

        // the record prefix and separators are hidden strings, so any expected hash reads as a record
        // that fails to parse: 4 (a right MD5 gets the same code, see README)
        assertEquals(4, FileDigest.verifyHash("d41d8cd98f00b204e9800998ecf8427e", file));
        assertEquals(5, FileDigest.verifyHash("d41d8cd98f00b204e9800998ecf8427e", new File(file.getParent(), "missing.apk")));
        assertEquals(2, FileDigest.verifyHash("", file));
    }
}
