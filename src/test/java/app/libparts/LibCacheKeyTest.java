/*
 * Checks two cache-key helpers in the app.cache.key package. MultiTransformation applies its
 * transformations in order and recycles only the intermediate results, never the caller's source
 * or the final output. Options compare equal, and hash equally, when they hold the same values,
 * while an option left unset reads as its default. The nested Res and Append types are minimal
 * fakes that record recycling and the last resource made.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.cache.key.MultiTransformation;
import app.cache.key.Option;
import app.cache.key.Options;
import app.cache.key.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import org.junit.Test;

public class LibCacheKeyTest {
    /**
     * A resource that only notes whether recycle was called, so the test can tell which resources
     * the chain released.
     */
    static final class Res implements Resource<String> {
        final String value;
        boolean recycled;

        Res(String value) {
            this.value = value;
        }

        @Override public Class<String> getResourceClass() { return String.class; }
        @Override public String get() { return value; }
        @Override public int getSize() { return value.length(); }
        @Override public void recycle() { recycled = true; }
    }

    /**
     * Appends its suffix and keeps the resource it made, so the test can check the recycling of
     * each step's output; its digest contributes nothing.
     */
    static final class Append implements Transformation<String> {
        final String suffix;
        Res made;

        Append(String suffix) {
            this.suffix = suffix;
        }

        @Override
        public Resource<String> transform(Context context, Resource<String> resource, int w, int h) {
            made = new Res(resource.get() + suffix);
            return made;
        }

        @Override public void updateDigest(MessageDigest digest) { }
    }

    @Test
    public void transformationsChainAndRecycleOnlyTheIntermediates() {
        Append a = new Append("-a");
        Append b = new Append("-b");
        Res source = new Res("img");
        // A null context and a 1x1 size are enough because Append ignores both.
        Resource<String> out = new MultiTransformation<String>(a, b).transform(null, source, 1, 1);
        assertEquals("img-a-b", out.get());
        assertSame(b.made, out);
        // "a"'s output was an intermediate step and gets recycled; the source belongs to the
        // caller and the last output is returned, so neither is recycled.
        assertTrue(a.made.recycled);
        assertFalse(source.recycled);
        assertFalse(b.made.recycled);
    }

    @Test
    public void optionsWithTheSameValuesAreTheSameKey() {
        Option<Integer> quality = Option.createKeyWithValue("quality", 90);
        Options x = new Options();
        Options y = new Options();
        // An unset option reads as the default given when the key was created, here 90.
        assertEquals(Integer.valueOf(90), x.getOption(quality));
        x.put(quality, 50);
        // After storing 50 in x, the two sets differ, so equality depends on the stored values and
        // not only on the keys.
        assertNotEquals(x, y);
        // Copying x's values into y makes them equal with equal hashes, and y now reads 50.
        y.putAll(x);
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        assertEquals(Integer.valueOf(50), y.getOption(quality));
    }
}
