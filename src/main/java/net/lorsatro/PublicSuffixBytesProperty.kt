package net.lorsatro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import text.StringDecoder

/** Mutable property reference to a byte array held by a [PublicSuffixDatabase]. */
class PublicSuffixBytesProperty(obj: PublicSuffixDatabase) :
  MutablePropertyReference0Impl(
    obj,
    PublicSuffixDatabase::class.java,
    StringDecoder.decode("", ""),
    StringDecoder.decode("", ""),
    0,
  ) {
  // OkHttp 4.12 keeps the list bytes in a private field with no accessor.
  private fun field() =
    PublicSuffixDatabase::class.java.getDeclaredField("publicSuffixListBytes").apply { isAccessible = true }

  override fun get(): Any? = field().get(this.receiver as PublicSuffixDatabase)

  override fun set(value: Any?) {
    field().set(this.receiver as PublicSuffixDatabase, value as ByteArray)
  }
}
