/*
 * Message levels whose text value equals each constant's name, INFO, WARN or ERROR; Result stores
 * its level as such a String.
 */
package com.evtelin.connect.enums;

/**
 * 接口返回消息等级
 */
public enum ResultLevelEnum {
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    private final String level;

    ResultLevelEnum(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}
