package com.zenberia.rmon.utils;

/**
 * 云端下发的功能开关配置（按 JSON 原样读取）
 */
public class FConfig {
}
