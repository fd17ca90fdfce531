/*
 * Checks disposable helpers by counting how often their wrapped actions run, using a shared
 * AtomicInteger: two actions combined into a group, a reference-counted wrapper with a child, and
 * a serial container. The counts prove both that disposal happens and that it does not repeat.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.disposables.Disposables;
import app.disposables.RefCountDisposable;
import app.disposables.SerialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import tasks.BaseUploadTask;

public class LibDisposablesTest {
    @Test
    public void actionRunsOnceAndGroupDisposesAll() {
        final AtomicInteger runs = new AtomicInteger();
        BaseUploadTask a = Disposables.fromAction(runs::incrementAndGet);
        BaseUploadTask b = Disposables.fromAction(runs::incrementAndGet);
        BaseUploadTask group = Disposables.combine(a, b);
        group.dispose();
        // The second dispose must be a no-op; a count of 2 means each action ran exactly once.
        group.dispose();
        assertEquals(2, runs.get());
        assertTrue(a.isDisposed() && b.isDisposed() && group.isDisposed());
    }

    @Test
    public void refCountDisposesSourceOnlyAfterTheLastChild() {
        final AtomicInteger runs = new AtomicInteger();
        RefCountDisposable rc = new RefCountDisposable(Disposables.fromAction(runs::incrementAndGet));
        BaseUploadTask child = rc.retain();
        // Disposing the wrapper while a retained child is still live must not run the source, so
        // the count stays 0.
        rc.dispose();
        assertEquals(0, runs.get());
        child.dispose();
        // Disposing the child twice releases its hold only once, so the source runs a single time.
        child.dispose();
        assertEquals(1, runs.get());
        // Once the source is gone, retain hands back the empty disposable instead of a new child.
        assertTrue(rc.retain() instanceof Disposables.EmptyDisposable);
    }

    @Test
    public void serialDisposesWhatIsAddedAfterItIsDisposed() {
        final AtomicInteger runs = new AtomicInteger();
        SerialDisposable serial = new SerialDisposable();
        BaseUploadTask first = Disposables.fromAction(runs::incrementAndGet);
        serial.add(first);
        serial.dispose();
        assertTrue(first.isDisposed());
        BaseUploadTask late = Disposables.fromAction(runs::incrementAndGet);
        // Adding to an already disposed serial container disposes the newcomer at once, which
        // brings the count to 2.
        serial.add(late);
        assertTrue(late.isDisposed());
        assertEquals(2, runs.get());
    }
}
