package com.core.web;

/**
 * 网页回调
 */
public interface Callback {
}
