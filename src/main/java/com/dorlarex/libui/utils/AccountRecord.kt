package com.dorlarex.libui.utils

data class AccountRecord(
    val recordName: String,
    val recordAmount: Double,
    val recordTime: String,
    val recordDate: Long,
    val expenseType: Int
) {
    val name get() = recordName
    val amount get() = recordAmount
    val time get() = recordTime
    val date get() = recordDate
}
