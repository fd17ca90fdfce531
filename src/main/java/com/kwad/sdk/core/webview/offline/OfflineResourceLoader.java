/*
 * Serves WebView resource requests from an unpacked offline package. createResponse asks
 * loadManifest for a ResourceInfo matching the URL. It returns null when the entry has no file
 * path, has a MIME type the whitelist refuses, or names a file that cannot be opened; otherwise it
 * wraps the file stream in a WebResourceResponse whose headers come from buildResponse.
 * loadManifest reads a package's JSON manifest, fills the shared resourceCache with its entries
 * and records the package's host in packageHosts, so later calls for that package are answered
 * from the cache. Both maps are static concurrent maps shared by every caller and thread.
 */
package com.kwad.sdk.core.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import codec.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.model.ResourceInfo;
import com.kwad.sdk.core.webview.offline2.OfflinePackageHelper;
import com.kwad.sdk.core.webview.offline2.OfflinePackageUtils;
import com.kwad.sdk.core.webview.offline2.ResourceWhitelist;
import com.kwad.sdk.crash.utils.CloseableUtils;
import com.kwad.sdk.crash.utils.ReaderUtils;
import com.kwad.sdk.offline.model.PackageInfo;
import com.kwad.sdk.utils.FileStreamUtils;
import text.StringBuilders;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineResourceLoader {
   /**
    * Keys are the string form of a hashCode: putResource hashes the manifest key and getResource
    * hashes host plus URL path, so a lookup only finds an entry whose manifest key equals that
    * host-plus-path string.
    */
   private static final Map<String, ResourceInfo> resourceCache = new ConcurrentHashMap<>();
   /**
    * Package key to the host taken from its manifest; a stored host is what lets loadManifest try
    * the cache before rereading the file.
    */
   private static final Map<String, String> packageHosts = new ConcurrentHashMap<>();

   /**
    * Returns null on every failure and leaves the reason in result.msg; silent only turns off the
    * debug log. Exceptions thrown while reading the manifest are caught here, so callers get null
    * rather than an exception.
    */
   @Nullable
   public static WebResourceResponse createResponse(Context context, String url, PackageInfo packageInfo, OfflinePackageHelper.OfflineResult result, boolean silent) {
      ResourceInfo resource;
      try {
         resource = loadManifest(context, packageInfo, url, result);
      } catch (Exception e) {
         Logger.printStackTraceOnly(e);
         result.msg = new StringBuilder(StringDecoder.decode("", ""))
               .append(Log.getStackTraceString(e)).toString();
         resource = null;
      }

      if (resource == null) {
         logMessage(silent, result.msg);
         // loadManifest may already have set msg, so the default is written only when it left
         // none.
         if (TextUtils.isEmpty(result.msg)) {
            result.msg = StringDecoder.decode("", "");
         }

         return null;
      } else if (TextUtils.isEmpty(resource.filePath)) {
         logMessage(silent, android.support.v4.media.c_2.a(new StringBuilder(StringDecoder.decode("", "")),
               url, "OKqDsz/jCoAA2oWiI4UFngrnxKM5yUOKBOOI\n", "ZYrk1kulY+w=\n"));
         result.msg = StringDecoder.decode("", "");
         return null;
      } else if (!ResourceWhitelist.isAllowed(resource.mimeType)) {
         logMessage(silent, android.support.v4.media.c_2.a(new StringBuilder(StringDecoder.decode("", "")),
               resource.mimeType, "2v46yVQRD/2YoD+GIDVqk6XyULZMX3/x2v0B\n", "Pka3LMi56XY=\n"));
         result.msg = android.support.v4.media.c_2.a(new StringBuilder(StringDecoder.decode("", "")),
               resource.mimeType, "sH1xutWNd6jyI3T1oakSxs9xG8XNwweksH5K\n", "VMX8X0klkSM=\n");
         return null;
      } else {
         // The stream is not closed here; ownership passes to the returned response.
         BufferedInputStream stream = FileStreamUtils.openBufferedStream(resource.filePath);
         if (stream == null) {
            logMessage(silent, android.support.v4.media.c_2.a(new StringBuilder(StringDecoder.decode("", "")),
                  url, "VHTex27MRtp9JtLIc5lb+ik6wsVy\n", "CVS3qR65Mok=\n"));
            result.msg = new StringBuilder(StringDecoder.decode("", ""))
                  .append(resource.filePath).toString();
            return null;
         } else {
            return buildResponse(stream, resource);
         }
      }
   }

   private static String buildResourceKey(String host, String url) {
      return StringBuilders.of(host).append(Uri.parse(url).getPath()).toString();
   }

   /**
    * Skips an empty host or key, so an empty value never ends up in packageHosts.
    */
   private static void putPackageHost(String packageKey, String host) {
      if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(packageKey)) {
         packageHosts.put(packageKey, host);
      }
   }

   /**
    * The status code comes from the manifest entry, the header values from its stored response
    * headers plus the MIME type, and the encoding argument is an empty string.
    */
   private static WebResourceResponse buildResponse(InputStream stream, ResourceInfo resource) {
      String mimeType = resource.mimeType;
      HashMap<String, String> headers = new HashMap<>();
      headers.put(StringDecoder.decode("", ""), resource.responseHeaders.firstHeader);
      // the helper also puts one fixed header into the map and returns the next key
      headers.put(androidx.constraintlayout.motion.widget.a_2.a("bKJEVg==\n", "GNAxM/iuuxM=\n", headers,
            StringDecoder.decode("", ""),
            "MhsNZPzjczkKHg96v8ssEQEbDg==\n", "ZnJgDZKEXng=\n"), resource.responseHeaders.secondHeader);
      headers.put(StringDecoder.decode("", ""), mimeType);
      headers.put(StringDecoder.decode("", ""), resource.responseHeaders.thirdHeader);
      headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      return new WebResourceResponse(resource.mimeType, "", resource.status, StringDecoder.decode("", ""), headers, stream);
   }

   /**
    * Returns a cached entry when the package's host is known and the URL is cached. Otherwise it
    * reads the whole manifest, caches each entry whose file lies inside the resource directory,
    * and looks the URL up again. A null root path or a missing or empty file gives null with msg
    * set; a URL absent from the manifest gives null with msg unchanged.
    */
   private static ResourceInfo loadManifest(Context context, PackageInfo packageInfo, String url, OfflinePackageHelper.OfflineResult result) throws IOException, JSONException {
      FileInputStream stream = null;
      InputStreamReader reader = null;
      try {
         String host = getPackageHost(packageInfo.packageKey);
         ResourceInfo cached = !TextUtils.isEmpty(host) ? getResource(buildResourceKey(host, url)) : null;
         if (cached != null) {
            return cached;
         }

         String manifestPath = OfflinePackageUtils.getResourceRootPath(context, packageInfo.packageName);
         if (manifestPath == null) {
            result.msg = StringDecoder.decode("", "");
            return null;
         }

         File manifestFile = new File(manifestPath);
         if (!manifestFile.exists()) {
            result.msg = new StringBuilder(StringDecoder.decode("", ""))
                  .append(manifestPath).toString();
            return null;
         }

         stream = new FileInputStream(manifestFile);
         reader = new InputStreamReader(stream);
         String content = ReaderUtils.readFully(reader);
         if (TextUtils.isEmpty(content)) {
            result.msg = StringDecoder.decode("", "");
            return null;
         }

         JSONObject manifest = new JSONObject(content);
         Iterator<String> keys = manifest.keys();
         while (keys.hasNext()) {
            String path = keys.next();
            JSONObject resourceJson = manifest.getJSONObject(path);
            ResourceInfo resource = new ResourceInfo();
            resource.parseJson(resourceJson);
            // host is overwritten on every pass, so the host stored for the package comes from the
            // last manifest key iterated.
            host = resource.host = Uri.parse(new StringBuilder(StringDecoder.decode("", ""))
                  .append(path).toString()).getHost();
            String resourceDir = OfflinePackageUtils.getResourceSubDirPath(context, packageInfo.packageName);
            resource.filePath = resourceDir
                  + StringDecoder.decode("", "") + path;
            // Entries whose path would resolve outside resourceDir, such as keys containing "../",
            // are skipped and never cached.
            if (!isInsideDir(String.valueOf(resourceDir), resource.filePath)) {
               continue;
            }
            // Falls back to a guess from the file extension, such as a path ending in .html; the
            // guess can still be null.
            if (TextUtils.isEmpty(resource.mimeType)) {
               resource.mimeType = URLConnection.getFileNameMap().getContentTypeFor(resource.filePath);
            }

            putResource(path, resource);
         }

         // If the manifest had no keys, host still holds the value read from packageHosts at the
         // start.
         putPackageHost(packageInfo.packageKey, host);
         return getResource(buildResourceKey(host, url));
      } finally {
         CloseableUtils.closeQuietly(stream);
         CloseableUtils.closeQuietly(reader);
      }
   }

   /**
    * Canonical paths resolve ".." segments and symlinks first. The appended separator stops a
    * sibling such as /res2 from matching the base /res, and any IOException counts as outside.
    */
   private static boolean isInsideDir(String baseDir, String filePath) {
      try {
         String base = new File(baseDir).getCanonicalPath();
         String target = new File(filePath).getCanonicalPath();
         return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
      } catch (IOException e) {
         return false;
      }
   }

   private static void putResource(String path, ResourceInfo resource) {
      resourceCache.put(String.valueOf(path.hashCode()), resource);
   }

   private static void logMessage(boolean silent, String message) {
      if (!silent) {
         Logger.d(StringDecoder.decode("", ""), message);
      }
   }

   private static ResourceInfo getResource(String key) {
      return resourceCache.get(String.valueOf(key.hashCode()));
   }

   private static String getPackageHost(String packageKey) {
      return packageHosts.get(packageKey);
   }
}
