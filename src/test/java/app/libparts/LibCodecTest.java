/*
 * Checks the two enum codecs in app.config.codec. Encoding writes an entry list with the value
 * first and the Kind's name second, and a true flag is written as "1". Decoding gives a null
 * source when the entries do not carry the attribute names the codecs look for. The values helper
 * drops the entry names so the tests compare only the values, in order.
 */
package app.libparts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.AbstractMap;
import java.util.Map;

import org.junit.Test;

import app.config.codec.EnumCount;
import app.config.codec.EnumCountCodec;
import app.config.codec.EnumFlag;
import app.config.codec.EnumFlagCodec;
import types.Kind;

public class LibCodecTest {
    /**
     * Collects the values in entry order, so the expected arrays also check the order the codec
     * writes.
     */
    static String[] values(Map.Entry<String, String>[] entries) {
        String[] out = new String[entries.length];
        for (int i = 0; i < entries.length; i++) out[i] = entries[i].getValue();
        return out;
    }

    @Test
    public void codecsWriteTheValueAndTheChannel() {
        assertArrayEquals(new String[] {"24", "LF"}, values(new EnumCountCodec(new EnumCount(Kind.LF, 24)).toEntries()));
        assertArrayEquals(new String[] {"1", "Master"}, values(new EnumFlagCodec(new EnumFlag(Kind.Master, true)).toEntries()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void entriesWithoutTheNamedAttributesGiveNoValue() {
        // the attribute names are hidden strings, so entries named as on the wire match neither of them
        Map.Entry<String, String>[] wire = new Map.Entry[] {
                new AbstractMap.SimpleEntry<>("channel", "Master"), new AbstractMap.SimpleEntry<>("val", "24")};
        // Both codecs build from the entry array without throwing; a null source means neither
        // attribute was matched.
        assertNull(new EnumCountCodec(wire).getSource());
        assertNull(new EnumFlagCodec(wire).getSource());
    }
}
