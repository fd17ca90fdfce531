/*
 * Thin wrappers that pass their arguments straight to OkHttp's internal immutable-list helpers
 * under this object's own names.
 */
package util

import okhttp3.internal.immutableListOf as okImmutableListOf
import okhttp3.internal.toImmutableList as okToImmutableList

/**
 * OkHttp 内部的不可变列表工具
 */
object ReflectionUtil {

    fun <T> immutableListOf(vararg elements: T): List<T> = okImmutableListOf(*elements)

    fun <T> toImmutableList(list: List<T>): List<T> = list.okToImmutableList()
}
