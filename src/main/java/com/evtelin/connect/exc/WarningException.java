/*
 * Unchecked exception that carries a status code alongside its message. The one-argument
 * constructor fills the status with Constant.CLIENT_ERROR_STATUS.
 */
package com.evtelin.connect.exc;

import com.evtelin.connect.core.Constant;

/**
 * 警告异常: 交给回调的 warn
 */
public class WarningException extends RuntimeException {

    private final Integer status;

    public WarningException(String msg) {
        this(Constant.CLIENT_ERROR_STATUS, msg);
    }

    public WarningException(Integer status, String msg) {
        super(msg);
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
