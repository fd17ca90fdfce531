/*
 * Walks a resources.arsc image forward with the shared reader, stepping into package chunks and
 * visiting each type chunk's entries. Resolved ids are written into the byte array at the
 * positions the counter reported.
 */
package com.bytedance.pangle.res.archive;

import java.io.IOException;
import java.util.Arrays;

/**
 * Rewrites in place the resource ids of a resources.arsc table: reference and attribute values of its entries, and the
 * parents and attribute names of its bag (style, attr, array) entries.
 */
public final class ResTablePatcher extends XmlResourcePatcher {
    private static final int TABLE_HEADER = 0x000C0002;
    private static final int PACKAGE = 0x0200;
    private static final int TYPE = 0x0201;
    private static final int NO_ENTRY = -1;
    private static final int FLAG_COMPLEX = 0x0001;

    public ResTablePatcher(byte[] data, ResourceIdResolver resolver) {
        super(data, resolver);
    }

    public void patch() throws IOException {
        patchChunks(TABLE_HEADER);
    }

    @Override
    int patchChunk(int start, int type, int headerSize, int size) throws IOException {
        if (type == PACKAGE) {
            // Returns the end of the package header rather than of the whole chunk, so the loop
            // continues with the package's child chunks.
            return start + headerSize;
        }
        if (type == TYPE) {
            // The reader already stands past the type and size fields; these four bytes are the id
            // and reserved fields.
            reader.skipBytes(4);
            int count = reader.readInt();
            int entriesStart = start + reader.readInt();
            skipTo(start + headerSize);
            int[] offsets = reader.readIntArray(count);
            // The reader only moves forward, so offsets are sorted into file order, and NO_ENTRY
            // (-1) sorts first. For a chunk at 1000 with entries at 200, offset 16 is read at
            // 1216.
            Arrays.sort(offsets);
            for (int offset : offsets) {
                if (offset != NO_ENTRY) {
                    patchEntry(entriesStart + offset);
                }
            }
        }
        return start + size;
    }

    private void patchEntry(int at) throws IOException {
        skipTo(at);
        int size = reader.readShort() & 0xFFFF;
        int flags = reader.readShort();
        // Passes the entry's key index, which holds no resource id.
        reader.skipBytes(4);
        if ((flags & FLAG_COMPLEX) == 0) {
            skipTo(at + size);
            patchValue();
            return;
        }
        // The position is taken before reading, so the resolved parent id overwrites exactly the
        // four bytes just read.
        int parent = counter.getCount();
        put(parent, resolver.resolveId(reader.readInt()));
        int count = reader.readInt();
        skipTo(at + size);
        for (int i = 0; i < count; i++) {
            int name = counter.getCount();
            put(name, resolver.resolveId(reader.readInt()));
            patchValue();
        }
    }
}
