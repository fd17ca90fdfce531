/*
 * Checks that HttpHelper finds the signing block placed just before an archive's central directory
 * and reads its id-value pairs. When no block is present, it throws SigningBlockException instead.
 * The apk helper writes a minimal archive into a temporary file: 64 zero bytes, an optional
 * signing block holding one pair, and an end-of-central-directory record pointing at an empty
 * central directory. The two tests share this builder and differ only in whether the block is
 * written.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;

import app.apk.channel.SigningBlockException;
import app.model.crypto.HttpHelper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibChannelBlockTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A minimal archive: some entry bytes, a signing block with one id-value pair, an empty central directory, EOCD. */
    private File apk(boolean withBlock) throws Exception {
        byte[] value = "store-7".getBytes(StandardCharsets.UTF_8);
        // A pair is a 4-byte id followed by its value; "store-7" is 7 UTF-8 bytes, so the pair is
        // 11 bytes long.
        int pairLength = 4 + value.length;
        // The block size counts everything after the leading size field: 8 + 11 + 8 + 16 = 43.
        int blockSize = 8 + pairLength + 8 + 16; // pairs + size + magic
        // Room for 64 entry bytes, the 8-byte leading size, the 43-byte block and a 22-byte end
        // record gives 137 bytes; the ZIP fields are little-endian.
        ByteBuffer b = ByteBuffer.allocate(64 + 8 + blockSize + 22).order(ByteOrder.LITTLE_ENDIAN);
        b.position(64); // stand-in entry data
        if (withBlock) {
            // The block has the leading size, the pair's length prefix, the id, the value and the
            // size repeated; the 16-byte magic follows.
            b.putLong(blockSize).putLong(pairLength).putInt(0x71777777).put(value).putLong(blockSize);
            b.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        // The central directory is empty, so it starts and ends here: at offset 115 with the
        // block, or 64 without it.
        int cd = b.position();
        // The end-of-central-directory record has its signature, four zero disk and entry counts,
        // a directory size of 0, the directory's offset and a comment length of 0.
        b.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(cd).putShort((short) 0);
        File f = tmp.newFile();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // Only the bytes up to the current position are written, so the file without a block
            // is 86 bytes long, not the full buffer.
            out.write(b.array(), 0, b.position());
        }
        return f;
    }

    @Test
    public void channelPairIsFoundInTheSigningBlock() throws Exception {
        try (RandomAccessFile in = new RandomAccessFile(apk(true), "r"); FileChannel ch = in.getChannel()) {
            Map<Integer, ByteBuffer> pairs =
                    HttpHelper.parseSigningBlockPairs((ByteBuffer) HttpHelper.findCentralDirectory(ch).buffer);
            ByteBuffer v = pairs.get(0x71777777);
            byte[] bytes = new byte[v.remaining()];
            v.get(bytes);
            assertEquals("store-7", new String(bytes, StandardCharsets.UTF_8));
        }
    }

    @Test(expected = SigningBlockException.class)
    public void archiveWithoutSigningBlockIsRefused() throws Exception {
        try (RandomAccessFile in = new RandomAccessFile(apk(false), "r"); FileChannel ch = in.getChannel()) {
            // With the entry bytes directly before the directory, no block magic is found there
            // and the lookup throws.
            HttpHelper.findCentralDirectory(ch);
        }
    }
}
