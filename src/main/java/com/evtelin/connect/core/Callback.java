package com.evtelin.connect.core;

/**
 * 接口回调 (在主线程执行)
 *
 * @param <T> 返回数据
 */
@FunctionalInterface
public interface Callback<T> {

    /**
     * 成功
     */
    void ok(T data);

    /**
     * 警告 (服务端返回 WARN 等级, 或客户端校验不通过)
     */
    default void warn(Integer code, String msg) {
    }

    /**
     * 错误 (请求失败或服务端异常)
     */
    default void error(Integer code, String msg) {
    }
}
