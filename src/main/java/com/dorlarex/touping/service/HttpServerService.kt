/*
 * Serves local media over HTTP on port 8080 so other devices on the network can fetch it. The
 * companion's resolveUri turns a content URI or file path into a URL built from the device's IPv4
 * address, recording content URIs in uriMap under generated IDs and file paths in servedPaths.
 * serve later answers only for IDs found in uriMap or paths found in servedPaths, so a resource
 * must pass through resolveUri before it can be fetched. onCreate starts the NanoHTTPD server and
 * takes a Wi-Fi multicast lock, and onDestroy releases both. The maps live in the companion, so
 * every service instance in the process shares them.
 */
package com.dorlarex.touping.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap
import fi.iki.elonen.NanoHTTPD

/**
 * HTTP服务，用于提供Content URI的HTTP访问
 * 通过该服务可以将Content URI转换为HTTP URL
 */
class HttpServerService : Service() {
    /**
     * Stays null if the server constructor throws, in which case onDestroy has nothing to stop.
     */
    private var server: ContentFileServer? = null
    
    // WiFi多播锁
    private var multicastLock: WifiManager.MulticastLock? = null

    // 绑定用的Binder
    private val binder = LocalBinder()

    /**
     * Lets clients in the same process reach the service instance directly through the binder
     * returned by onBind.
     */
    inner class LocalBinder : Binder() {
        val service: HttpServerService
            get() = this@HttpServerService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Both steps log their failures instead of rethrowing, so the service is still created
        // even if the server or the lock fails.
        startServer()
        acquireMulticastLock()
    }

    override fun onDestroy() {
        // 释放多播锁
        multicastLock?.let { lock ->
            if (lock.isHeld) {
                try {
                    lock.release()
                    Log.d(TAG, f4.a_2.a("", ""))
                } catch (e: Exception) {
                    Log.e(TAG, f4.a_2.a("", ""), e)
                }
            }
        }
        
        server?.let {
            try {
                it.stop()
                Log.d(TAG, f4.a_2.a("", ""))
            } catch (e: Exception) {
                Log.e(TAG, f4.a_2.a("", ""), e)
            }
        }
        super.onDestroy()
    }

    /**
     * 启动HTTP服务
     */
    private fun startServer() {
        // Makes repeated calls do nothing once a server object exists.
        if (server == null) {
            try {
                server = ContentFileServer(this, PORT)
                server?.start()
                Log.d(TAG, f4.a_2.a("", ""))
            } catch (e: IOException) {
                Log.e(TAG, f4.a_2.a("", ""), e)
            }
        }
    }
    
    /**
     * 获取WiFi多播锁
     */
    private fun acquireMulticastLock() {
        try {
            val context = applicationContext
            val wifiManager = context.getSystemService(f4.a_2.a("", "")) as WifiManager
            
            // 创建多播锁
            multicastLock = wifiManager.createMulticastLock(TAG)
            // With reference counting, every acquire needs its own release before the lock is
            // actually let go.
            multicastLock?.setReferenceCounted(true)
            
            // 获取多播锁
            multicastLock?.acquire()
            Log.d(TAG, f4.a_2.a("", ""))
        } catch (e: Exception) {
            Log.e(TAG, f4.a_2.a("", ""), e)
        }
    }

