package com.bytedance.pangle.res.archive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Rewrites in place the resource ids of a binary XML file (Android's binary resource format): its resource map and
 * the attribute values that refer to a resource or an attribute.
 */
public class XmlResourcePatcher {
    private static final int XML_HEADER = 0x00080003;
    private static final int RESOURCE_MAP = 0x0180;
    private static final int START_ELEMENT = 0x0102;

    final byte[] data;
    private final ByteBuffer out;
    final ResourceIdResolver resolver;
    final CountingInputStream counter;
    final DataInputReader reader;

    XmlResourcePatcher(byte[] data, ResourceIdResolver resolver) {
        this.data = data;
        this.out = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        this.resolver = resolver;
        this.counter = new CountingInputStream(new ByteArrayInputStream(data));
        this.reader = new DataInputReader(new InputSource(counter));
    }

    public static void patch(byte[] data, ResourceIdResolver resolver) throws IOException {
        new XmlResourcePatcher(data, resolver).patchChunks(XML_HEADER);
    }

    /** Passes the file header and the string pool, then each following chunk to {@link #patchChunk}. */
    final void patchChunks(int fileHeader) throws IOException {
        reader.skipToTag(fileHeader);
        reader.skipBytes(reader.readInt() - 8);
        while (counter.getCount() < data.length) {
            int start = counter.getCount();
            int typeAndHeader = reader.readInt();
            int size = reader.readInt();
            skipTo(patchChunk(start, typeAndHeader & 0xFFFF, typeAndHeader >>> 16, size));
        }
    }

    /** Patches one chunk and returns where the next one starts. */
    int patchChunk(int start, int type, int headerSize, int size) throws IOException {
        if (type == RESOURCE_MAP) {
            skipTo(start + headerSize);
            int[] ids = reader.readIntArray((size - headerSize) / 4);
            for (int i = 0; i < ids.length; i++) {
                put(start + headerSize + 4 * i, resolver.resolveId(ids[i]));
            }
        } else if (type == START_ELEMENT) {
            int attributes = start + headerSize;
            skipTo(attributes + 8);
            int attributeStart = reader.readShort() & 0xFFFF;
            int attributeSize = reader.readShort() & 0xFFFF;
            int count = reader.readShort() & 0xFFFF;
            for (int i = 0; i < count; i++) {
                skipTo(attributes + attributeStart + i * attributeSize + 12);
                patchValue();
            }
        }
        return start + size;
    }

    /** Reads a value and rewrites its data when it is a reference or an attribute (plain or dynamic). */
    final void patchValue() throws IOException {
        reader.readShortEight();
        reader.readZeroByte();
        int type = reader.readByte();
        int at = counter.getCount();
        int id = reader.readInt();
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            put(at, resolver.resolveId(id));
        }
    }

    final void put(int at, int value) {
        out.putInt(at, value);
    }

    final void skipTo(int position) throws IOException {
        reader.skipBytes(position - counter.getCount());
    }
}
