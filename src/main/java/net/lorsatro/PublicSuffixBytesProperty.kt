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
  override fun get(): Any? =
    PublicSuffixDatabase.b(this.receiver as PublicSuffixDatabase)

  override fun set(value: Any?) {
    PublicSuffixDatabase.c(
      this.receiver as PublicSuffixDatabase,
      value as ByteArray,
    )
  }
}
