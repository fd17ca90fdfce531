/*
 * Plain day record with a drawable id and a millisecond date, stored by DateInfoStore.
 */
package com.dorlarex.libui.utils

data class DateInfo(
    val number: Int,
    val isToday: Boolean = false,
    val isYesterday: Boolean = false,
    val drawableInt: Int = 0,
    val date: Long
)