    /**
     * 内容文件服务类
     */
    private inner class ContentFileServer(private val context: Context, port: Int) :
        NanoHTTPD(null, port) {

        /**
         * 处理HTTP请求
         */
        override fun serve(session: IHTTPSession): Response {
            // Any exception that escapes the branch handlers becomes a 500 response instead of
            // reaching NanoHTTPD.
            try {
                val uri = session.uri
                Log.d(f4.a_2.a("", ""), f4.a_2.a("", "") + uri)

                // 检查请求路径格式
                when {
                    // The two prefixes are tested in order, and the first match decides the
                    // branch.
                    uri.startsWith(f4.a_2.a("", "")) -> {
                        // 处理Content URI请求
                        val contentId = uri.removePrefix(f4.a_2.a("", ""))
                        // IDs are held only in memory, so an ID that was never registered in this
                        // process gets a 404.
                        val contentUri = uriMap[contentId]

                        if (contentUri == null) {
                            Log.e(f4.a_2.a("", ""), f4.a_2.a("", "") + contentId)
                            return newFixedLengthResponse(
                                Response.Status.NOT_FOUND,
                                f4.a_2.a("", ""),
                                f4.a_2.a("", "")
                            )
                        }

                        try {
                            // 若是Content URI，转换并提供内容
                            val parsed = Uri.parse(contentUri)
                            // A null stream is turned into an exception so that it reaches the
                            // same 500 handler as other open failures.
                            val inputStream =
                                context.contentResolver.openInputStream(parsed)
                            if (inputStream == null) {
                                throw FileNotFoundException(f4.a_2.a("", "") + contentUri)
                            }

                            // The type reported by the provider wins; the extension-based guess is
                            // used only when the provider returns null.
                            val mimeType = context.contentResolver.getType(parsed)
                                ?: getMimeTypeForUri(parsed)

                            // Chunked transfer needs no content length, which the content resolver
                            // does not supply here.
                            return newChunkedResponse(
                                Response.Status.OK,
                                mimeType,
                                inputStream
                            )
                        } catch (e: Exception) {
                            Log.e(f4.a_2.a("", ""), f4.a_2.a("", "") + contentUri, e)
                            return newFixedLengthResponse(
                                Response.Status.INTERNAL_ERROR,
                                f4.a_2.a("", ""),
                                f4.a_2.a("", "") + e.message
                            )
                        }
                    }

                    uri.startsWith(f4.a_2.a("", "")) -> {
                        // 处理直接文件访问请求
                        val filePath = Uri.decode(uri.removePrefix(f4.a_2.a("", "")))
                        try {
                            val file = File(filePath)
                            // Unpublished, missing and unreadable paths all throw here and are
                            // answered as 500 by the catch below, not as 404.
                            if (!servedPaths.containsKey(filePath) || !file.exists() || !file.canRead()) {
                                throw FileNotFoundException(f4.a_2.a("", "") + filePath)
                            }

                            val inputStream = FileInputStream(file)
                            val mimeType = getMimeTypeForPath(filePath)

                            return newChunkedResponse(
                                Response.Status.OK,
                                mimeType,
                                inputStream
                            )
                        } catch (e: Exception) {
                            Log.e(f4.a_2.a("", ""), f4.a_2.a("", "") + filePath, e)
                            return newFixedLengthResponse(
                                Response.Status.INTERNAL_ERROR,
                                f4.a_2.a("", ""),
                                f4.a_2.a("", "") + e.message
                            )
                        }
                    }

                    else -> {
                        return newFixedLengthResponse(
                            Response.Status.NOT_FOUND,
                            f4.a_2.a("", ""),
                            f4.a_2.a("", "") + uri
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e(f4.a_2.a("", ""), f4.a_2.a("", ""), e)
                return newFixedLengthResponse(
                    Response.Status.INTERNAL_ERROR,
                    f4.a_2.a("", ""),
                    f4.a_2.a("", "") + e.message
                )
            }
        }

        /**
         * 根据URI获取MIME类型
         */
        private fun getMimeTypeForUri(uri: Uri): String {
            // substringAfterLast returns "" when there is no dot, so "video.mp4" gives "mp4" but a
            // segment such as "12345" gives "" and falls through to the keyword checks.
            val fileExtension = uri.lastPathSegment?.substringAfterLast('.', "")
            return if (!fileExtension.isNullOrEmpty()) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    ?: f4.a_2.a("", "")
            } else {
                // Case-insensitive substring checks on the whole URI string; the first match wins,
                // and the last branch is the default.
                when {
                    uri.toString().contains(f4.a_2.a("", ""), ignoreCase = true) -> f4.a_2.a("", "")
                    uri.toString().contains(f4.a_2.a("", ""), ignoreCase = true) -> f4.a_2.a("", "")
                    uri.toString().contains(f4.a_2.a("", ""), ignoreCase = true) -> f4.a_2.a("", "")
                    else -> f4.a_2.a("", "")
                }
            }
        }

        /**
         * 根据文件路径获取MIME类型
         */
        private fun getMimeTypeForPath(path: String): String {
            // getFileExtensionFromUrl returns an empty string when there is no extension; an
            // extension MimeTypeMap does not know also ends in the default.
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            return if (extension.isNotEmpty()) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: f4.a_2.a("", "")
            } else {
                f4.a_2.a("", "")
            }
        }
    }

    companion object {
        private val TAG = f4.a_2.a("", "")
        private const val PORT = 8080

        // 存储内容URI和对应ID的映射
        private val uriMap = ConcurrentHashMap<String, String>()
        /**
         * Each content URI registration takes the next number, so resolving the same URI twice
         * yields two IDs, and both entries stay in uriMap.
         */
        private var uriCounter = 0

        // 已通过resolveUri发布的文件路径
        private val servedPaths = ConcurrentHashMap<String, Boolean>()

        /**
         * 将Content URI或文件路径转换为可访问的URL
         */
        fun resolveUri(uriString: String): String {
            // Empty input maps to an empty URL.
            if (uriString.isEmpty()) {
                return ""
            }
            // 匹配任一前缀时原样返回
            if (uriString.startsWith(f4.a_2.a("", "")) || uriString.startsWith(f4.a_2.a("", ""))) {
                return uriString
            }

            // 获取设备IP地址
            val ip =  getLocalIpAddress() ?: f4.a_2.a("", "")

            // 指定scheme的URI映射为ID
            val uri = Uri.parse(uriString)
            // Only this one scheme is given an ID; every other string is treated as a file path
            // below.
            if (uri.scheme == f4.a_2.a("", "")) {
                // 生成唯一ID
                val contentId = f4.a_2.a("", "") + uriCounter++
                uriMap[contentId] = uriString
                Log.d(f4.a_2.a("", ""), f4.a_2.a("", "") + uriString + f4.a_2.a("", "") + contentId)

                // 返回拼接后的URL
                return f4.a_2.a("", "") + ip + f4.a_2.a("", "") + contentId
            }

            // 处理文件路径
            val path = uri.path ?: ""
            if (path.isEmpty()) {
                Log.e(f4.a_2.a("", ""), f4.a_2.a("", "") + uriString)
                return ""
            }

            // Registers the path before the URL is handed out, so the servedPaths check in serve
            // passes when the request arrives.
            servedPaths[path] = true

            // 将文件路径编码后拼接为URL
            return f4.a_2.a("", "") + ip + f4.a_2.a("", "") + Uri.encode(path)
        }

        /**
         * 获取设备的局域网IP地址
         */
        private fun getLocalIpAddress(): String? {
            // Holds the first non-loopback IPv4 address found outside wlan interfaces; it is
            // returned only if no wlan address turns up, and stays null if there is none or
            // enumeration throws.
            var ip: String? = null
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            // WiFi 网卡的地址优先：投屏设备在 WiFi 网络中，移动数据的地址它访问不到
                            if (networkInterface.name.startsWith("wlan")) return address.hostAddress
                            if (ip == null) ip = address.hostAddress
                        }
                    }
                }
            } catch (e: SocketException) {
                Log.e(f4.a_2.a("", ""), f4.a_2.a("", ""), e)
            }
            return ip
        }
    }
}
