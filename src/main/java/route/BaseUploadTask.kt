package route

/** OkHttp 记录连接失败路由的表 */
typealias BaseUploadTask = okhttp3.internal.connection.RouteDatabase
