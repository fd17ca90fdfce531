/*
 * Wraps an action so it runs at most once: the first dispose takes it out of the atomic reference
 * and runs it, and later calls find null and do nothing.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import actions.Action;
import tasks.BaseUploadTask;

/** Runs its action once, on the first dispose. */
public final class ActionDisposable extends AtomicReference<Action> implements BaseUploadTask {
    private static final Action NONE = () -> { };

    private ActionDisposable(Action action) {
        super(action);
    }

    public static ActionDisposable create(Action action) {
        if (action == null) {
            throw new NullPointerException("action is null");
        }
        return new ActionDisposable(action);
    }

    /** A disposable with nothing to run. */
    public static ActionDisposable create() {
        // NONE is non-null, so this instance reports not disposed until dispose is called.
        return new ActionDisposable(NONE);
    }

    @Override
    public void dispose() {
        // getAndSet clears the action before it runs, so two concurrent disposes can't both run
        // it, and an action that throws still counts as disposed.
        Action action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
