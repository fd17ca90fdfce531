/*
 * A single shared function object that can be passed wherever a (String) -> CharSequence is
 * expected.
 */
package com.dorlarex.libui.utils

internal object PathFormatter : (String) -> CharSequence {
    // 忽略输入，每项都返回同一文本
    override fun invoke(value: String): CharSequence {
        return f4.a_2.a("", "")
    }
}
