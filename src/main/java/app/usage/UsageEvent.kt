package app.usage

data class UsageEvent(
    val openTime: Long,
    val closeTime: Long,
    val usageTime: String,
    val usageTimeLong: Long,
    val openTimeFormatted: String,
    val closeTimeFormatted: String
) {
    // Lists only the formatted open/close times and the usage time
    override fun toString(): String {
        return f4.a_2.a("", "") + openTimeFormatted + "" + "" + closeTimeFormatted + "" + "" + usageTime
    }
}
