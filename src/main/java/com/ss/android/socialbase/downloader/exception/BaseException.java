/*
 * Download engine exception that carries an integer code, a message and an optional extra object,
 * and can cross processes as a Parcelable. getMessage returns the stored message, so setErrorMsg
 * changes what callers see even though the superclass message was fixed at construction.
 */
package com.ss.android.socialbase.downloader.exception;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载引擎的基础异常：错误码 + 错误信息 + 可选附加数据。
 */
public class BaseException extends Exception implements Parcelable {

    private int errorCode;
    private String errorMsg;
    private Object extra;

    public BaseException() {
    }

    public BaseException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseException(int errorCode, Throwable cause) {
        // If the cause's message is null, the text becomes the word "null", because String.valueOf
        // turns a null object into that string. Only a null cause gives a null message.
        this(errorCode, cause == null ? null : String.valueOf(cause.getMessage()));
        if (cause != null) {
            initCause(cause);
        }
    }

    public BaseException(int errorCode, Object message) {
        this(errorCode, message == null ? null : String.valueOf(message));
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getExtra() {
        return extra;
    }

    public String getErrorExtra() {
        return extra == null ? null : String.valueOf(extra);
    }

    public BaseException setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }

    /**
     * Reads in the same order that writeToParcel writes: code, message, then extra. The extra
     * comes back as a String whatever its original type, and the cause is not carried across.
     */
    protected BaseException(Parcel in) {
        this(in.readInt(), in.readString());
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        dest.writeString(getErrorExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseException> CREATOR = new Creator<BaseException>() {
        @Override
        public BaseException createFromParcel(Parcel in) {
            return new BaseException(in);
        }

        @Override
        public BaseException[] newArray(int size) {
            return new BaseException[size];
        }
    };

    @Override
    public String toString() {
        // The extra is left out of this text.
        return "BaseException{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
