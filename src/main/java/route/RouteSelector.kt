/*
 * Walks the proxies for an OkHttp Address and hands out batches of routes to try. resetProxies
 * fills the proxy list at construction. Each next() call moves through proxies with nextProxy,
 * which resolves that proxy's socket addresses into inetSocketAddresses, and then pairs each
 * address with the proxy as a Route. Routes that routeDatabase says to postpone are held back and
 * handed out only after every proxy has been used. Callers should check hasNextSelection first,
 * because next() throws NoSuchElementException when nothing is left.
 */
package route

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import strings.StringDecoder
import util.ReflectionUtil
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import java.util.NoSuchElementException

class RouteSelector(
    private val address: Address,
    private val routeDatabase: BaseUploadTask,
    private val call: Call,
    private val eventListener: EventListener
) {

    /**
     * Postponed routes are kept across next() calls and handed out in a single selection once no
     * proxy yields a route that is not postponed.
     */
    private val deferredRoutes: MutableList<Route> = mutableListOf()

    /**
     * Index into proxies of the next proxy to try; resetProxies sets it back to 0.
     */
    private var nextProxyIndex: Int = 0
    private var proxies: List<Proxy> = emptyList()
    /**
     * Socket addresses of the proxy most recently returned by nextProxy; they are replaced, not
     * appended to, on each call.
     */
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    init {
        // Runs before any next() call so that proxies is filled; this also fires the proxy
        // selection events during construction.
        resetProxies(address.url, address.proxy)
    }

    companion object {
        /** The IP address if one is set, otherwise the host name. */
        val InetSocketAddress.socketHost: String
            get() {
                val address: InetAddress? = this.address
                return if (address != null) address.hostAddress else hostName
            }
    }


    class RouteSelection internal constructor(
        val routes: List<Route>
    ) {

        /**
         * Only grows, so a selection can be walked just once.
         */
        private var nextIndex = 0

        operator fun hasNext(): Boolean = nextIndex < routes.size

        operator fun next(): Route {
            if (!hasNext()) throw NoSuchElementException()
            return routes[nextIndex++]
        }
    }

    @Throws(java.io.IOException::class)
    operator fun next(): RouteSelection {

        if (!hasNextSelection()) throw NoSuchElementException()

        val routes: MutableList<Route> = mutableListOf()

        while (hasNextProxy()) {
            val proxy: Proxy = nextProxy()


            for (inetSocketAddress: InetSocketAddress in inetSocketAddresses) {

                val route: Route = Route(address, proxy, inetSocketAddress)

                val shouldPostpone: Boolean = routeDatabase.shouldPostpone(route)

                val routeToAdd: Route = route

                if (shouldPostpone) {
                    deferredRoutes += routeToAdd
                } else {
                    routes += routeToAdd
                }
            }

            // Stops after the first proxy that gives at least one route that is not postponed,
            // leaving later proxies for the next call. For example, if both routes for proxy A are
            // postponed, the loop goes on to proxy B.
            if (routes.isNotEmpty()) {
                break
            }

        }
        if (routes.isEmpty()) {
            // All proxies are exhausted, so fall back to the postponed routes.
            routes.addAll(deferredRoutes)
            deferredRoutes.clear()
        }

        return RouteSelection(routes)
    }

    @Throws(java.io.IOException::class)
    fun nextProxy(): Proxy {

        if (!hasNextProxy()) throw java.net.SocketException(
            StringDecoder.decode("", "")  + address.url.host +
                    StringDecoder.decode("", "")  + proxies)

        val result: Proxy = proxies[nextProxyIndex++]

        // Resolving here keeps inetSocketAddresses in step with the proxy just returned, before
        // next() reads it.
        resolveSocketAddresses(result)

        return result
    }

    @Throws(java.io.IOException::class)
    fun resolveSocketAddresses(proxy: Proxy) {
        val socketAddresses: MutableList<InetSocketAddress> = mutableListOf()
        // The field points at the new list before it is filled, so if resolution throws, it holds
        // an empty or partial list rather than the previous proxy's addresses.
        inetSocketAddresses = socketAddresses

        val socketHost: String
        val socketPort: Int
        // DIRECT and SOCKS use the target URL's host and port; other proxy types connect to the
        // proxy's own address.
        if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.SOCKS) {
            socketHost = address.url.host
            socketPort = address.url.port
        } else {
            val proxyAddress = proxy.address()

            if (proxyAddress !is InetSocketAddress) {
                // `SocketAddress` can be subclassed, this is not handled
                throw IllegalArgumentException(StringDecoder.decode(
                    "", "") + proxyAddress.javaClass)
            }

            socketHost = proxyAddress.socketHost
            socketPort = proxyAddress.port
        }

        // Ports outside 1..65535 are rejected; for example, port 0 throws SocketException before
        // any DNS lookup.
        if (socketPort < 1 || socketPort > 65535) {
            throw java.net.SocketException(StringDecoder.decode("", "") +
                    "$socketHost:$socketPort" +StringDecoder.decode("", ""))
        }

        // SOCKS addresses are added unresolved, with no local lookup; other types do a DNS lookup
        // that dnsStart and dnsEnd events bracket.
        if (proxy.type() == Proxy.Type.SOCKS) {
            socketAddresses += InetSocketAddress.createUnresolved(socketHost, socketPort)
        } else {
            eventListener.dnsStart(call, socketHost)

            val addresses: List<InetAddress> = address.dns.lookup(socketHost)
            // An empty lookup throws UnknownHostException, so dnsEnd is not fired in that case.
            if (addresses.isEmpty()) {
                throw java.net.UnknownHostException(address.dns.toString() + StringDecoder.decode("", "") + socketHost)
            }
            eventListener.dnsEnd(call, socketHost, addresses)

            // Each resolved IP gives one socket address on the same port; for example, two IPs at
            // port 443 give two routes for this proxy.
            for (inetAddress: InetAddress in addresses) {
                socketAddresses += InetSocketAddress(inetAddress, socketPort)
            }

        }

    }

    fun resetProxies(url: HttpUrl, proxy: Proxy?) {
        // proxySelectStart and proxySelectEnd bracket the selection, and the new list is then
        // walked from index 0.
        eventListener.proxySelectStart(call, url)

        proxies = run {
            val result: List<Proxy> = when {
                proxy != null   -> {
                    // If the user specifies a proxy, try that and only that.
                    listOf(proxy)
                }
                else            -> {
                    val uri: URI = url.toUri()
                    if (uri.host == null) {
                        // A URI without a host gets no proxy.
                        ReflectionUtil.immutableListOf(Proxy.NO_PROXY)
                    } else {
                        // Try each of the ProxySelector choices.
                        val proxiesOrNull: List<Proxy>? = address.proxySelector.select(uri)

                        // When the ProxySelector returns null or an empty list, selection falls
                        // back to Proxy.NO_PROXY.
                        when {
                            proxiesOrNull != null && proxiesOrNull.isNotEmpty()
                                -> ReflectionUtil.toImmutableList(proxiesOrNull)

                            else
                                -> ReflectionUtil.immutableListOf(Proxy.NO_PROXY)
                        }
                    }
                }
            }

            result

        }

        nextProxyIndex = 0

        eventListener.proxySelectEnd(call, url, proxies)
    }

    /**
     * True while a proxy remains or postponed routes are waiting; after the final drain of
     * deferredRoutes, both are false.
     */
    fun hasNextSelection(): Boolean =
        hasNextProxy() || deferredRoutes.isNotEmpty()

    fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size


}
