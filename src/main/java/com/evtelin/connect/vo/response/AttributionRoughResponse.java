/*
 * Adds one string, the mark id, to the accurate attribution result and inherits its other three
 * fields.
 */
package com.evtelin.connect.vo.response;

/**
 * 粗略归因结果 (精准归因结果加标记id)
 */
public class AttributionRoughResponse extends AttributionAccurateResponse {
    private String markId;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
