/*
 * Delays disposing a source task until this wrapper has been disposed and every child reference it
 * handed out has been released. Its state is an immutable pair of a disposed flag and a child
 * count, replaced by compare-and-set. retain increments the count and returns an InnerDisposable,
 * whose first dispose calls release to decrement it. Whichever call, dispose or a release,
 * installs a state that is disposed with a count of zero disposes the source.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyHolder;
import tasks.BaseUploadTask;

/**
 * 引用计数的Disposable容器，它封装了一个任意的 {@link BaseUploadTask } 并管理对其的子引用。
 *
 * <p>每个子引用包含一个独立的状态，标记它们是否已经取消。
 *
 */
public final class RefCountDisposable implements BaseUploadTask {

    /**
     * 当所有子引用都被Dispose并且RefCountDisposable本身已经Dispose时，
     * 内部组合的Disposable将自动Dispose。
     */
    public final BaseUploadTask source;

    /**
     * 内部状态持有者，包含当前是否已Dispose的标志和子引用计数
     */
    public static final class RefCountState {

        /**
         * 容器是否已Dispose
         */
        public final boolean disposed;

        /**
         * 当前子引用的数量，用于计算引用计数
         */
        public final int count;

        /**
         * 构造函数，初始化状态
         *
         * @param disposed 容器是否已Dispose
         * @param count 当前子引用的数量
         */
        public RefCountState(boolean disposed, int count) {
            this.disposed = disposed;
            this.count = count;
        }

        /**
         * Each change builds a new state, so compareAndSet in the loops detects concurrent changes
         * by identity.
         */
        public RefCountState increment() {
            return new RefCountState(disposed, count + 1);
        }

        public RefCountState decrement() {
            return new RefCountState(disposed, count - 1);
        }

        public RefCountState markDisposed() {
            return new RefCountState(true, count);
        }
    }

    /**
     * 内部状态的原子引用，用于保证线程安全
     */
    public final AtomicReference<RefCountState> state;

    /**
     * 空状态，用于初始化RefCountDisposable
     * 表示未Dispose且没有子引用
     */
    public static final RefCountState EMPTY_STATE = new RefCountState(false, 0);

    /**
     * A null source is rejected here, so disposeIfUnused can call it without a check.
     */
    public RefCountDisposable(BaseUploadTask source) {
        if (source == null) {
            throw new IllegalArgumentException(KeyHolder.decode("", ""));
        }
        this.source = source;
        // Starts not disposed with no children; sharing one EMPTY_STATE works because states never
        // change.
        this.state = new AtomicReference<>(EMPTY_STATE);
    }

    /**
     * 增加一个子引用并返回对应的Disposable。
     *
     * <p>当容器已经Dispose时，返回 {@link Disposables#empty()} 的实例。
     *
     * @return 表示该子引用的Disposable
     */
    public BaseUploadTask retain() {
        for (;;) {
            RefCountState current = state.get();
            // Once disposed, no new children are counted; the shared empty instance reports
            // disposed and its dispose leaves the count alone.
            if (current.disposed) {
                return Disposables.empty();
            }

            RefCountState next = current.increment();
            // A child is created only after its increment wins, so each InnerDisposable matches
            // one counted reference.
            if (state.compareAndSet(current, next)) {
                return new InnerDisposable(this);
            }
        }
    }

    /**
     * Decrements even when already disposed; InnerDisposable calls this at most once per child.
     */
    public void release() {
        RefCountState current;
        RefCountState next;

        for (;;) {
            current = state.get();
            next = current.decrement();
            if (state.compareAndSet(current, next)) {
                break;
            }
        }

        // Checks the state this thread installed, not a fresh read. For example, two retains give
        // count 2, dispose gives (disposed, 2), and the children's releases give (disposed, 1) and
        // then (disposed, 0), which disposes the source on the second release.
        disposeIfUnused(next);
    }

    public final void disposeIfUnused(RefCountState state) {
        // When dispose runs with no children outstanding, for example with no retain calls at all,
        // the source is disposed by dispose itself.
        if (state.disposed && state.count == 0) {
            source.dispose();
        }
    }

    @Override
    public void dispose() {
        RefCountState current;
        RefCountState next;

        for (;;) {
            current = state.get();
            // A second dispose returns here and never reaches disposeIfUnused, so repeated
            // disposes cannot dispose the source again.
            if (current.disposed) {
                return;
            }

            next = current.markDisposed();
            if (state.compareAndSet(current, next)) {
                break;
            }
        }

        disposeIfUnused(next);
    }

    @Override
    public boolean isDisposed() {
        return state.get().disposed;
    }

    /**
     * The inherited int serves as the child's flag: 0 while live, 1 once disposed.
     */
    public static final class InnerDisposable extends AtomicInteger implements BaseUploadTask {

        public final RefCountDisposable parent;

        public InnerDisposable(RefCountDisposable parent) {
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // The 0 to 1 swap makes repeated or concurrent dispose calls release the parent only
            // once.
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }
    }
}
