/*
 * Disposes a fixed set of tasks as one: the first dispose() marks the group disposed and then
 * disposes each non-null member in the order given, and any later call returns at once.
 */
package app.disposables;

import tasks.BaseUploadTask;

/** Disposes all the disposables it was made with, once. */
public final class DisposableGroup implements BaseUploadTask {
    private final BaseUploadTask[] disposables;
    private volatile boolean disposed;

    public DisposableGroup(BaseUploadTask... disposables) {
        this.disposables = disposables;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (BaseUploadTask d : disposables) {
            // Null entries in the array are skipped.
            if (d != null) {
                d.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
