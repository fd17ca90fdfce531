package app.model.crypto;

import android.content.Context;

import app.apk.channel.SigningBlockException;
import app.probe.BundleProbe;
import app.probe.ComponentProbe;
import app.probe.ProviderProbe;
import app.probe.ReflectionProbe;
import app.probe.SignatureProbe;
import info.InfoSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two helpers under one name, as the callers name them: the advertising-id source chooser for {@code info}, and the
 * APK signing-block reading for the channel reader.
 */
public final class HttpHelper {
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig " little-endian
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42" little-endian

    private HttpHelper() {
    }

    /** The first probe this device offers, in a fixed order; the bundle probe is the last resort. */
    public static InfoSource createProvider(Context context) {
        InfoSource[] probes = {new ProviderProbe(), new ReflectionProbe(), new SignatureProbe(new ComponentProbe()),
                new BundleProbe()};
        for (InfoSource probe : probes) {
            try {
                if (probe.isAvailable(context)) {
                    return probe;
                }
            } catch (RuntimeException e) {
                // a probe that cannot even check is skipped
            }
        }
        return null;
    }

    /** A found block: its bytes and where it starts in the file. */
    public static final class Found {
        public final Object buffer;
        public final long offset;

        Found(ByteBuffer buffer, long offset) {
            this.buffer = buffer;
            this.offset = offset;
        }
    }

    /** Locates the APK signing block through the end-of-central-directory record. */
    public static Found findCentralDirectory(FileChannel channel) throws IOException, SigningBlockException {
        long size = channel.size();
        if (size < 22) {
            throw new SigningBlockException("file too small for a ZIP");
        }
        // The EOCD record is 22 bytes plus a comment of at most 65535 bytes.
        int tailLength = (int) Math.min(size, 22 + 0xffff);
        ByteBuffer tail = read(channel, size - tailLength, tailLength);
        long cdOffset = -1;
        for (int i = tailLength - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == tailLength - 22 - i) {
                cdOffset = tail.getInt(i + 16) & 0xffffffffL;
                break;
            }
        }
        if (cdOffset < 32 || cdOffset > size) {
            throw new SigningBlockException("no end of central directory");
        }
        ByteBuffer footer = read(channel, cdOffset - 24, 24);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new SigningBlockException("no APK signing block");
        }
        long blockSize = footer.getLong(0);
        long start = cdOffset - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || start < 0) {
            throw new SigningBlockException("bad APK signing block size");
        }
        ByteBuffer block = read(channel, start, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new SigningBlockException("APK signing block sizes differ");
        }
        return new Found(block, start);
    }

    /** Splits a signing block into its id-value pairs; each value is a slice of the block. */
    public static Map<Integer, ByteBuffer> parseSigningBlockPairs(ByteBuffer block) throws SigningBlockException {
        block = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        int end = block.capacity() - 24;
        int pos = 8;
        while (pos < end) {
            if (end - pos < 12) {
                throw new SigningBlockException("truncated pair");
            }
            long length = block.getLong(pos);
            if (length < 4 || length > end - pos - 8) {
                throw new SigningBlockException("bad pair length " + length);
            }
            int id = block.getInt(pos + 8);
            ByteBuffer value = block.duplicate();
            value.position(pos + 12).limit(pos + 8 + (int) length);
            pairs.put(id, value);
            pos += 8 + (int) length;
        }
        return pairs;
    }

    private static ByteBuffer read(FileChannel channel, long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
