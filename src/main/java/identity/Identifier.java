/*
 * Appends a process-wide counter to the given name: across all callers and threads, create("node")
 * first gives node1, then node2.
 */
package identity;

import java.util.concurrent.atomic.AtomicLong;

/** A name made unique by a running number. */
public final class Identifier {
    private static final AtomicLong NEXT = new AtomicLong();
    private final String text;

    private Identifier(String text) {
        this.text = text;
    }

    public static Identifier create(String name) {
        return new Identifier(name + NEXT.incrementAndGet());
    }

    @Override
    public String toString() {
        return text;
    }
}
