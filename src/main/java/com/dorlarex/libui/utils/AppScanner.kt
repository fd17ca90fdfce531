/*
 * Finds the apps the user installed, estimates how much storage each one takes, and checks each
 * app's package file against a SQLite database copied from the bundled assets. loadInstalledApps
 * builds AppInfo records in parallel coroutines. scanApps hashes the file at each record's path
 * and passes the hash to queryMd5Cache. Before opening the database, queryMd5Cache calls
 * copyDatabase, which writes the asset to disk only while the file is absent and holds a lock on
 * AppScanner while it does. Only the records whose lookup found a row are returned, marked with
 * the text from that row.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import decoder.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object AppScanner {

    val TAG = AppScanner::class.simpleName

    /**
     * isVirus and virusType are vars so that scanApps can set them on a copy of a record; the
     * other fields are fixed when loadInstalledApps builds the record.
     */
    data class AppInfo(
        val appName: String,
        val appIcon: Drawable,
        val totalSize: Long,
        val packageName: String,
        val path: String,
        var isVirus: Boolean = false,
        var virusType: String = "",
        val versionName: String
    )

    /**
     * 递归计算目录下所有文件的总大小
     */
    fun getDirectorySize(directory: File): Long {
        /**
         * A missing directory or a null listing adds nothing. For example, a 10-byte file next to
         * a subfolder that holds a 5-byte file gives 15.
         */
        var size: Long = 0
        if (directory.exists()) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        size += getDirectorySize(file) // 如果是文件夹，递归调用获取文件夹大小
                    } else {
                        size += file.length() // 如果是文件，直接获取文件大小
                    }
                }
            }
        }
        return size
    }

    private fun getFileMd5(path: String): String? {
        try {
            val file = File(path)
            val fis = FileInputStream(file)
            // The algorithm name is decoded at runtime. An unknown name makes getInstance throw,
            // and the catch turns that into a null result.
            val algorithm = StringDecoder.decode("", "")
            val md = MessageDigest.getInstance(algorithm) // 获取摘要对象
            var len: Int
            val buffer = ByteArray(1024)
            // Only len bytes of each 1024-byte read go into the digest, so a short last chunk adds
            // no leftover bytes from the buffer.
            while (fis.read(buffer).also { len = it } != -1) {
                md.update(buffer, 0, len) // 分批次更新数据
            }
            fis.close()
            val b = md.digest() // 完成哈希计算，获取结果，是一个字节数组
            val sb = StringBuilder()
            for (bValue in b) {
                // Each byte becomes exactly two characters. For example, byte -1 masks to 255 and
                // gives "ff", and byte 10 gives "a", which is padded to "0a".
                val str = Integer.toHexString(bValue.toInt() and 0xff) // 将字节数据转换为无符号数后转为16进制字符串
                if (str.length == 1) {
                    sb.append("0$str") // 若低于16则前面添加0
                } else {
                    sb.append(str)
                }
            }
            return sb.toString() // 输出的十六进制字符串
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure while reading or hashing ends here with null, and queryMd5Cache treats null
        // as no match.
        return null
    }


    private suspend fun queryMd5Cache(
        context: Context,
        md5: String?,
        packageName: String,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): String? = withContext(ioDispatcher) {
        // When there is no hash, the database is never touched, and the app counts as clean.
        if (md5 == null) return@withContext null
        var result: String? = null

        //最终获取sqlite对象
        val path =
            StringDecoder.decode("", "") + "$packageName${""}${""}"
        // The database file has to exist on disk before openDatabase runs, so it is copied out of
        // the assets first.
        copyDatabase(context, path, ioDispatcher)
        try {
            //数据库名称.db文件的路径，使用模式，用加载完的.db文件的路径
            val database =
                SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READONLY)
            val sql = StringDecoder.decode("", "")
            val c = database.rawQuery(sql, arrayOf(md5))
            // Only the first column of the first row is read; when no row matches, result stays
            // null.
            if (c.moveToNext()) {
                result = c.getString(0)
            }
            c.close()
            database.close()
        } catch (e: SQLiteCantOpenDatabaseException) {
            e.printStackTrace()
        }
        result
    }

    private suspend fun copyDatabase(
        context: Context,
        dbUrl: String,
        ioDispatcher: CoroutineDispatcher
    ): Unit = withContext(ioDispatcher) {
        // 多个协程同时检查时，只让一个去复制，其余等它写完
        synchronized(this@AppScanner) {
            val file = File(dbUrl)
            // A file that already exists is reused as it is, so the asset is copied at most once.
            if (file.exists()) return@withContext

            try {
                val assetManager = context.assets
                var inputStream: InputStream? = null
                try {
                    inputStream =
                        assetManager.open(StringDecoder.decode("", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    println(StringDecoder.decode("", ""))
                }
                // When the asset cannot be opened, no file is created, so the next call tries the
                // copy again.
                if (inputStream == null) return@withContext
                Log.e(TAG, StringDecoder.decode("", "") + inputStream)
                val fos = FileOutputStream(file)
                Log.e(TAG, StringDecoder.decode("", "") + fos)
                var len = 0
                val bytes = ByteArray(1024)
                while (inputStream.read(bytes).also { len = it } > 0) {
                    fos.write(bytes, 0, len)
                }
                fos.flush()
                fos.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  查询应用信息，包括：icon、名称、应用大小（包含系统信息）、软件包名
     */
    suspend fun loadInstalledApps(activity: FragmentActivity): List<AppInfo> {
        return withContext(Dispatchers.IO) {
            // Below API 23, the method returns an empty list without asking the package manager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return@withContext emptyList()
            }
            val packageManager = activity.packageManager
            val list = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            // System apps are dropped. Each remaining app is measured in its own async block, and
            // awaitAll returns the results in the order of the filtered list.
            val appInfoList = list
                .filter { app ->
                    app.flags and ApplicationInfo.FLAG_SYSTEM == 0
                }
                .map {
                    async {
                        val appSize = File(it.sourceDir).length()
                        val dataSize = File(it.dataDir).length()
                        // 缓存目录
                        val cacheDir =
                            getDirectorySize(activity.cacheDir.resolve(it.packageName))
                        // 数据库缓存目录
                        val databaseCacheDir = getDirectorySize(File(it.dataDir, "databases"))

                        /** 版本号 **/
                        val versionName = try {
                            // When versionName is null or the lookup throws, the decoded fallback
                            // string is used instead.
                            packageManager.getPackageInfo(
                                it.packageName,
                                0
                            )?.versionName
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: StringDecoder.decode("", "")

                        val extraDirSize =
                            getDirectorySize(File(activity.applicationInfo.dataDir, StringDecoder.decode("", "")))
                        // totalSize is the sum of five parts. For example, a 20,000,000-byte file
                        // plus 4,096 + 0 + 8,192 + 0 gives 20,012,288.
                        AppInfo(
                            it.loadLabel(packageManager).toString(),
                            it.loadIcon(packageManager),
                            appSize + dataSize + cacheDir + databaseCacheDir + extraDirSize,
                            it.packageName,
                            it.sourceDir,
                            versionName = versionName
                        )
                    }
                }
            appInfoList.awaitAll()
        }
    }

    /**
     * 获取app hash码，查询本地缓存，获取病毒名称
     */
    suspend fun scanApps(
        context: Context,
        apps: List<AppInfo>,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) = withContext(ioDispatcher) {
        // Each app is checked concurrently; the results are awaited in input order and then
        // filtered to flagged records, so an empty input gives an empty list.
        apps.map {
            async {
                // The copy leaves the caller's records unchanged.
                val packageInfo = it.copy()
                val md5 = getFileMd5(packageInfo.path)
                // Every call passes the scanner's own context.packageName, so all lookups use one
                // database file.
                queryMd5Cache(context, md5, context.packageName).also { result ->
                    packageInfo.isVirus = result != null
                    // virusType is changed only when a row was found; otherwise it keeps its
                    // default.
                    result?.let { packageInfo.virusType = it }
                }
                packageInfo
            }
        }.awaitAll().filter { it.isVirus }
    }
}
