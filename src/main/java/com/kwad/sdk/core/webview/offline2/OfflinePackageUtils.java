/*
 * Builds file-system paths for offline web resource packages under a cache folder inside the app's
 * files directory, and extracts zip archives into a target folder. Every path getter first calls
 * getCacheDir. That method gets the base directory from getBaseDir, creates the cache folder if it
 * is missing, and the getter then appends a separator and the caller's name. unzipResource reads
 * entries one at a time and stops at the first entry whose canonical path falls outside the target
 * directory. The two URL helpers parse with Uri and return an empty string instead of throwing
 * when parsing fails.
 */
package com.kwad.sdk.core.webview.offline2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import codec.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;
import text.KeyBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class OfflinePackageUtils {
    public static String getResourceDirPath(Context context, String name) {
        String cacheDir = getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        // When the cache path is non-empty, the result is the cache path, a separator and the
        // name, joined by the helper call.
        return androidx.constraintlayout.core.motion.utils.a_2.a(KeyBuilder.newBuilder(cacheDir), File.separator, name);
    }

    public static String getResourceZipPath(Context context, String name) {
        String cacheDir = getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        // Appends a decoded suffix after the cache path, separator and name, so the result differs
        // from getResourceDirPath only by that suffix.
        StringBuilder builder = KeyBuilder.newBuilder(cacheDir);
        builder.append(File.separator);
        builder.append(name);
        builder.append(StringDecoder.decode("", ""));
        return builder.toString();
    }

    public static String getResourceRootPath(Context context, String name) {
        String cacheDir = getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        // Produces the same string as getResourceDirPath for the same inputs.
        return androidx.constraintlayout.core.motion.utils.a_2.a(KeyBuilder.newBuilder(cacheDir), File.separator, name);
    }

    public static String getResourceSubDirPath(Context context, String name) {
        String cacheDir = getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = KeyBuilder.newBuilder(cacheDir);
        String separator = File.separator;
        // The separator written after the name comes before the helper call adds its part, so the
        // result points inside the name's own folder.
        builder.append(separator);
        builder.append(name);
        builder.append(separator);
        return androidx.appcompat.widget.a_2.a("EcSKthXmdA869sWyD+9/\n", "Tqnr2HyAEXw=\n", builder);
    }

    private static File getBaseDir(Context context) {
        File filesDir = context.getFilesDir();
        // When getFilesDir returns null, a path is built from a decoded prefix, the package name
        // and a decoded suffix, so a non-null File is still returned.
        if (filesDir == null) {
            String path = new StringBuilder(StringDecoder.decode("", ""))
                    .append(context.getPackageName())
                    .append(StringDecoder.decode("", ""))
                    .toString();
            filesDir = new File(path);
        }
        return filesDir;
    }

    private static String getCacheDir(Context context) {
        File baseDir = getBaseDir(context);
        String path = android.support.v4.media.c_2.a(new StringBuilder().append(baseDir), File.separator,
                "50tKNnvWGlbpTkc7dd0=\n", "iC0sWhK4fyY=\n");
        File file = new File(path);
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the path is returned even if creation
            // failed; createNewFile in createCacheFile then throws IOException in that case.
            file.mkdirs();
        }
        return path;
    }

    public static File createCacheFile(Context context) throws IOException {
        String cacheDir = getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        // Creates the folder again in case it was removed after getCacheDir ran; createNewFile
        // runs only when the file is missing, so an existing file is reused as it is.
        ensureDirExists(cacheDir);
        File file = new File(cacheDir, StringDecoder.decode("", ""));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Returns true when the path already exists, whether as a file or a directory, or when mkdirs
     * succeeds.
     */
    private static boolean ensureDirExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return file.mkdirs();
    }

    public static void unzipResource(Context context, String zipPath, String targetDir) throws IOException {
        // ZipInputStream gives entries in sequence; each read returns data from the current entry
        // only and returns -1 at that entry's end.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                String name = nextEntry.getName();
                // Stop extracting when an entry resolves outside the target directory
                if (!new File(targetDir, name).getCanonicalPath()
                        .startsWith(new File(targetDir).getCanonicalPath() + File.separator)) {
                    // Leaving the loop here still closes the stream below, but files written from
                    // earlier entries stay on disk.
                    break;
                } else if (nextEntry.isDirectory()) {
                    if (!name.contains(StringDecoder.decode("", ""))) {
                        // Drops the last character, the trailing slash of a zip directory entry
                        // name, before creating the folder.
                        name = name.substring(0, name.length() - 1);
                        new File(androidx.constraintlayout.core.motion.utils.a_2.a(KeyBuilder.newBuilder(targetDir), File.separator, name)).mkdirs();
                    }
                } else {
                    File file = new File(androidx.constraintlayout.core.motion.utils.a_2.a(KeyBuilder.newBuilder(targetDir), File.separator, name));
                    if (!file.exists()) {
                        // Parent folders are created here because an archive can list a file
                        // before its directory entry, or without one; an existing file is
                        // overwritten.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Copies in 1 KB chunks: a 2500-byte entry takes reads of 1024, 1024 and 452
                    // bytes, then -1.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = zipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    }
                    IoUtils.closeQuietly(fileOutputStream);
                }
            } else {
                // Normal end: getNextEntry returned null after the last entry.
                IoUtils.closeQuietly(zipInputStream);
                return;
            }
        }
        IoUtils.closeQuietly(zipInputStream);
    }

    public static String getUrlQueryValue(String url) {
        try {
            // Yields null when the parameter is absent; any parse error is logged with the URL and
            // returns an empty string.
            return Uri.parse(url).getQueryParameter(StringDecoder.decode("", ""));
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url);
            return "";
        }
    }

    public static String getUrlFileName(String url) {
        try {
            List<String> pathSegments = Uri.parse(url).getPathSegments();
            // A null or empty segment list gives null, which the isEmpty check below turns into an
            // empty string.
            String lastSegment = (pathSegments == null || pathSegments.size() <= 0) ? null : pathSegments.get(pathSegments.size() - 1);
            if (TextUtils.isEmpty(lastSegment) || !lastSegment.contains(StringDecoder.decode("", ""))) {
                return "";
            }
            // Keeps only the text before the first occurrence of the decoded marker in the last
            // path segment.
            return lastSegment.substring(0, lastSegment.indexOf(StringDecoder.decode("", "")));
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url);
            return "";
        }
    }
}
