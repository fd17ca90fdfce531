/*
 * Pairs a task code with its reward amount, kept as a BigDecimal so the value stays an exact
 * decimal.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 任务奖励
 */
public class TaskScheduleRewardResponse {
    private String code;
    private BigDecimal reward;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}
