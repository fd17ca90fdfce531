package app.lifecycle

/** Where the reporter's endpoints come from; a saved source of lower or equal ordinal is kept. */
enum class ConfigSource { REMOTE }

/** The reporter's endpoint settings as `RemoteConfigStore` keeps them. */
class RemoteConfig(
    val baseUrl: String?,
    val configApiPath: String?,
    val uploadApiPath: String?,
    val source: ConfigSource?
)
