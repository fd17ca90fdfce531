/*
 * Static factories for BaseUploadTask implementations: one wrapping an Action, one wrapping a
 * Future, a group of tasks, and a single shared instance that always reports disposed.
 */
package app.disposables;

import java.util.concurrent.Future;

import actions.Action;
import keys.KeyHolder;
import tasks.BaseUploadTask;

/**
 * 用于创建和管理BaseUploadTask的工具类，提供不同类型的Disposable实现。
 *
 */
public final class Disposables {

    /**
     * Throws on construction, so the class is used only through its static members.
     */
    public Disposables() {
        throw new IllegalStateException(KeyHolder.decode("", ""));
    }

    /** 始终处于已Dispose状态的Disposable实例 */
    public static final EmptyDisposable EMPTY = new EmptyDisposable();

    /**
     * 创建一个包装 {@link Action} 的Disposable。
     *
     * @param action 要包装的操作
     * @return 表示该动作的Disposable实例
     */
    public static BaseUploadTask fromAction(Action action) {
        return ActionDisposable.create(action);
    }

    /**
     * 创建一个新的Disposable实例。
     *
     * @return 新的Disposable实例
     */
    public static BaseUploadTask disposed() {
        // Returns the result of the no-argument ActionDisposable.create(); DisposableContainer and
        // SerialDisposable use it as their initial held task.
        return ActionDisposable.create();
    }

    /**
     * 将多个Disposable组合为一个Disposable。
     *
     * <p>当组合的Disposable被释放时，所有内部的Disposable都将被释放。
     *
     * @param disposables 需要组合的Disposable列表
     * @return 组合后的Disposable实例
     */
    public static DisposableGroup combine(final BaseUploadTask... disposables) {
        // The varargs array goes straight to the DisposableGroup constructor.
        return new DisposableGroup(disposables);
    }

    /**
     * 根据Future创建Disposable。
     *
     * <p>当Disposable被Dispose时，Future将被取消。
     *
     * @param future Future实例
     * @return 表示Future的Disposable实例
     */
    public static BaseUploadTask fromFuture(final Future<?> future) {
        return new FutureDisposable(future);
    }

    /**
     * 获取一个空的BaseUploadTask实例。
     *
     * <p>该实例没有特定操作，始终报告为已Dispose。
     *
     * @return 空的Disposable实例
     */
    public static BaseUploadTask empty() {
        // Returns the same shared instance on every call; RefCountDisposable.retain hands it out
        // once its parent is disposed.
        return EMPTY;
    }

    /**
     * 表示空的BaseUploadTask（占位符）。
     */
    public static final class EmptyDisposable implements BaseUploadTask {

        @Override
        public boolean isDisposed() {
            // Always true, and dispose does nothing, which is why a single instance can be shared
            // everywhere.
            return true;
        }

        @Override
        public void dispose() {
            // No-op
        }

    }

    /**
     * 基于Future的BaseUploadTask实现。
     */
    public static final class FutureDisposable implements BaseUploadTask {
        /** The wrapped future object. */
        public final Future<?> future;

        /**
         * 构造函数，初始化Future
         *
         * @param future Future实例
         */
        public FutureDisposable(Future<?> future) {
            this.future = future;
        }

        @Override
        public boolean isDisposed() {
            // Reports disposed only when the future was cancelled; a future that finished normally
            // reports false.
            return future.isCancelled();
        }

        @Override
        public void dispose() {
            // cancel(true) interrupts the worker thread if the task has started; on a future that
            // has already completed it has no effect.
            future.cancel(true);
        }
    }
}
