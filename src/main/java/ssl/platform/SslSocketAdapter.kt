/*
 * Adapts OkHttp's Android socket handling to SSL classes found by name, so the platform can
 * recognize their socket factories and pull out a trust manager. The create method resolves the
 * socket, factory and delegate classes. It returns null on any failure so the adapter is simply
 * left out.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.AndroidSocketAdapter as SocketAdapter
import okhttp3.internal.platform.android.SocketAdapter as PlatformSocketAdapter
import okhttp3.internal.readFieldOrNull
import text.StringDecoder

/** Socket adapter for SSL classes that are looked up by name under a given package. */
class SslSocketAdapter(
  sslSocketClass: Class<in SSLSocket>,
  @JvmField val factoryClass: Class<in SSLSocketFactory>,
  @JvmField val delegateClass: Class<*>,
) : SocketAdapter(sslSocketClass) {
  /**
   * Matching is by runtime type only, so subclasses of factoryClass also match.
   */
  override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean =
    factoryClass.isInstance(sslSocketFactory)

  override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
    // The !! turns a missing delegate field into a NullPointerException rather than a null result.
    val sslContext =
      readFieldOrNull(sslSocketFactory, delegateClass, StringDecoder.decode("", ""))!!
    val x509TrustManager = readFieldOrNull(
      sslContext,
      X509TrustManager::class.java,
      StringDecoder.decode("", ""),
    )

    // The first field name is tried before falling back to the second; a null from both is
    // returned as is.
    if (x509TrustManager != null) return x509TrustManager
    return readFieldOrNull(sslContext, X509TrustManager::class.java, StringDecoder.decode("", ""))
  }

  companion object {
    /**
     * Any exception while loading classes is logged at level 5, OkHttp Platform's warning level,
     * and yields null instead of propagating.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(packageName: String = StringDecoder.decode("", "")): PlatformSocketAdapter? {
      try {
        val sslSocketClass =
          Class.forName("$packageName" + StringDecoder.decode("", "")) as Class<in SSLSocket>
        val socketFactoryClass =
          Class.forName("$packageName" + StringDecoder.decode("", "")) as Class<in SSLSocketFactory>
        val delegateClass = Class.forName("$packageName" + StringDecoder.decode("", ""))

        return SslSocketAdapter(sslSocketClass, socketFactoryClass, delegateClass)
      } catch (e: Exception) {
        Platform.get()
          .log(StringDecoder.decode("", ""), 5, e)
        return null
      }
    }
  }
}
