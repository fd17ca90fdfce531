/*
 * Carries the single code the caller supplies to bind a WeChat account.
 */
package com.evtelin.connect.dto;

/**
 * 绑定微信
 */
public class AccountBindWeChatDto {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
