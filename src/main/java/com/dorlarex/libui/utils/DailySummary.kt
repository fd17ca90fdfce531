package com.dorlarex.libui.utils

/**
 * 每日消费汇总
 */
data class DailySummary(
    val accountRecords: MutableList<AccountRecord>,
    val dateWeekInfo: String,
    val totalExpenses: Double,
    val totalIncome: Double,
    val date: Long
)
