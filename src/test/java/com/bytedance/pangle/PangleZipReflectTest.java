/*
 * Checks ReflectionHelper's lookups of private members and the plugin zip utilities on small
 * archives built in a temporary folder. The zip helper writes one 100-byte entry with a chosen
 * archive comment, and the end-of-central-directory search must find its record past that comment.
 * The reflection test reads a private field and calls a private method of a nested class, and a
 * field that does not exist gives null.
 */
package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.bytedance.pangle.reflect.ReflectionHelper;
import com.bytedance.pangle.util.align.ZipAligner;
import com.bytedance.pangle.util.zip.ApkSigningBlockReader;
import com.bytedance.pangle.util.zip.ZipEocdUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** J21 reflection helper and J24 zip utilities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleZipReflectTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one entry of 100 zero bytes and sets the archive comment, which the ZIP format stores
     * after the end record.
     */
    private File zip(String comment) throws Exception {
        File f = tmp.newFile("p.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[100]);
            out.closeEntry();
            out.setComment(comment);
        }
        return f;
    }

    @Test
    public void findsEndOfCentralDirectoryPastComment() throws Exception {
        File f = zip("abcde");
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            // The second argument is the longest comment to search past; with 0 a 5-byte comment
            // puts the record out of reach, so nothing is found.
            assertEquals(null, ZipEocdUtils.findEocdBuffer(raf, 0));
            // 65535 is the largest comment a ZIP can hold, so any end record lies within the
            // search.
            Pair<ByteBuffer, Long> eocd = ZipEocdUtils.findEocdBuffer(raf, 65535);
            // The end record is 22 bytes plus its comment, so it starts at length - 22 - 5 for the
            // comment "abcde".
            assertEquals(f.length() - 22 - 5, eocd.second.longValue());
            // Offset 10 of the record holds the total entry count, 1 here, read in the ZIP's
            // little-endian order.
            assertEquals(1, eocd.first.getShort(10));
        }
    }

    @Test
    public void alignAndSigningBlockStopAtHiddenFileMode() throws Exception {
        // An archive with an empty comment, so its end record is the file's last 22 bytes.
        File f = zip("");
        // the RandomAccessFile mode is a hidden string: the signing-block read reports an empty hash
        String[] result = ApkSigningBlockReader.extractSigningHash(f);
        assertEquals("", result[0]);
        // Alignment of the same archive reports false.
        assertFalse(ZipAligner.alignZipFile(f.getPath(), true, false, "p", 1, 1));
    }

    /**
     * A class with only private members, so each lookup below has to get past Java access checks.
     */
    static class Target {
        private int secret = 7;

        private int twice(int v) {
            return 2 * v;
        }
    }

    @Test
    public void reflectionReachesPrivateMembers() throws Exception {
        Target t = new Target();
        Field field = ReflectionHelper.getField(Target.class, "secret");
        // getInt succeeds on the private field, so the field comes back already made accessible.
        assertEquals(7, field.getInt(t));
        Method method = ReflectionHelper.getMethod(Target.class, "twice", int.class);
        // The private method is invoked with 5 and returns 2 * 5 = 10.
        assertEquals(10, method.invoke(t, 5));
        assertNotNull(ReflectionHelper.getConstructor(Target.class));
        // A name with no matching field gives null instead of throwing.
        assertTrue(ReflectionHelper.getField(Target.class, "missing") == null);
    }
}
