package com.bytedance.pangle.res.archive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** J22: resource ids rewritten inside a binary XML file and a resources.arsc table that the test builds. */
public class PangleResPatchTest {
    private static final ResourceIdResolver RESOLVER = new ResourceIdResolver() {
        @Override
        public int resolveId(int id) {
            return id == 0x7f010005 ? 0x7f0100aa : id == 0x7f020007 ? 0x7f0200bb : id;
        }

        @Override
        public boolean accepts(String name) {
            return true;
        }
    };

    private static ByteBuffer header(int size, int type, int headerSize) {
        ByteBuffer b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) type).putShort((short) headerSize).putInt(size);
        if (type == 2) {
            b.putInt(1); // one package
        }
        return b.putInt(0x001C0001).putInt(28).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0); // empty string pool
    }

    private static ByteBuffer value(ByteBuffer b, int type, int data) {
        return b.putShort((short) 8).put((byte) 0).put((byte) type).putInt(data);
    }

    @Test
    public void patchesReferencesInXmlAndTable() throws Exception {
        ByteBuffer xml = header(104, 3, 8);
        xml.putShort((short) 0x0180).putShort((short) 8).putInt(12).putInt(0x7f010005); // resource map
        xml.putShort((short) 0x0102).putShort((short) 16).putInt(56).putInt(1).putInt(-1) // start element
                .putInt(-1).putInt(0).putShort((short) 20).putShort((short) 20).putShort((short) 1).putInt(0).putShort((short) 0)
                .putInt(-1).putInt(0).putInt(-1);
        value(xml, 1, 0x7f020007);
        XmlResourcePatcher.patch(xml.array(), RESOLVER);
        assertEquals(0x7f0100aa, xml.getInt(44));
        assertEquals(0x7f0200bb, xml.getInt(100));

        ByteBuffer arsc = header(408, 2, 12);
        arsc.putShort((short) 0x0200).putShort((short) 288).putInt(368).position(328); // package header
        arsc.putShort((short) 0x0201).putShort((short) 24).putInt(80).putInt(1).putInt(3).putInt(36).putInt(4) // type
                .putInt(16).putInt(-1).putInt(0); // entry offsets, out of order, one missing
        value(arsc.putShort((short) 8).putShort((short) 0).putInt(0), 1, 0x7f020007); // plain entry at 0
        arsc.putShort((short) 16).putShort((short) 1).putInt(0).putInt(0x7f030001).putInt(1).putInt(0x7f010005); // bag at 16
        value(arsc, 0x10, 0x7f020007);
        new ResTablePatcher(arsc.array(), RESOLVER).patch();
        assertEquals(0x7f0200bb, arsc.getInt(364 + 12));
        assertEquals(0x7f0100aa, arsc.getInt(364 + 16 + 16)); // the bag's attribute name
        assertEquals(0x7f020007, arsc.getInt(364 + 16 + 24)); // an integer value is no id: it stays
    }
}
