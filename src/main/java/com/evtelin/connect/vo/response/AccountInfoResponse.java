/*
 * Account details returned for a user as five Strings with plain accessors: app and account ids,
 * nickname, and the ids of any bound WeChat and Alipay accounts.
 */
package com.evtelin.connect.vo.response;

/**
 * 账户信息
 */
public class AccountInfoResponse {
    private String appUserId;
    private String accountWzId;
    private String nickName;
    /**
     * Either bound-account id may be null; no code here sets a default.
     */
    private String weChatOpenId;
    private String aliPayUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getAliPayUserId() {
        return aliPayUserId;
    }

    public void setAliPayUserId(String aliPayUserId) {
        this.aliPayUserId = aliPayUserId;
    }
}
