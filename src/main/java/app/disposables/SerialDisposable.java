/*
 * Same lock-free State and compare-and-set structure as DisposableContainer, but add swaps in the
 * new task without disposing the one it replaces, so the caller keeps ownership of the old task.
 * dispose disposes the task held at that moment, once, and every add after that disposes its
 * argument instead of storing it.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import keys.KeyHolder;
import tasks.BaseUploadTask;

/**
 * 可替换的Disposable容器，允许原子性地将内部持有的Disposable替换为新的Disposable。
 *
 * <p>设置新的Disposable时，旧的Disposable不会被Dispose。
 *
 */
public final class SerialDisposable implements BaseUploadTask {

    /**
     * 内部状态持有者，包含当前是否已Dispose的标志和当前持有的Disposable
     */
    public static final class State {

        /**
         * 容器是否已Dispose
         */
        public final boolean disposed;

        /**
         * 当前持有的Disposable
         */
        public final BaseUploadTask disposable;

        /**
         * 构造函数，初始化状态
         *
         * @param disposed 容器是否已Dispose
         * @param disposable 当前持有的Disposable
         */
        public State(boolean disposed, BaseUploadTask disposable) {
            this.disposed = disposed;
            this.disposable = disposable;
        }

        public State withDisposable(BaseUploadTask disposable) {
            return new State(disposed, disposable);
        }

        public State asDisposed() {
            return new State(true, disposable);
        }
    }

    /**
     * 内部状态的原子引用，用于保证线程安全
     */
    public final AtomicReference<State> state;

    /**
     * 构造函数，初始化状态为未Dispose
     */
    public SerialDisposable() {
        // Starts with the task from Disposables.disposed(), so dispose on an instance that never
        // received a task still has a non-null task to dispose.
        state = new AtomicReference<>(new State(false, Disposables.disposed()));
    }

    public void add(BaseUploadTask disposable) {
        if (disposable == null) {
            throw new IllegalArgumentException(KeyHolder.decode("", ""));
        }

        for (;;) {
            State state = this.state.get();
            // The container is already disposed, so the incoming task is disposed instead of held.
            if (state.disposed) {
                disposable.dispose();
                return;
            }

            // A successful swap returns immediately and the previous task is dropped without being
            // disposed; read it with getDisposable first if it needs releasing.
            if (this.state.compareAndSet(state, state.withDisposable(disposable))) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (;;) {
            State state = this.state.get();
            if (state.disposed) {
                break;
            }

            // Only the thread that sets the flag disposes the task held at that moment, which is
            // the last one added before dispose.
            if (this.state.compareAndSet(state, state.asDisposed())) {
                state.disposable.dispose();
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // True once dispose has won its swap; getDisposable still returns the last held task.
        return state.get().disposed;
    }

    /**
     * 获取当前持有的Disposable
     *
     * <p>即使获取的对象当前未Dispose，返回时也可能已经被Dispose。
     *
     * @return 当前持有的Disposable实例
     */
    public BaseUploadTask getDisposable() {
        // Another thread may replace or dispose the task right after this read.
        return state.get().disposable;
    }
}
