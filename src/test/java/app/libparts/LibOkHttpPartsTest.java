/*
 * Exercises the file system wrapper in a temporary folder by writing, appending, renaming, reading
 * back and clearing a file, and checks that clearing a missing directory throws. It also checks
 * that the no-proxy selector answers with a direct connection and that the public-suffix bytes
 * property reads back the array it was given.
 */
package app.libparts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import fileio.FileSystem;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.URI;

import net.lorsatro.PublicSuffixBytesProperty;
import net.rallaro.NoProxySelector;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibOkHttpPartsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileSystemWritesAppendsRenamesAndClears() throws IOException {
        FileSystem fs = FileSystem.SYSTEM;
        File dir = tmp.newFolder();
        File a = new File(dir, "sub/a.txt"); // parent made on demand
        try (BufferedSink sink = Okio.buffer(fs.sink(a))) {
            sink.writeUtf8("one");
        }
        try (BufferedSink sink = Okio.buffer(fs.appendingSink(a))) {
            sink.writeUtf8("two");
        }
        // Three bytes from the first write plus three appended give 6, which shows the appending
        // sink did not truncate.
        assertEquals(6, fs.size(a));
        File b = new File(dir, "b.txt");
        fs.rename(a, b);
        assertFalse(fs.exists(a));
        try (BufferedSource source = Okio.buffer(fs.source(b))) {
            assertEquals("onetwo", source.readUtf8());
        }
        // deleteContents empties the directory but leaves it in place, which is why listFiles can
        // still be called on it.
        fs.deleteContents(dir);
        assertEquals(0, dir.listFiles().length);
    }

    @Test(expected = IOException.class)
    public void clearingAMissingDirectoryFails() throws IOException {
        FileSystem.SYSTEM.deleteContents(new File(tmp.getRoot(), "missing"));
    }

    @Test
    public void directProxyAndSuffixBytesProperty() {
        // Even a loopback address gets NO_PROXY as the first choice.
        assertEquals(Proxy.NO_PROXY, NoProxySelector.INSTANCE.select(URI.create("http://127.0.0.1/")).get(0));
        PublicSuffixDatabase db = new PublicSuffixDatabase();
        PublicSuffixBytesProperty property = new PublicSuffixBytesProperty(db);
        byte[] bytes = {1, 2, 3};
        property.set(bytes);
        // Equal contents are asserted, not the same array instance.
        assertArrayEquals(bytes, (byte[]) property.get());
    }
}
