/*
 * Pairs an LLM code with the text content of a reasoning result; both are plain strings stored
 * without validation.
 */
package com.evtelin.connect.vo.response;

/**
 * 大模型推理结果
 */
public class LlmConversationReasoningResponse {
    private String llmCode;
    private String content;

    public String getLlmCode() {
        return llmCode;
    }

    public void setLlmCode(String llmCode) {
        this.llmCode = llmCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
